/*
 * Shows a searchable list of countries with title and flag, and reports taps to a listener. The
 * adapter keeps two lists: items holds every country, while filteredList holds the rows actually
 * displayed, and item count, binding and click lookup all read filteredList. refresh replaces both
 * lists at once, and the Filter rebuilds filteredList from items on each query, so items must be
 * updated through refresh for searches to see new data.
 */
package com.elnobex.control.ui.fragments.auth.countrySelection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemCountryPreviewBinding
import com.elnobex.control.rest.model.counries.Country
import com.elnobex.control.rest.model.counries.visibleTitle
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.utils.BaseViewHolder

import java.util.Locale

class CountrySelectionAdapter(
    val items: ArrayList<Country>,
    val listener: SomeItemClickListener
) : RecyclerView.Adapter<BaseViewHolder<*>>(), Filterable {

    /**
     * Rows currently shown; positions given to bind and to click handlers index into this list,
     * not into items.
     */
    var filteredList = arrayListOf<Country>()


    /**
     * Starts with every country visible, so an adapter built with data shows it before any search
     * runs.
     */
    init {
        filteredList.clear()
        filteredList.addAll(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CountryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_country_preview,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = filteredList[position]
        when (holder) {
            is CountryViewHolder -> holder.bind(item)
        }
    }

    /**
     * Copies mItems into both lists, so after this call the whole new list is shown whatever query
     * was typed before; notifyDataSetChanged redraws every row since no per-item difference is
     * computed.
     */
    fun refresh(mItems: ArrayList<Country>) {
        items.clear()
        items.addAll(mItems)
        filteredList.clear()
        filteredList.addAll(mItems)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Keeps countries whose title contains the query as a case-insensitive substring,
             * lowercased with the default locale; a null title never matches. For example, "ger"
             * keeps both "Germany" and "Algeria". An empty query returns a copy of items rather
             * than items itself, because refresh clears and refills both lists in turn and a
             * shared instance would end up empty.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString: String = constraint.toString()

                val resultList: ArrayList<Country>
                if (charString.isEmpty()) {
                    resultList = ArrayList(items)
                } else {
                    val matchingItems = ArrayList<Country>().apply {
                        this@CountrySelectionAdapter.items.forEach { country ->
                            if (country.title?.lowercase(Locale.getDefault())
                                    ?.contains(charString.lowercase(Locale.getDefault())) == true
                            ) {
                                this.add(country)
                            }
                        }
                    }
                    resultList = matchingItems
                }
                // The returned values are a new list, which publishResults assigns to the adapter
                // as filteredList.
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the displayed list with the filter's result; performFiltering always
                // sets values to a non-null list.
                this@CountrySelectionAdapter.filteredList = results?.values as ArrayList<Country>
                notifyDataSetChanged()
            }
        }
    }

    inner class CountryViewHolder(val binding: ItemCountryPreviewBinding) :
        BaseViewHolder<Country>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION occurs while the row is being removed or the adapter is mid-change,
                // and such clicks are ignored. The position is looked up in filteredList because
                // it counts displayed rows.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val someItem = filteredList[position]
                    listener.onItemClick(someItem, position)
                }
            }
        }

        override fun bind(item: Country) {
            binding.title.text = item.visibleTitle
            val flagUrl: String? = item.flag
            // Without a flag URL no image load is started for this row and any earlier image is cleared.
            flagUrl.takeIf { it != null }?.let {
                Glide.with(binding.icon)
                    .load(it)
                    .into(binding.icon)
            } ?: Glide.with(binding.icon).clear(binding.icon)
        }
    }

}
