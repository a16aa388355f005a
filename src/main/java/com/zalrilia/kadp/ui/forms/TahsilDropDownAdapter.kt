package com.zalrilia.kadp.ui.forms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalrilia.kadp.R
import com.zalrilia.kadp.data.remote.domain.TahsilModel

/**
 * Spinner adapter that shows one tahsil name per row. Reassigning dataSource does not redraw the
 * spinner until notifyDataSetChanged is called.
 */
class TahsilDropDownAdapter(val context: Context, var dataSource: List<TahsilModel.TahsilModelData>) : BaseAdapter() {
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
            // Recycled rows can only come from the branch above, so their tag is an ItemHolder. A
            // row from any other source would throw ClassCastException here.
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
        // Ids are positions, so they change whenever the list changes.
        return position.toLong()
    }

}
