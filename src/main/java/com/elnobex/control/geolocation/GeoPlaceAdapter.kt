/*
 * Shows geo places in a RecyclerView and narrows them by title through a Filter. The adapter keeps
 * the full list in items and a separate filteredList that drives binding, item count and click
 * lookups. Filtering builds a new list from items, and publishResults swaps it in and redraws
 * everything. Card taps go to the listener's onClick, and taps on the inner timer layout go to
 * deleteItem.
 */
package com.elnobex.control.geolocation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemCardGeoPlaceSettingBinding
import com.elnobex.control.model.geo.UIGeoPlace
import com.elnobex.control.objectsFragment.ISwipeListener
import java.util.Locale

class GeoPlaceAdapter(
    val items: ArrayList<UIGeoPlace>,
    val listener: ISwipeListener<UIGeoPlace>,
) : RecyclerView.Adapter<GeoPlaceAdapter.GeoPlaceViewHolder>(), Filterable {

    /**
     * Click and bind positions index into this list, not into items.
     */
    var filteredList = ArrayList<UIGeoPlace>()

    /**
     * Starts as a copy of every item, so nothing is hidden before a filter runs. Later changes to
     * items show only after filtering again.
     */
    init {
        filteredList.clear()
        filteredList.addAll(items)
    }

    inner class GeoPlaceViewHolder(val binding: ItemCardGeoPlaceSettingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val layout: LinearLayout = itemView.findViewById(R.id.geo_place_card_timer_layout)

        init {
            binding.root.setOnClickListener {
                // A holder that is detached or awaiting layout reports NO_POSITION (-1), which
                // would be an invalid index.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onClick(filteredList[absoluteAdapterPosition])
            }

            layout.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = filteredList[absoluteAdapterPosition]
                // Positions come from the filtered list, so with a filter active they can differ
                // from the item's index in items.
                listener.deleteItem(item, absoluteAdapterPosition)
            }
        }

        fun bind(item: UIGeoPlace) {
            binding.preset = item
            // Applies the binding at once so a recycled view doesn't briefly show its previous
            // item.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeoPlaceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemCardGeoPlaceSettingBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_card_geo_place_setting,
            parent,
            false
        )
        return GeoPlaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeoPlaceViewHolder, position: Int) {
        val item: UIGeoPlace = filteredList[position]
        holder.bind(item)

    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val newList = ArrayList<UIGeoPlace>()
                // An empty query restores every item in items.
                if (charString.isEmpty()) {
                    newList.addAll(items)
                } else {
                    val filteredResult = ArrayList<UIGeoPlace>()
                    for (item in items) {
                        // Matching ignores case and a null title never matches. For example, the
                        // query "Ho" keeps "Home" and "Shop".
                        if (item.placeTitle.get()?.lowercase(Locale.ROOT)
                                ?.contains(charString.lowercase(Locale.ROOT)) == true) {
                            filteredResult.add(item)
                        }
                    }
                    newList.addAll(filteredResult)
                }
                val filterResults = FilterResults()
                filterResults.values = newList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replaces the list instead of changing it in place, then refreshes every row.
                filteredList = filterResults?.values as ArrayList<UIGeoPlace>
                notifyDataSetChanged()
            }
        }
    }

}
