/*
 * RecyclerView adapter for one untyped list that mixes text headers and BLE device rows.
 * getItemViewType maps each item's runtime class to a view type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder casts the item back for that holder. Device rows use data
 * binding and report clicks to the supplied listener, while headers are plain text views. addAll
 * replaces the whole content at once.
 */
package com.elnobex.control.ui.fragments.ble.scan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemBleDeviceBinding
import com.elnobex.control.model.ble.UIAdvertisement
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.model.ui.getString
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.utils.BaseViewHolder

/**
 * items is the caller's list object, mutated in place by addAll; its order is the display order.
 */
class BLEDevicesAdapter(val items: ArrayList<Any>, val listener: SomeItemClickListener) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_DEVICE = 2
    }

    /**
     * Clears, refills and calls notifyDataSetChanged, so every visible row is rebound with no item
     * animations.
     */
    fun addAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_header, parent, false)
                StringHeaderViewHolder(view)
            }
            TYPE_DEVICE -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_ble_device, parent, false) as ItemBleDeviceBinding
                BLEDeviceViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * The holder type was chosen from this same item's class in getItemViewType, so each cast
     * matches the item at that position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        if (holder is StringHeaderViewHolder) {
            holder.bind(item as UIText)
        } else if (holder is BLEDeviceViewHolder) {
            holder.bind(item as UIAdvertisement)
        }
    }

    /**
     * Only UIText and UIAdvertisement are accepted; any other element in items throws when that
     * position is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is UIText -> {
                TYPE_HEADER
            }
            is UIAdvertisement -> {
                TYPE_DEVICE
            }
            else -> {
                throw IllegalArgumentException("Invalid type of data ")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class StringHeaderViewHolder(itemView: View) : BaseViewHolder<UIText>(itemView) {
        val header: TextView = itemView.findViewById(R.id.item_base_header_title)

        override fun bind(item: UIText) {
            val context = itemView.context
            header.text = item.getString(context)
        }
    }


    /**
     * Inner so the click handler can read the adapter's items and listener.
     */
    inner class BLEDeviceViewHolder(val binding: ItemBleDeviceBinding) : BaseViewHolder<UIAdvertisement>(binding.root) {


        override fun bind(item: UIAdvertisement) {
            binding.state = item
            binding.executePendingBindings()
        }

        init {
            binding.root.setOnClickListener {
                // Clicks are ignored while the position is NO_POSITION (-1), such as during
                // removal or before layout, rather than indexing items with it.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemClick(items[position], position)
            }
        }
    }
}
