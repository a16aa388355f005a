package com.zalrilia.kadp.ui.forms

/**
 * The answers a house gives to one sub-indicator.
 */
data class SubIndicatorDetailsDTO(
    var id: Int? = null,
    var formsIndicatorId: Int? = null,
    var parentIndicatorId: Int? = null,
    var type: String? = null,
    var isrequired: Boolean? = null,
    var haveComment: Boolean? = null,
    var comments: String? = null,
    var subIdDetail: Int? = null,
    var indicatorAnswers: ArrayList<IndicatorAnswer?>? = null
)
