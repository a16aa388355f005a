/*
 * Shows a fixed list of side-menu entries in a RecyclerView, one inflated side_menu_item row each.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder that looks up its title and icon
 * views once. onBindViewHolder then fills those views from the SideMenuModel at that position.
 */
package com.zalrilia.kadp.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalrilia.kadp.R

class SideMenuAdapter (
    private val items: List<SideMenuModel>,
    var context: Context,
) : RecyclerView.Adapter<SideMenuAdapter.ViewHolder>() {
    var selectedPosition = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.title?.text = item.title

        holder.itemView.setOnClickListener {


        }
        // item.logo must be a drawable resource id, because it is passed straight to
        // setImageResource.
        holder.icon?.setImageResource(item.logo)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself, while
        // parent still supplies the layout params.
        return ViewHolder(
            inflater.inflate(R.layout.side_menu_item, parent, false),
            context
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(row: View, context: Context) : RecyclerView.ViewHolder(row) {
        /**
         * Nullable fields let a layout without these ids leave the fields null, so binding skips
         * them instead of crashing.
         */
        var title: TextView? = row.findViewById(R.id.item_title)
        var icon: ImageView? = row.findViewById(R.id.icon)

    }

}
