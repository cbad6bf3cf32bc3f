/*
 * Lists titled items (brands, series, models and headers) in a RecyclerView using one
 * caller-supplied row layout, and shows each item's stringTitle in a TextView. A click on a row
 * stores the item and its position as tags on the clicked view, then forwards the view to the
 * shared listener, which reads them back. refreshList swaps the whole list, records the type and
 * redraws every row.
 */
package com.elnobex.control.placeCreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.rest.model.brands.DeviceBrand
import com.elnobex.control.rest.model.brands.DeviceModel
import com.elnobex.control.rest.model.brands.DeviceSeries

class DeviceBrandAdapter(
    var items: ArrayList<in ITitleInterface>,
    val listener: View.OnClickListener,
    val layout: Int
) :
    RecyclerView.Adapter<DeviceBrandAdapter.DeviceBrandViewHolder>() {
    var type = DeviceSpecificationType.brand

    inner class DeviceBrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        /**
         * The supplied layout must contain a TextView with id item_simple_line.
         */
        val line: TextView = itemView.findViewById(R.id.item_simple_line)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(data: ITitleInterface) {
            line.text = data.stringTitle
        }

        // Passes the clicked item and its position to the listener through the view's tags
        override fun onClick(view: View) {
            // A holder can be clicked after its item was removed or before layout, when it has no
            // position; indexing then would throw.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            view.tag = items[absoluteAdapterPosition]
            view.setTag(R.id.position, absoluteAdapterPosition)
            listener.onClick(view)
        }
    }

    override fun onBindViewHolder(holder: DeviceBrandViewHolder, position: Int) {
        val item = items[position]
        // Items of any other type are not bound, so a recycled holder keeps its previous text.
        when (item) {
            is DeviceBrand -> {
                holder.bind(item)
            }
            is DeviceSeries -> {
                holder.bind(item)
            }
            is DeviceModel -> {
                holder.bind(item)
            }
            is UISimpleHeader -> {
                holder.bind(item)
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBrandViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return DeviceBrandViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun refreshList(data: ArrayList<in ITitleInterface>, type: DeviceSpecificationType) {
        this.type = type
        // The adapter keeps the caller's list itself, not a copy.
        items = data
        // No diff is computed, so every row rebinds.
        notifyDataSetChanged()
    }

}
