/*
 * Shows a mixed list of UIHeader rows and UIObject building rows, choosing each row's layout by
 * the element's runtime type. getItemViewType maps an element to a type code, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder casts the element back and hands
 * it to that holder. Clicks on a header row are routed to the listener according to the header's
 * type. The adapter keeps the list passed to its constructor and replaces its contents through
 * addAll.
 */
package com.elnobex.control.ui.fragments.dashboardV2.buildingsSettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemBuildingStatsBinding
import com.elnobex.control.databinding.ItemUserHelloBinding
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.userCabinetFragment.model.UIHeader
import com.elnobex.control.userCabinetFragment.model.UserItemType
import com.elnobex.control.utils.BaseViewHolder

class BuildingSettingsAdapter(
    val items: ArrayList<Any>,
    val listener: IBuildingSettingsListener,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * getItemViewType and onCreateViewHolder must agree on these codes.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_BUILDING = 1
    }

    /**
     * Replaces the whole contents and redraws every row.
     */
    fun addAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_user_hello, parent, false)
            )
            TYPE_BUILDING -> BuildingViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_building_stats, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    /**
     * The casts hold because the holder was created from this same element's view type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as UIHeader)
            is BuildingViewHolder -> holder.bind(item as UIObject)
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any element that is neither a UIHeader nor a UIObject throws, so items may hold only these
     * two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIHeader -> TYPE_HEADER
            is UIObject -> TYPE_BUILDING
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    inner class HeaderViewHolder(val binding: ItemUserHelloBinding) :
        BaseViewHolder<UIHeader>(binding.root), View.OnClickListener {
        val subtitle: TextView = binding.itemUHelloDescription
        init {
            itemView.setOnClickListener(this)
        }


        override fun bind(item: UIHeader) {
            // Both branches set visibility, so a recycled view never keeps the state left by an
            // earlier header.
            if (item.subTitle.get().isNullOrEmpty()) {
                subtitle.visibility = View.GONE
            } else subtitle.visibility = View.VISIBLE
            binding.listItem = item
            // Applies the binding at once rather than on the next frame, so the row is measured
            // with its new values.
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // For a stale position such as -1, getOrNull gives null and the click does nothing, as
            // it does for other header types.
            when ((items.getOrNull(absoluteAdapterPosition) as UIHeader?)?.type) {
                UserItemType.PLACE_ACCESS -> {
                    listener.onAccessClick()
                }
                UserItemType.BUILDING_EDITING -> {
                    listener.onSettingsClick()
                }
                else -> {}
            }
        }
    }

    inner class BuildingViewHolder(val binding: ItemBuildingStatsBinding) :
        BaseViewHolder<UIObject>(binding.root) {

        override fun bind(item: UIObject) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

}
