/*
 * RecyclerView adapter that shows each string in items as one row of the given layout, whose
 * TextView must carry the id item_simple_line. Clicking a row forwards the click to the shared
 * listener, with the clicked view tagged with its item and position.
 */
package com.elnobex.control.ui.fragments.comfortSleep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R

import java.util.ArrayList

class TimePickerAdapter(
    var items: ArrayList<String>,
    val listener: View.OnClickListener,
    val layout : Int) :
    RecyclerView.Adapter<TimePickerAdapter.DeviceBrandViewHolder>() {

    override fun onBindViewHolder(holder: DeviceBrandViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBrandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layout, parent, false)
        return DeviceBrandViewHolder(view)
    }

    override fun getItemCount(): Int = items.size


    inner class DeviceBrandViewHolder(
        itemView : View)
        : RecyclerView.ViewHolder(
        itemView
    ), View.OnClickListener {

        val line : TextView = itemView.findViewById(R.id.item_simple_line)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(data: String) {
            line.text = data
        }

        override fun onClick(v: View) {
            // The tags are set just before forwarding. The listener reads the item string from the
            // default tag and the position from the R.id.position key, both taken from
            // absoluteAdapterPosition at click time.
            v.tag = items[absoluteAdapterPosition]
            v.setTag(R.id.position, absoluteAdapterPosition)
            listener.onClick(v)
        }
    }
}
