/*
 * Holds a stat record's id, today's count and the total count, each null until set.
 */
package com.zalrilia.kadp.ui.dashboard

class DashboardStatModel {
    data class DashboardStat(
        var id: Int? = null,
        var todayCount: Int? = null,
        var totalCount: Int? = null
    )
}
