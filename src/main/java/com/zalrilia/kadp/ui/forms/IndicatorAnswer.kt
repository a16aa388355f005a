package com.zalrilia.kadp.ui.forms

/**
 * One answer: a chosen option's id and label, or the text, date or image given.
 */
data class IndicatorAnswer(
    var id: Int? = null,
    var formsIndicatorDetailId: Int? = null,
    var answerId: Int? = null,
    var answerDesc: String? = null
)
