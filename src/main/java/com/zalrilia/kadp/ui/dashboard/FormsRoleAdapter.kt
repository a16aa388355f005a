/*
 * Shows UserRoles names in a RecyclerView, one role_item_layout row each, with a pressed look on
 * each row's card while it is touched. onCreateViewHolder inflates a row and looks up its title
 * and card once per holder. onBindViewHolder fills the title and attaches click and touch
 * listeners that share the adapter's selectedPosition and context.
 */
package com.zalrilia.kadp.ui.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrilia.kadp.R
import com.zalrilia.kadp.ui.login.UserRoles

class FormsRoleAdapter(
    private var items: List<UserRoles>,
    var context: Context
) : RecyclerView.Adapter<FormsRoleAdapter.ViewHolder>() {

    /**
     * Index of the last tapped card; starts at 0 and is written only by the card click listener.
     */
    var selectedPosition: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.title?.text = model.name

        holder.itemView.setOnClickListener {

        }
        holder.policy_type_card!!.setOnClickListener {
            // The position is captured when the row is bound, and notifyDataSetChanged rebinds
            // every row, so each one gets listeners with its current position.
            selectedPosition = position
            notifyDataSetChanged()
        }

        // Down paints the card red with black text; up and cancel restore the yellow box and white
        // text; other actions, such as moves, leave it unchanged.
        holder.policy_type_card!!.setOnTouchListener(object:View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when(event?.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        holder.policy_type_card!!.setBackgroundResource(R.drawable.box_item_red)
                        holder.title!!.setTextColor(ContextCompat.getColor(context, R.color.black))
                    }
                    MotionEvent.ACTION_UP -> {
                        holder.policy_type_card!!.setBackgroundResource(R.drawable.yellow_box)
                        holder.title!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        holder.policy_type_card!!.setBackgroundResource(R.drawable.yellow_box)
                        holder.title!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
                // Passing the event on to the view keeps its own handling, including the click on
                // release that reaches the listener above; with no view, the event is reported as
                // consumed.
                return v?.onTouchEvent(event) ?: true
            }
        })
    }

    class ViewHolder(row: View, context: Context) :
        RecyclerView.ViewHolder(row) {
        /**
         * Both views are found once per holder rather than on every bind.
         */
        var title: TextView? = row.findViewById(R.id.title)
        var policy_type_card: LinearLayout? = row.findViewById<LinearLayout>(R.id.policy_type_card)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.role_item_layout, parent, false)
        return ViewHolder(
            view,
            context
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
