/*
 * Gson model for a form entry with an id, a parent id and its indicator details. The @Expose marks
 * matter only when Gson is built to exclude unannotated fields.
 */
package com.zalrilia.kadp.ui.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FormList(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("parentid")
    var parentid: Int? = null,
    @Expose
    @SerializedName("formsIndicatorDetailDTOs")
    var formsIndicatorDetailDTOs: ArrayList<FormsIndicatorDetailDTO> = ArrayList()
) {
    companion object {
        /**
         * Copies id and parentid but passes the same ArrayList, so changes to the details list
         * through either object show in both.
         */
        fun to(repository: FormList): FormList {
            return repository.run {
                FormList(
                    id = id,
                    parentid = parentid,
                    formsIndicatorDetailDTOs = formsIndicatorDetailDTOs
                )
            }
        }
    }
}
