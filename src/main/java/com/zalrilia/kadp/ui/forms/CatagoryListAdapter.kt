/*
 * Shows category records as rows inflated from catagory_list_item, filling each row's title with
 * the record's category name. The row count is the size of the list given to the constructor.
 */
package com.zalrilia.kadp.ui.forms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.kadp.R

class CatagoryListAdapter(private var items: ArrayList<CategoryModel.Category>, var context: Context) :
    RecyclerView.Adapter<CatagoryListAdapter.ViewHolder>() {
    var selectedPosition = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model: CategoryModel.Category = items[position]
        // If the layout has no view with this id, the safe call leaves the row untouched. A null
        // categoryName clears the title text.
        holder.catagory_title?.text = model.categoryName


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.catagory_list_item, parent, false), context
        )
    }


    class ViewHolder(row: View, context: Context) : RecyclerView.ViewHolder(row) {
        /**
         * The view is looked up once per holder, so rebinding a recycled row does not search the
         * layout again.
         */
        var catagory_title: TextView? = row.findViewById(R.id.catagory_title)

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
