/*
 * Holds an optional list of IndicatorModel results and an optional error string.
 */
package com.zalrilia.kadp.ui.dashboard

data class IndicatorBaseModel(
    var res: List<IndicatorModel>? = null,
    var Err: String? = null,

    )
