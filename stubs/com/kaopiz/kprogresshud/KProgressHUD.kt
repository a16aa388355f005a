// Stand-in for KProgressHUD (com.kaopiz:kprogresshud), which no registry here serves.
package com.kaopiz.kprogresshud

import android.app.ProgressDialog
import android.content.Context

/** A progress dialog with a label and a detail line, shown until dismissed. */
class KProgressHUD private constructor(context: Context) {
    private val dialog = ProgressDialog(context)

    fun setLabel(label: String) = apply { dialog.setTitle(label) }

    fun setDetailsLabel(detailsLabel: String) = apply { dialog.setMessage(detailsLabel) }

    fun show() = apply { dialog.show() }

    fun dismiss() = dialog.dismiss()

    companion object {
        @JvmStatic
        fun create(context: Context) = KProgressHUD(context)
    }
}
