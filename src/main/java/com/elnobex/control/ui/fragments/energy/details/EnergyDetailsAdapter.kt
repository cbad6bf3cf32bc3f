/*
 * Shows a mixed list of section headers, dividers and energy period detail rows in a RecyclerView.
 * getItemViewType matches each element of items by its class to one of the three TYPE_ constants.
 * onCreateViewHolder inflates the layout for that constant and wraps it in the matching holder,
 * and onBindViewHolder casts the element back to the same class before binding it. items is the
 * list given to the constructor, and addAll changes that list in place, so any other holder of the
 * list sees the new contents. An element of any other class throws IllegalStateException as soon
 * as its view type is asked for.
 */
package com.elnobex.control.ui.fragments.energy.details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemDividerBinding
import com.elnobex.control.databinding.ItemEnergyPeriodDetailsBinding
import com.elnobex.control.databinding.ItemSimpleHeaderBinding
import com.elnobex.control.model.energy.UIEnergyPeriodDetails
import com.elnobex.control.model.ui.UIDivider
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.utils.BaseViewHolder

class EnergyDetailsAdapter(val items: ArrayList<Any>) : RecyclerView.Adapter<BaseViewHolder<*>>() {

/**
 * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so the three
 * values must stay distinct.
 */
companion object {
    const val TYPE_HEADER = 0
        const val TYPE_DIVIDER = 1
        const val TYPE_PERIOD_DETAILS = 2
}

    /**
     * Replaces the rows rather than appending to them: a null argument returns early and keeps the
     * current rows, while an empty list clears them all. notifyDataSetChanged then rebinds every
     * visible row, because no change for a single item is reported.
     */
    fun addAll(mItems: ArrayList<Any>?) {
        if (mItems == null) return
        items.clear()
        items.addAll(mItems)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {


        return when (viewType) {
            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_simple_header, parent, false
                )
                // The cast holds because item_simple_header generates ItemSimpleHeaderBinding. If
                // this pairing of layout and binding changes, the cast fails at runtime.
                HeaderViewHolder(binding as ItemSimpleHeaderBinding)
            }
            TYPE_DIVIDER -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_divider, parent, false
                )
                DividerVideHolder(binding as ItemDividerBinding)
            }
            TYPE_PERIOD_DETAILS -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_energy_period_details, parent, false
                )
                EnergyPeriodDetailsViewHolder(binding as ItemEnergyPeriodDetailsBinding)
            }
            else -> throw IllegalStateException("unknown type")
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]

        // Holder and item always agree because both come from the class of the element at the same
        // position. For example, a UIDivider at position 3 gets type 1, which creates a
        // DividerVideHolder, and the UIDivider is cast back here.
        when (holder) {
            is DividerVideHolder -> holder.bind(item as UIDivider)
            is HeaderViewHolder -> holder.bind(item as UISimpleHeader)
            is EnergyPeriodDetailsViewHolder -> holder.bind(item as UIEnergyPeriodDetails)
            else -> throw IllegalStateException("unknown type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UISimpleHeader -> TYPE_HEADER
            is UIDivider -> TYPE_DIVIDER
            is UIEnergyPeriodDetails -> TYPE_PERIOD_DETAILS
            else -> throw java.lang.IllegalStateException("unknown type")
        }
    }

    inner class HeaderViewHolder(binding: ItemSimpleHeaderBinding) : BaseViewHolder<UISimpleHeader>(binding.root) {
        private val header: TextView = binding.itemBaseHeaderTitle
        override fun bind(item: UISimpleHeader) {
            header.text = item.stringTitle
        }

    }

    inner class DividerVideHolder(val binding: ItemDividerBinding) : BaseViewHolder<UIDivider>(binding.root) {

        /**
         * Divider rows carry no data, so the layout stays as it was inflated.
         */
        override fun bind(item: UIDivider) {
        }

    }

    inner class EnergyPeriodDetailsViewHolder(val binding: ItemEnergyPeriodDetailsBinding) : BaseViewHolder<UIEnergyPeriodDetails>(binding.root) {

        override fun bind(item: UIEnergyPeriodDetails) {

            binding.state = item

            // Applies the new state right away so a recycled row shows this item's values before
            // it is drawn, instead of after the next frame.
            binding.executePendingBindings()

        }

    }

}
