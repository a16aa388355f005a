package com.ozoned.customerapp.Utils

import com.zalrilia.kadp.ui.forms.FormsIndicatorDetailDTO

/**
 * Keys of the values kept in Prefs for the signed-in worker.
 */
object AppConstant {
    const val TOKEN = "token"
    const val fullName = "full_name"
    const val HFCategory = "hf_category"
    const val WEEKID = "week_id"

    val copySaveformlist = ArrayList<FormsIndicatorDetailDTO>()
}
