/*
 * Shows a mixed list of property rows and building rows in a RecyclerView, using a different
 * layout and holder for each. getItemViewType picks the type from the item's runtime class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item to the
 * holder's type. Both holders read the shared items list when clicked and pass the item and its
 * position to the listener. A building click also makes that building the only selected one.
 * addAll replaces the list's contents in place, so the holders read the new list.
 */
package com.elnobex.control.dashboardFragment.buildingSelection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemBuildingSelectBinding
import com.elnobex.control.databinding.ItemPropertyBinding
import com.elnobex.control.model.building.UIBuildingPreview
import com.elnobex.control.model.ui.UIProperty
import com.elnobex.control.scheduleCreationFragment.placeSelect.SomeItemClickListener
import com.elnobex.control.utils.BaseViewHolder
import java.util.ArrayList

class BuildingSelectionAdapter(
    val items: ArrayList<Any>,
    val listener: SomeItemClickListener
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The view type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_PROPERTY = 0
        private const val TYPE_BUILDING = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only UIProperty and UIBuildingPreview can be shown, so any other object in the list makes
     * this throw as soon as its row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is UIProperty -> {
                TYPE_PROPERTY
            }
            is UIBuildingPreview -> {
                TYPE_BUILDING
            }
            else -> {
                throw IllegalArgumentException("Invalid type of data $position")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_PROPERTY -> {
                val binding = DataBindingUtil.inflate<ItemPropertyBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_property, parent, false
                )
                PropertyViewHolder(binding)
            }
            TYPE_BUILDING -> {
                val binding = DataBindingUtil.inflate<ItemBuildingSelectBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_building_select, parent, false
                )
                return BuildingPreviewViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is PropertyViewHolder -> {
                // The cast cannot fail, because a PropertyViewHolder is only created for positions
                // whose item is a UIProperty.
                holder.bind(item as UIProperty)
            }
            is BuildingPreviewViewHolder -> {
                holder.bind(item as UIBuildingPreview)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PropertyViewHolder(val binding: ItemPropertyBinding) :
        BaseViewHolder<UIProperty>(binding.root) {
        init {

            binding.root.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or the data has just
                // changed, so the click is ignored instead of indexing the list with -1.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemClick(items[absoluteAdapterPosition], absoluteAdapterPosition)
            }

        }
        override fun bind(item: UIProperty) {
            binding.state = item
            // Applies the new state now rather than on the next frame, so a recycled row never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }
    }

    inner class BuildingPreviewViewHolder(val binding: ItemBuildingSelectBinding) :
        BaseViewHolder<UIBuildingPreview>(binding.root) {
        init {

            binding.root.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                // Only the clicked building stays selected
                items.filterIsInstance<UIBuildingPreview>().forEach {
                    // This only resets flags on building items; property items in the same list
                    // are skipped by filterIsInstance.
                    it.selected.set(false)
                }

                (items[absoluteAdapterPosition] as UIBuildingPreview).selected.set(true)

                // The listener is called after the flags are updated, so it receives a building
                // whose selected flag is already true.
                listener.onItemClick(items[absoluteAdapterPosition], absoluteAdapterPosition)
            }
        }
        override fun bind(item: UIBuildingPreview) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
