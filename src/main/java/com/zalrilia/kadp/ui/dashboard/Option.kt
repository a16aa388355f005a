/*
 * Option holds one selectable input choice: its label, input type, parent indicator, chosen value,
 * checked flag and numeric bounds; `to` builds a partial copy of it.
 */
package com.zalrilia.kadp.ui.dashboard

data class Option(
    var id:Int?=null,
    var label: String?=null,
    var inputType: String?=null,
    var parentIndicatorId: Int?=null,
    var selectedValue: String?=null,
    var setChecked: Boolean?=false,
    var minValue:Int?=null,
    var maxValue:Int?=null,
) {
    companion object {
        /**
         * Only id, label, inputType and parentIndicatorId carry over; selectedValue, minValue and
         * maxValue reset to null, and setChecked resets to false.
         */
        fun to(repository: Option): Option {
            return Option(
                repository.id,
                repository.label,
                repository.inputType,
                repository.parentIndicatorId)
        }
    }
}
