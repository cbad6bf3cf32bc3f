/*
 * Shows a mixed list of Wi-Fi networks and header rows in a RecyclerView. getItemViewType picks a
 * view type from each item's runtime type (UIWifiNetwork, UIText or String). onCreateViewHolder
 * maps that type to a holder, and onBindViewHolder binds it with a matching cast. Network rows
 * report taps to the WiFiSelectionListener, while header rows have no click handling. addAll
 * replaces the contents of the passed-in list in place.
 */
package com.elnobex.control.placeCreation.selectNetwork

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemWifiNetworkBinding
import com.elnobex.control.model.UIWifiNetwork
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.model.ui.getString

/**
 * The caller's list is used directly, so changes made to it outside addAll are not shown until the
 * adapter is notified.
 */
class WiFiNetworksAdapter(
    val items: ArrayList<Any>, val listener: WiFiSelectionListener
) :
    RecyclerView.Adapter<WiFiNetworksAdapter.BaseViewHolder<*>>() {
    companion object {
        private const val TYPE_NETWORK = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_HEADER_STRING = 2
    }

    /**
     * Clearing comes first, so passing the adapter's own items list would leave it empty;
     * notifyDataSetChanged redraws every row.
     */
    fun addAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_NETWORK -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_wifi_network,
                    parent, false
                ) as ItemWifiNetworkBinding
                WiFiNetworkViewHolder(binding)
            }
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_simple_header, parent, false)
                SimpleLineViewHolder(view)
            }
            // Both header kinds inflate the same layout; the only difference is that UIText is
            // resolved with a context, while a String is shown as it is.
            TYPE_HEADER_STRING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_simple_header, parent, false)
                SimpleStringViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Any other item type throws, so the list may hold only these three types.
        return when (item) {
            is UIWifiNetwork -> TYPE_NETWORK
            is UIText -> TYPE_HEADER
            is String -> TYPE_HEADER_STRING
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]

        when (holder) {
            is WiFiNetworkViewHolder -> holder.bind(item as UIWifiNetwork)
            is SimpleLineViewHolder -> holder.bind(item as UIText)
            is SimpleStringViewHolder -> holder.bind(item as String)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class SimpleLineViewHolder(itemView: View) : BaseViewHolder<UIText>(itemView) {
        val line: TextView = itemView.findViewById(R.id.item_base_header_title)

        override fun bind(item: UIText) {
            line.text = item.getString(itemView.context)
        }
    }

    inner class SimpleStringViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        val line: TextView = itemView.findViewById(R.id.item_base_header_title)

        override fun bind(item: String) {
            line.text = item
        }
    }

    inner class WiFiNetworkViewHolder(val binding: ItemWifiNetworkBinding) :
        BaseViewHolder<UIWifiNetwork>(binding.root) {
        override fun bind(item: UIWifiNetwork) {
            // executePendingBindings applies the new item at once, so a recycled row does not
            // briefly show the previous network.
            binding.wifi = item
            binding.executePendingBindings()
        }

        /**
         * The listener is set once per holder and reads the position at click time, so a recycled
         * holder reports the item it currently shows.
         */
        init {
            binding.root.setOnClickListener{
                // A row that is being removed or is not yet laid out has NO_POSITION, which would
                // break the list lookup below.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = items[absoluteAdapterPosition]
                when (item) {
                    is UIWifiNetwork -> listener.onNetworkSelectClick(item)
                }
            }
        }
    }
}
