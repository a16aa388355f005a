/*
 * Adapts a list of Option to a spinner, inflating custom_spinner_item for both the closed view and
 * the drop-down rows. ArrayAdapter fills R.id.title with each item's toString, so both view
 * methods then overwrite that text with the item's label. A null label leaves the title empty.
 */
package com.zalrilia.kadp.ui.customIndicators

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zalrilia.kadp.R
import com.zalrilia.kadp.ui.dashboard.Option

/**
 * Spinner adapter whose items are the options, each shown by its label.
 */
class CustomDropDownAdapter(context: Context, items: List<Option>, val multiSelect: Boolean) :
    ArrayAdapter<Option>(context, R.layout.custom_spinner_item, R.id.title, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { showLabel(it, position) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { showLabel(it, position) }

    private fun showLabel(view: View, position: Int) {
        view.findViewById<TextView>(R.id.title).text = getItem(position)?.label
    }
}
