/*
 * Shows a device's presets as swipeable rows and reports row actions to an ISwipeListener. Rows
 * are bound from the shared items list. Every element of that list must be a UIPlacePreset,
 * because binding and all three click handlers cast to it. Each click handler finds its item from
 * the holder's adapter position at click time, calls the listener, then closes the row's swipe
 * layout. addAll, addItem and removeItem change the list and send the matching RecyclerView
 * notification.
 */
package com.elnobex.control.deviceControl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemDevicePresetBinding
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.rest.model.enums.AccessType

/**
 * The fast commands (presets) of one device on the device control screen. Rows are
 * UIPlacePreset items; taps, the pin icon and the context menu go to the listener.
 */
class FastCommandsAdapter(
    private val items: ArrayList<Any>,
    private val listener: ISwipeListener<UIPlacePreset>,
    val accessType: AccessType
) : RecyclerView.Adapter<FastCommandsAdapter.PresetViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val binding: ItemDevicePresetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_device_preset, parent, false
        )
        return PresetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        holder.bind(items[position] as UIPlacePreset)
    }

    /** Replaces the list; the same list object the fragment passed in is kept. */
    fun addAll(newItems: ArrayList<Any>) {
        // Skips the copy when the caller passes this same list, since clear would empty it first
        // and addAll would then add nothing. The full change notification is sent either way.
        if (newItems !== items) {
            items.clear()
            items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    fun addItem(preset: UIPlacePreset) {
        items.add(preset)
        // The item is appended at the end, so its index is size - 1; for example, adding to a list
        // of 3 gives index 3.
        notifyItemInserted(items.size - 1)
    }

    fun removeItem(position: Int) {
        // Out-of-range positions such as -1 or size are ignored without a notification.
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    inner class PresetViewHolder(val binding: ItemDevicePresetBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.itemDevicePresetMain.setOnClickListener {
                // NO_POSITION means the holder is no longer tied to an item, for example after its
                // row was removed, so the click is dropped instead of indexing with -1.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onClick(items[absoluteAdapterPosition] as UIPlacePreset)
                // Closing after the callback puts the row back in its unswiped state.
                binding.itemPresetSwipeLayout.close()
            }
            binding.itemPresetIconPin.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.pinActionItem(items[absoluteAdapterPosition] as UIPlacePreset, absoluteAdapterPosition)
                binding.itemPresetSwipeLayout.close()
            }
            binding.contextMenu.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.optionMenuClick(items[absoluteAdapterPosition] as UIPlacePreset, absoluteAdapterPosition)
                binding.itemPresetSwipeLayout.close()
            }
        }

        fun bind(item: UIPlacePreset) {
            binding.preset = item
            // Applies the new preset to the views at once instead of on the next frame, so a
            // recycled row does not briefly show the previous item's data.
            binding.executePendingBindings()
        }
    }
}
