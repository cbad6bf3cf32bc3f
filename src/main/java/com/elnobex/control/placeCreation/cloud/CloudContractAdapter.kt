/*
 * Renders a mixed list of contract headers, contract check points and UIText lines in a
 * RecyclerView, choosing each row's layout from the runtime class of its list element.
 * getItemViewType maps the element's class to a view type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts the element back according to the holder's class, so all
 * three must keep the same pairing. The list passed to the constructor is the object that
 * updateAll mutates, so the caller and the adapter share it.
 */
package com.elnobex.control.placeCreation.cloud

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemContractCheckPointBinding
import com.elnobex.control.databinding.ItemContractHeaderBinding
import com.elnobex.control.model.subscription.contract.UIContractCheckPoint
import com.elnobex.control.model.subscription.contract.UIContractHeader
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.model.ui.getString

class CloudContractAdapter(val items: ArrayList<Any>) :
    RecyclerView.Adapter<CloudContractAdapter.BaseViewHolder<*>>() {

    /**
     * View type ids; only their distinctness matters, and each must appear in both getItemViewType
     * and onCreateViewHolder.
     */
    companion object {
        private const val TYPE_CONTRACT_HEADER = 0
        private const val TYPE_CONTRACT_CHECK_POINT = 1
        private const val TYPE_CONTRACT_ERROR = 2
    }

    /**
     * Replaces the contents of the held list in place and redraws every row; no item-level change
     * events are sent, so rows are not animated.
     */
    fun updateAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            TYPE_CONTRACT_HEADER -> {
                val binding: ItemContractHeaderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_contract_header, parent, false
                )
                ItemContractHeaderViewHolder(binding)
            }
            TYPE_CONTRACT_CHECK_POINT -> {
                val binding: ItemContractCheckPointBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_contract_check_point, parent, false
                )
                ItemContractCheckPointViewHolder(binding)

            }

            // UIText elements use a plain inflated layout with no data binding, so the holder
            // looks up its TextView itself.
            TYPE_CONTRACT_ERROR -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.item_contract_description,
                        parent,
                        false
                    )
                StringHeaderViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }

    /**
     * Any element that is not one of these three classes throws here, so the list must hold only
     * these types.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is UIContractHeader -> TYPE_CONTRACT_HEADER
            is UIContractCheckPoint -> TYPE_CONTRACT_CHECK_POINT
            is UIText -> TYPE_CONTRACT_ERROR
            else -> throw IllegalArgumentException("Invalid type of data")
        }


    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        // A BaseViewHolder<*> cannot take a bind argument because T is contravariant, so each
        // holder is matched to its concrete class before the element is cast to that holder's
        // model type.
        when (holder) {
            is StringHeaderViewHolder -> holder.bind(item as UIText)
            is ItemContractCheckPointViewHolder -> holder.bind(item as UIContractCheckPoint)
            is ItemContractHeaderViewHolder -> holder.bind(item as UIContractHeader)
        }
    }

    override fun getItemCount(): Int = items.size

    abstract class BaseViewHolder<in T>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }


    inner class StringHeaderViewHolder(itemView: View) :
        BaseViewHolder<UIText>(itemView) {

        val header: TextView = itemView.findViewById(R.id.item_contract_description_title)

        override fun bind(item: UIText) {
            header.text = item.getString(itemView.context)
        }
    }

    inner class ItemContractHeaderViewHolder(val binding: ItemContractHeaderBinding) :
        BaseViewHolder<UIContractHeader>(binding.root) {

        override fun bind(item: UIContractHeader) {
            // executePendingBindings applies the new item at once instead of on the next frame, so
            // a recycled row is not measured with the previous item's values.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemContractCheckPointViewHolder(val binding: ItemContractCheckPointBinding) :
        BaseViewHolder<UIContractCheckPoint>(binding.root) {

        override fun bind(item: UIContractCheckPoint) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

}
