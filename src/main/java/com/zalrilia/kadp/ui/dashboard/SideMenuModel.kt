/*
 * Holds one side-menu entry: an id, the title text and a drawable resource id for its icon.
 */
package com.zalrilia.kadp.ui.dashboard

data class SideMenuModel(
    var id:Int,
    var title: String,
    var logo: Int,
)
