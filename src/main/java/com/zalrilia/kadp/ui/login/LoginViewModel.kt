package com.zalrilia.kadp.ui.login

import android.content.Context
import android.widget.Toast
import com.kaopiz.kprogresshud.KProgressHUD
import com.ozoned.customerapp.Utils.AppConstant
import com.pixplicity.easyprefs.library.Prefs
import com.zalrilia.kadp.core.BaseViewModel
import com.zalrilia.kadp.data.db.dao.RolesDao
import com.zalrilia.kadp.data.db.dao.UserDao
import com.zalrilia.kadp.data.remote.api.SearchAPI
import com.zalrilia.kadp.extension.with
import com.zalrilia.kadp.util.NotNullMutableLiveData
import com.zalrilia.kadp.util.SingleLiveData

class LoginViewModel(private val api: SearchAPI, private val userDao: UserDao, private val rolesDao: RolesDao) : BaseViewModel() {

    /** Bound both ways to the login form's fields. */
    val userName = NotNullMutableLiveData("")
    val password = NotNullMutableLiveData("")

    /**
     * Sends 1 once a login has been accepted and the session saved.
     */
    val uiEventLiveData = SingleLiveData<Pair<String, Int?>>()

    /**
     * A refused login shows the server's message; an accepted one keeps the token, the full name
     * and the HFCategory in Prefs and the user and roles in the database.
     */
    fun doLogin(progress: KProgressHUD, context: Context) {
        progress.show()
        addToDisposable(api.login(LoginModel(userName.value, password.value)).with().subscribe({
            progress.dismiss()
            if (it.isException == true) {
                Toast.makeText(context, it.messages, Toast.LENGTH_LONG).show()
            } else {
                Prefs.putString(AppConstant.TOKEN, it.token)
                Prefs.putString(AppConstant.fullName, it.FullName)
                Prefs.putString(AppConstant.HFCategory, it.HFCategory)
                userDao.insert(it.user)
                it.userrole.forEach { role -> rolesDao.insert(role) }
                uiEventLiveData.value = it.name to 1
            }
        }, {
            progress.dismiss()
            Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
        }))
    }
}
