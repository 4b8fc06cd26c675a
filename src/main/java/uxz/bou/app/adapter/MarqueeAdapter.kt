/*
 * Shows each BoxListDataItem's beauty_id as a text row, reading from and appending to the caller's
 * mutable list in place; addData and addSingleData notify only the inserted positions, so rows
 * already bound stay untouched.
 */
package uxz.bou.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uxz.bou.app.R
import uxz.bou.app.ui.dialog.game.ug.BoxListDataItem

class MarqueeAdapter(private val items: MutableList<BoxListDataItem>) : RecyclerView.Adapter<MarqueeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ug_marquee, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvItem.text = items[position].beauty_id.toString()
    }

    override fun getItemCount(): Int = items.size

    fun getItemAt(position: Int): BoxListDataItem = items[position]

    fun addData(newData: List<BoxListDataItem>) {
        // The size is captured before appending so the inserted range starts at the old end; with
        // 5 items and 3 new ones, positions 5 through 7 are announced.
        val start = items.size
        items.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
    }

    fun addSingleData(data: BoxListDataItem) {
        items.add(data)
        notifyItemInserted(items.size - 1)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById<TextView>(R.id.tvItem)!!

    }
}
