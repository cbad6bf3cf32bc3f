/*
 * Shows a list of strings in a RecyclerView using a layout chosen by the caller, which must
 * contain an item_simple_line TextView. Each row tap reports the row's string and the adapter's
 * current type to the SimpleClickListener. refreshList swaps the content and the type together.
 */
package com.elnobex.control.placeCreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R

class SimpleLineAdapter(
    private val values: ArrayList<String>,
    val itemClickListener: SimpleClickListener,
    val layout: Int,
) : RecyclerView.Adapter<SimpleLineAdapter.SimpleLineViewHolder>() {

    /**
     * Read by the holders when a row is clicked, not when it is bound, so every row reports
     * whatever type is current at click time.
     */
    var type: DeviceSpecificationType = DeviceSpecificationType.brand

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleLineViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layout, parent, false)
        return SimpleLineViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleLineViewHolder, position: Int) {
        val itemData = values[position]
        holder.bind(
            itemData,
            itemClickListener
        )
    }

    override fun getItemCount(): Int {
        return values.size
    }

    fun refreshList(
        data: ArrayList<String>,
        type: DeviceSpecificationType
    ) {
        this.type = type
        // The list passed to the constructor is changed in place, so the caller's list changes
        // with it.
        values.clear()
        values.addAll(data)
        // Rebinds every visible row, because the whole list may have changed.
        notifyDataSetChanged()
    }

    inner class SimpleLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val line: TextView = itemView.findViewById(R.id.item_simple_line)
        fun bind(
            data: String,
            clickListener: SimpleClickListener
        ) {
            line.text = data
            itemView.setOnClickListener {
                // Because the holder is an inner class, type comes from the adapter at click time.
                clickListener.onItemClick(data, type)
            }
        }
    }
}
