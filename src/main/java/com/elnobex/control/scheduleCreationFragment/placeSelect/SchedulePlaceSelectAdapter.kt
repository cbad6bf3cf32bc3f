/*
 * Shows a mixed list of UIText headers and UIPlacePreview places and lets the user toggle places
 * on and off. Each place's isCheckedForGroup flag holds its selection, mirrored in checkedPlaces,
 * which the init block seeds from places already checked. getItemViewType maps each item's class
 * to a view type, which onCreateViewHolder inflates and onBindViewHolder binds. A click on a place
 * row flips its flag and checkbox, updates checkedPlaces, then reports the item to the listener;
 * clearSelect unchecks everything and redraws.
 */
package com.elnobex.control.scheduleCreationFragment.placeSelect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.model.ui.getString

/**
 * Adapter for RecyclerView with places that can be selected
 *
 * @param items array of UIText header and UIPlacePreview items
 * @param listener listener for view click events
 */
class SchedulePlaceSelectAdapter(private val items: ArrayList<Any>, val listener: SomeItemClickListener) : RecyclerView.Adapter<SchedulePlaceSelectAdapter.BaseViewHolder<*>>() {

    /**
     * Holds the same objects as items, so a flag read through either list agrees; removal matches
     * by id.
     */
    val checkedPlaces = arrayListOf<UIPlacePreview>()

    init {
        items
            .filterIsInstance<UIPlacePreview>()
            .forEach { if (it.isCheckedForGroup.get()) {
                        checkedPlaces.add(it)
                      }
            }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PLACE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_header, parent, false)
                StringHeaderViewHolder(view)
            }
            TYPE_PLACE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_place_select, parent, false)
                PlaceSelectViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The holder class follows getItemViewType for this same position, so each cast matches
        // the holder it feeds.
        val item = items[position]
        when (holder) {
            is StringHeaderViewHolder -> holder.bind(item = item as UIText)
            is PlaceSelectViewHolder -> holder.bind(item = item as UIPlacePreview)
        }
    }

    /**
     * Only places have their flag reset, but the clear runs once for every item, headers included;
     * notifyDataSetChanged then rebinds all rows so the checkboxes show the cleared flags.
     */
    fun clearSelect() {
        items.forEach {
            if (it is UIPlacePreview)
            it.isCheckedForGroup.set(false)
            checkedPlaces.clear() }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any item other than UIText or UIPlacePreview throws here, before a holder is created.
        return when (items[position]) {
            is UIText -> TYPE_HEADER
            is UIPlacePreview -> TYPE_PLACE
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    /**
     * View Holder for RecyclerView items
     *
     * @param itemView item view
     */
    abstract class BaseViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * VH for string headers
     *
     * @param itemView item view
     */
    inner class StringHeaderViewHolder(itemView: View) : BaseViewHolder<UIText>(itemView) {
        val header: TextView = itemView.findViewById(R.id.item_base_header_title)

        override fun bind(item: UIText) {
            header.text = item.getString(itemView.context)
        }
    }

    /**
     * View holder for places items
     *
     * @param itemView item view
     */
    inner class PlaceSelectViewHolder(itemView: View) : BaseViewHolder<UIPlacePreview>(itemView), View.OnClickListener {
        val checkBox: CheckBox = itemView.findViewById(R.id.item_place_select_check_box)
        val title: TextView = itemView.findViewById(R.id.item_place_select_title)

        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(item: UIPlacePreview) {
            checkBox.isChecked = item.isCheckedForGroup.get()
            title.text = item.title.get()
        }

        override fun onClick(v: View?) {
            // NO_POSITION occurs while the row is being removed or after a data change the layout
            // hasn't caught up with; the click is dropped then.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val item = items[adapterPosition] as UIPlacePreview

            when {
                // A checked row is unchecked and removed from checkedPlaces by id; an unchecked
                // row is checked and appended, so the flag, checkbox and list stay in step without
                // a rebind.
                item.isCheckedForGroup.get() -> {
                    item.isCheckedForGroup.set(false)
                    checkBox.isChecked = false
                    checkedPlaces.removeIf { it.id == item.id }
                }
                else -> {
                    if (item.isCheckedForGroup.get()) return
                    item.isCheckedForGroup.set(true)
                    checkBox.isChecked = true
                    checkedPlaces.add(item)
                }
            }

            // Reports the position within the whole adapter stack, which differs from
            // adapterPosition when this adapter sits inside a ConcatAdapter.
            listener.onItemClick(item, absoluteAdapterPosition)
        }
    }
}
