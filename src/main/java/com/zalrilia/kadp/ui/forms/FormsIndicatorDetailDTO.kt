package com.zalrilia.kadp.ui.forms

/**
 * The answers a house gives to one indicator, with those of its sub-indicators.
 */
data class FormsIndicatorDetailDTO(
    var id: Int? = null,
    var formsIndicatorId: Int? = null,
    var formsIndicatorMasterId: Int? = null,
    var formsIndicatorName: String? = null,
    var type: String? = null,
    var isrequired: Boolean? = null,
    var haveComment: Boolean? = null,
    var comments: String? = null,
    var subIdDetail: Int? = null,
    var subIndicatorForOptionList: Int? = null,
    var indicatorAnswers: ArrayList<IndicatorAnswer?>? = null,
    var subIndicatorDetailsDTOs: ArrayList<SubIndicatorDetailsDTO?>? = null
)
