/*
 * RecyclerView adapter that shows CoordinatesDebugData entries with the newest first. It copies
 * the starting list into its own items at construction. add inserts each new entry at the top and
 * reports only that insertion. Each row hands its entry to the item layout's place binding
 * variable.
 */
package com.elnobex.control.geolocation.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemGeoDebugBinding

class GeoDebugAdapter(val data: ArrayList<CoordinatesDebugData>) :
    RecyclerView.Adapter<GeoDebugAdapter.GGeoDebugAdapterViewHolder>() {

    /**
     * The list the adapter displays. It is filled from data once, so later changes to data do not
     * appear.
     */
    val items = ArrayList<CoordinatesDebugData>()

    init {
        items.clear()
        items.addAll(data)
    }

    fun add(item: CoordinatesDebugData) {
        // Inserting at index 0 keeps the newest entry on top. Reporting only that insertion moves
        // the existing rows down by one without rebinding them all.
        items.add(0, item)
        notifyItemInserted(0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GGeoDebugAdapterViewHolder {
        return GGeoDebugAdapterViewHolder(
            DataBindingUtil.inflate<ItemGeoDebugBinding>(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_geo_debug, parent, false
            ),
        )
    }

    override fun onBindViewHolder(holder: GGeoDebugAdapterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class GGeoDebugAdapterViewHolder(val binding: ItemGeoDebugBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CoordinatesDebugData) {
            binding.place = item
            // Applies the binding at once, so a recycled row does not show its previous entry
            // until the next frame.
            binding.executePendingBindings()
        }
    }
}
