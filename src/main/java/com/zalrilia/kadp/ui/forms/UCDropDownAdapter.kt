package com.zalrilia.kadp.ui.forms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalrilia.kadp.R
import com.zalrilia.kadp.data.remote.domain.UCModel

/**
 * Spinner adapter that shows one UC name per row. Reassigning dataSource does not redraw until
 * notifyDataSetChanged is called.
 */
class UCDropDownAdapter(val context: Context, var dataSource: List<UCModel.UCModelData>) : BaseAdapter() {
    private val inflater: LayoutInflater
        = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val rowView: View
        val holder: ItemHolder

        // use a convert view if it is available
        if (convertView == null) {
            // Get a new instance of the row layout view
            rowView = inflater.inflate(R.layout.custom_spinner_item, parent, false)

            // Hold the view objects in an object, that way they don't need to be "re-found"
            holder = ItemHolder(rowView)

            rowView.tag = holder
        } else {
            rowView = convertView
            // Recycled rows only come from the branch above, so the tag cast holds. A foreign view
            // would throw.
            holder = rowView.tag as ItemHolder
        }

        holder.label.text = dataSource[position].name

        return rowView
    }


    private class ItemHolder(row: View?) {
        /**
         * Throws if the row layout has no R.id.title view.
         */
        val label: TextView = row?.findViewById(R.id.title) as TextView
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, not stable across data changes.
        return position.toLong()
    }

}
