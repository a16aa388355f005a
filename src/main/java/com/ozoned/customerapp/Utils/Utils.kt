package com.ozoned.customerapp.Utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.pixplicity.easyprefs.library.Prefs

fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * A progress dialog for the caller to show while a request runs.
 */
fun Activity.progressDialog(title: String, detail: String): KProgressHUD =
    KProgressHUD.create(this).setLabel(title).setDetailsLabel(detail)

/**
 * A saved token means a session is kept.
 */
fun isLogin() = Prefs.getString(AppConstant.TOKEN, "").isNotEmpty()
