/*
 * Shows a mixed list of String headers and UISelectableItem places in a RecyclerView, toggles a
 * place's selection on tap and narrows the list by a text query. Two lists are kept: items holds
 * the full data and backs the selection and count queries, while filteredList is what is displayed
 * and indexed by adapter position. addAll replaces both lists, and the filter rebuilds only
 * filteredList from items. Selection state lives on the item objects, which both lists share, so a
 * tap in a filtered view is seen by getSelectedItems.
 */
package com.elnobex.control.ui.fragments.placeSelection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemPlaceSelectBinding
import com.elnobex.control.model.UISelectableItem
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.userCabinetFragment.model.UIHeader
import com.elnobex.control.utils.BaseViewHolder
import java.util.Locale

/**
 * items is the caller's own ArrayList; addAll clears and refills it in place, so the caller's list
 * changes too.
 */
class PlaceSelectionAdapter(private val items: ArrayList<Any>, val listener: SomeItemClickListener) :
    RecyclerView.Adapter<BaseViewHolder<*>>(), Filterable {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PLACE = 1
    }

    /**
     * Starts as a copy of items; publishResults later swaps in a new list rather than editing this
     * one.
     */
    var filteredList = ArrayList<Any>()

    init {
        filteredList.clear()
        filteredList.addAll(items)
    }

    /**
     * viewType comes from getItemViewType, so only the two known constants reach here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_simple_header, parent, false)
                StringHeaderViewHolder(view)
            }

            TYPE_PLACE -> {
                val binding: ItemPlaceSelectBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_place_select, parent, false
                )
                PlaceSelectViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * getItemViewType picked the holder from this same position's item, so each cast matches the
     * holder's type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = filteredList[position]
        when (holder) {
            is StringHeaderViewHolder -> {
                holder.bind(item as String)
            }

            is PlaceSelectViewHolder -> {
                holder.bind(item as UISelectableItem)
            }
        }
    }

    override fun getItemCount(): Int = filteredList.size

    /**
     * A String becomes a header row and a UISelectableItem a place row; any other element throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = filteredList[position]
        return when (item) {
            is String -> TYPE_HEADER
            is UISelectableItem -> TYPE_PLACE
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    /**
     * Reads items rather than filteredList, so selected places hidden by the current filter still
     * count; a null selected value counts as unselected.
     */
    fun getSelectedItems(): List<UISelectableItem> {
        return items.filterIsInstance<UISelectableItem>().filter { it.selected.get() == true}
    }

    fun getSelectedItemsCount(): Int {
        return getSelectedItems().size
    }

    /**
     * Resets both lists to the new data, which drops any active filter result until the filter
     * runs again.
     */
    fun addAll(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        filteredList.clear()
        filteredList.addAll(mItems)
        notifyDataSetChanged()
    }

    fun getPlacesCount(): Int = items.filterIsInstance<UISelectableItem>().size

    /**
     * Applies to every place in items, including ones the filter hides; the adapter is not
     * notified here.
     */
    fun selectAll(select: Boolean) {
        if (select) {
            items.filterIsInstance<UISelectableItem>().forEach { it.select() }
        } else {
            items.filterIsInstance<UISelectableItem>().forEach { it.deSelect() }
        }
    }

    inner class StringHeaderViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        val header: TextView = itemView.findViewById(R.id.item_base_header_title)

        override fun bind(item: String) {
            header.text = item
        }
    }

    inner class PlaceSelectViewHolder(val binding: ItemPlaceSelectBinding) :
        BaseViewHolder<UISelectableItem>(binding.root), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: UISelectableItem) {
            binding.item = item
            binding.executePendingBindings()
        }

        /**
         * Looks up filteredList, since that is the displayed list; getOrNull stops on NO_POSITION
         * (-1) or a stale index. With a filter showing 2 of 10 places, tapping row 1 toggles
         * filteredList[1].
         */
        override fun onClick(v: View?) {
            val item = (filteredList.getOrNull(absoluteAdapterPosition) ?: return) as UISelectableItem
            if (item.selected.get() == true) {
                item.deSelect()
            } else {
                item.select()
            }
            listener.onItemClick(item, absoluteAdapterPosition)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread and hands the returned FilterResults to
             * publishResults.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val queryString = constraint.toString()
                val newList = ArrayList<Any>()
                // An empty query restores the full items list, headers included.
                if (queryString.isEmpty()) {
                    newList.addAll(items)
                } else {
                    // When the query is not empty, only UISelectableItem entries whose title
                    // matches are collected here.
                    val filteredResult = ArrayList<Any>()
                    items.forEach {
                        when (it) {
                            is UIHeader -> {
                            }

                            is UIHeader -> {
                                filteredResult.add(it)
                            }

                            is UISelectableItem -> {
                                // Case-insensitive substring match in the default locale: query
                                // "kit" keeps "Kitchen". A place with a null title is skipped.
                                it.title.get()?.let { title ->
                                    if (title.lowercase(Locale.getDefault())
                                            .contains(queryString.lowercase(Locale.getDefault()))
                                    ) {
                                        filteredResult.add(it)
                                    }
                                }
                            }
                        }
                    }
                    newList.addAll(filteredResult)
                }
                val filterResults = FilterResults()
                filterResults.values = newList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // results.values is the new list built in performFiltering; it replaces
                // filteredList on the main thread before the view is refreshed.
                filteredList = results?.values as ArrayList<Any>
                notifyDataSetChanged()
            }
        }
    }
}
