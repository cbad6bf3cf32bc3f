/*
 * Feeds a RecyclerView with a mixed list of section headers, place presets, group presets, add
 * buttons, error rows and plain string headers, picking each row's layout from the item's runtime
 * class. The adapter keeps the full list in items and shows filteredList; a search query swaps
 * filteredList for the matching presets taken from items, and an empty query leaves it as it is
 * and asks the listener to reload. Outside search, pin and unpin move a preset between a pinned
 * section and an unpinned section, each under its own header. They add or drop headers as a
 * section fills or empties, and return the preset's new index. Row clicks, pin taps and menu taps
 * go to the shared ISwipeListener together with the item read from filteredList.
 */
package com.elnobex.control.placePresetsAndGroupPresets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemDevicePresetBinding
import com.elnobex.control.databinding.ItemGroupPresetBinding
import com.elnobex.control.model.UIItemButton
import com.elnobex.control.model.UIItemError
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.userCabinetFragment.model.UIHeader
import com.zerobranch.layout.SwipeLayout
import java.util.Locale

/**
 * items is the caller's list, kept by reference. addAll clears and refills it and the filter
 * searches it, while pin, unpin and remove change only filteredList.
 */
class BuildingPresetsAdapter(
    private val items: ArrayList<Any>,
    private val swipeListener: ISwipeListener<Any>,
    val accessType: AccessType
) :
    RecyclerView.Adapter<BuildingPresetsAdapter.BaseViewHolder<*>>(), Filterable {
    /**
     * Set by the filter and true while a non-empty query is active. While it is true, pin and
     * unpin move nothing and return -1, because search results hold no section headers to move
     * between.
     */
    private var inSearchMode = false

    /**
     * The list that is shown and that every position-based method indexes. It starts as a copy of
     * items, and publishResults replaces it with a new list when a query is set.
     */
    var filteredList: ArrayList<Any> = ArrayList()

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     * TYPE_HEADER_UL is the type for raw String items.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PLACE_PRESET = 1
        private const val TYPE_GROUP_PRESET = 2
        private const val TYPE_BUTTON = 3
        private const val TYPE_ERROR = 4
        private const val TYPE_HEADER_UL = 5
    }

    init {
        filteredList.clear()
        filteredList.addAll(items)
    }

    override fun getItemCount() = filteredList.size

    /**
     * Each view type gets its own layout. Any other code throws, which only happens if
     * getItemViewType returns a code that has no branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_simple_header_with_icon, parent, false)
                SimpleHeaderViewHolder(view)
            }
            TYPE_PLACE_PRESET -> {
                val binding: ItemDevicePresetBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_device_preset, parent, false
                )
                PlacePresetViewHolder(binding, swipeListener)
            }
            TYPE_GROUP_PRESET -> {
                val binding: ItemGroupPresetBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_group_preset, parent, false
                )
                GroupPresetViewHolder(binding, swipeListener)
            }
            TYPE_BUTTON -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_add, parent, false)
                ButtonViewHolder(view, swipeListener)
            }
            TYPE_ERROR -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_error, parent, false)
                ErrorViewHolder(view)
            }
            TYPE_HEADER_UL -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_simple_header, parent, false)
                StringHeaderViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The type is chosen by the item's class, checked in this order. An item of any other class
     * throws, so every element of filteredList must be one of these six kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (filteredList[position]) {
            is UISimpleHeader -> TYPE_HEADER
            is UIItemButton -> TYPE_BUTTON
            is UIPlacePreset -> TYPE_PLACE_PRESET
            is UIGroupPreset -> TYPE_GROUP_PRESET
            is String -> TYPE_HEADER_UL
            is UIItemError -> TYPE_ERROR
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    /**
     * The holder was created for the view type of this same position, so the cast matches its
     * class. A holder of an unlisted class is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = filteredList[position]
        when (holder) {
            is SimpleHeaderViewHolder -> holder.bind(item as UISimpleHeader)
            is ButtonViewHolder -> holder.bind(item as UIItemButton)
            is PlacePresetViewHolder -> holder.bind(item as UIPlacePreset)
            is GroupPresetViewHolder -> holder.bind(item as UIGroupPreset)
            is StringHeaderViewHolder -> holder.bind(item as String)
            is ErrorViewHolder -> holder.bind(item as UIItemError)
        }
    }

    /**
     * Replaces both lists with the new content and redraws every row. inSearchMode is left
     * unchanged.
     */
    fun addAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        filteredList.clear()
        filteredList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Moves the preset at itemPos to the front of the unpinned section and returns its new index,
     * or -1 in search mode. A group goes before the first other unpinned group and a place before
     * the first other unpinned place. Failing that, a place goes just after the last unpinned
     * group, then before the first unpinned preset of either kind. If none of these exists, it
     * goes under a new unpinned header appended at the end.
     */
    fun unpin(itemPos: Int): Int {
        if (inSearchMode) return -1
        val pinnedDevices = filteredList.filter {
            (it is UIGroupPreset && it.isPinned.get()) || (it is UIPlacePreset && it.isPinned.get())
        }
        // Counted from each preset's current isPinned flag, so whether the moved preset itself
        // counts depends on whether its flag was cleared before the call. The pinned header is
        // removed below only when this count is zero.
        val countPinned = pinnedDevices.size

        // Index of the pinned-section header, taken before anything moves.
        var headerFirstPosition = filteredList.indexOfFirst {
            it is UISimpleHeader
        }
        val headerSecondPosition = items.indexOfLast {
            it is UISimpleHeader
        }

        // если элемент последний
        if (filteredList.size == 2) {
            // A two-row list is one header and one preset. The header is replaced by an unpinned
            // header without a pin icon, and the preset stays at index 1.
            filteredList.removeAt(0)
            notifyItemRemoved(0)
            filteredList.add(0, UISimpleHeader(R.string.Не_закреплено_на_главной, false))
            notifyItemInserted(0)
            return 1
        }

        val item = filteredList[itemPos]
        // The -1 makes up for removing the item first. With [pinned header, P1, P2, unpinned
        // header, P3] and P1 at 1, the first other unpinned place is at 4, so the target is 3.
        // removeAt(1) then add(3) gives [pinned header, P2, unpinned header, P1, P3].
        var targetPosition = if (item is UIPlacePreset) {
            val firstUnpinned = filteredList.indexOfFirst {
                it is UIPlacePreset && !it.isPinned.get() && filteredList.indexOf(it) != itemPos
            }
            if (firstUnpinned != -1) firstUnpinned - 1 else -1
        } else if (item is UIGroupPreset) {
            val firstUnpinned = filteredList.indexOfFirst {
                it is UIGroupPreset && !it.isPinned.get() && filteredList.indexOf(it) != itemPos
            }
            if (firstUnpinned != -1) firstUnpinned - 1 else -1
        } else {
            0
        }
        // No other unpinned place exists. The index of the last unpinned group is used without -1:
        // removing the item moves that group one index lower, so inserting here puts the place
        // just after it.
        if (targetPosition == -1 && item is UIPlacePreset) {
            targetPosition = filteredList.indexOfLast {
                it is UIGroupPreset && !it.isPinned.get() && filteredList.indexOf(it) != itemPos
            }
        }
        if (targetPosition == -1) {
            targetPosition = filteredList.indexOfFirst {
                ((it is UIGroupPreset && !it.isPinned.get() && filteredList.indexOf(it) != itemPos)
                        || (it is UIPlacePreset && !it.isPinned.get() && filteredList.indexOf(it) != itemPos))
            }
            if (targetPosition != -1) targetPosition -= 1
        }
        // No unpinned preset remains, so an unpinned header is appended and the item moved to the
        // very end. With [pinned header, A, B] and A at 1, the header lands at 3. removeAt(1)
        // gives [pinned header, B, unpinned header], add(3) puts A last, and 3 is returned.
        if (targetPosition == -1) {
            filteredList.add(UISimpleHeader(R.string.Не_закреплено_на_главной, false))
            notifyItemInserted(filteredList.size - 1)
            notifyItemRangeChanged(filteredList.size - 1, 1)
            targetPosition = filteredList.indexOfLast { it is UISimpleHeader }
            val itemRemoved = filteredList.removeAt(itemPos)
            filteredList.add(targetPosition, itemRemoved)
            notifyItemMoved(itemPos, targetPosition)
            return targetPosition
        }
        // With no preset left with isPinned set, the pinned section is empty. Its header sits
        // above the moved item, so its index is unchanged by the move, and it is removed.
        if (countPinned == 0) {
            val itemRemoved = filteredList.removeAt(itemPos)
            filteredList.add(targetPosition, itemRemoved)
            notifyItemRemoved(itemPos)
            notifyItemInserted(targetPosition)
            filteredList.removeAt(headerFirstPosition)
            notifyItemRemoved(headerFirstPosition)
        } else {
            val itemRemoved = filteredList.removeAt(itemPos)
            filteredList.add(targetPosition, itemRemoved)
            notifyItemMoved(itemPos, targetPosition)
        }

        return targetPosition
    }

    /**
     * Mirror of unpin: moves the preset at itemPos to the end of the pinned section and returns
     * its new index. In search mode nothing moves; a hidden pin icon on the tapped preset is made
     * visible and -1 is returned.
     */
    fun pin(itemPos: Int): Int {
        val item = filteredList[itemPos]
        if (inSearchMode) {
            if (item is UIPlacePreset) {
                if (item.pinIconVisibility.get() == View.GONE) {
                    item.pinIconVisibility.set(View.VISIBLE)
                }
            }
            if (item is UIGroupPreset) {
                if (item.pinIconVisibility.get() == View.GONE) {
                    item.pinIconVisibility.set(View.VISIBLE)
                }
            }
            return -1
        }
        val firstHeaderPosition = filteredList.indexOfFirst {
            it is UISimpleHeader
        }
        // Index of the last header, which is the unpinned header when both sections exist.
        var pinnedPosition = filteredList.indexOfLast {
            it is UISimpleHeader
        }

        val unpinnedDevicesinList = filteredList.filter {
            (it is UIGroupPreset && !it.isPinned.get()) || (it is UIPlacePreset && !it.isPinned.get())
        }

        val countUnPinned = unpinnedDevicesinList.size
        val pinnedDevicesInList = filteredList.filter {
            (it is UIGroupPreset && it.isPinned.get()) || (it is UIPlacePreset && it.isPinned.get())
        }
        val countPinned = pinnedDevicesInList.size

        // Same two-row case as in unpin, but the new header is the pinned one with its pin icon
        // shown.
        if (filteredList.size == 2) {
            filteredList.removeAt(0)
            notifyItemRemoved(0)
            filteredList.add(0, UISimpleHeader(R.string.Закреплено_на_главной, true))
            notifyItemInserted(0)
            return 1
        }

        // The +1 places the preset right after the last other pinned preset of its kind. The item
        // sits below that index, so removing it first does not shift the index. Example: [pinned
        // header, G1, P1, unpinned header, P2] with P2 at 4 gives target 3 and then [pinned
        // header, G1, P1, P2, unpinned header].
        var targetPosition = if (item is UIPlacePreset) {
            val preLastPosition = filteredList.indexOfLast {
                it is UIPlacePreset
                        && it.isPinned.get()
                        && filteredList.indexOf(it) != itemPos
            }
            if (preLastPosition != -1) preLastPosition + 1 else -1
        } else if (item is UIGroupPreset) {
            val preLastPosition = filteredList.indexOfLast {
                it is UIGroupPreset
                        && it.isPinned.get()
                        && filteredList.indexOf(it) != itemPos
            }
            if (preLastPosition != -1) preLastPosition + 1 else -1
        } else {
            0
        }

        // A place with no other pinned place goes after the last pinned group, which keeps pinned
        // groups above pinned places.
        if (targetPosition == -1 && item is UIPlacePreset) {
            val preLastPosition = filteredList.indexOfLast {
                it is UIGroupPreset
                        && it.isPinned.get()
                        && filteredList.indexOf(it) != itemPos
            }

            targetPosition = if (preLastPosition != -1) preLastPosition + 1 else -1
        } else if (targetPosition == -1 && item is UIGroupPreset) {
            // A group with no other pinned group goes at index 1, the first row of the pinned
            // section under the top header.
            targetPosition = 1
        }

        // Only reached by a place preset when no other preset of either kind is pinned. It goes
        // right after the first header.
        if (targetPosition == -1) targetPosition = firstHeaderPosition + 1

        // No unpinned preset remains, so the unpinned header is dropped. Moving the item up pushes
        // the row just above it into itemPos, and that row is then removed. Example: [pinned
        // header, G1, unpinned header, P2] with P2 at 3 becomes [pinned header, G1, P2, unpinned
        // header], then loses index 3.
        if (countUnPinned == 0) {
            val itemRemoved = filteredList.removeAt(itemPos)
            filteredList.add(targetPosition, itemRemoved)
            notifyItemMoved(itemPos, targetPosition)
            filteredList.removeAt(itemPos)
            notifyItemRemoved(itemPos)
            notifyItemRangeChanged(pinnedPosition, items.size)
        } else if (countPinned == 1) {
            // Here the pinned header is created at the index of the last header, which pushes the
            // item down one row. The item is therefore taken from itemPos + 1 and placed just
            // above the old header. Example: [unpinned header, A, B] with B at 2 becomes [pinned
            // header, unpinned header, A, B], then [pinned header, B, unpinned header, A], and 1
            // is returned.
            filteredList.add(pinnedPosition, UISimpleHeader(R.string.Закреплено_на_главной, true))
            notifyItemInserted(pinnedPosition)
            notifyItemRangeChanged(pinnedPosition, filteredList.size)
            pinnedPosition = filteredList.indexOfLast { it is UISimpleHeader }
            val itemRemoved = filteredList.removeAt(itemPos + 1)
            filteredList.add(pinnedPosition, itemRemoved)
            notifyItemMoved(itemPos + 1, pinnedPosition)
            return pinnedPosition
        } else {
            val itemRemoved = filteredList.removeAt(itemPos)
            filteredList.add(targetPosition, itemRemoved)
            notifyItemMoved(itemPos, targetPosition)
        }

        return targetPosition
    }

    /**
     * Removes the first preset with this id from filteredList only, then drops a header whose
     * section is now empty. The id must be present, because indexOfFirst gives -1 otherwise and
     * removeAt(-1) throws.
     */
    fun remove(id: Long) {
        val deletedItemPos = filteredList.indexOfFirst {
            (it is UIGroupPreset && it.id == id) || (it is UIPlacePreset && it.id == id)
        }
        filteredList.removeAt(deletedItemPos)
        notifyItemRemoved(deletedItemPos)
        notifyItemRangeChanged(deletedItemPos, filteredList.size)

        val firstHeaderPosition = filteredList.indexOfFirst { it is UISimpleHeader }
        val lastHeaderPosition = filteredList.indexOfLast { it is UISimpleHeader }
        val pinnedDevicesInList = filteredList.filter {
            (it is UIGroupPreset && it.isPinned.get()) || (it is UIPlacePreset && it.isPinned.get())
        }
        val countPinned = pinnedDevicesInList.size

        val unpinnedDevicesinList = filteredList.filter {
            (it is UIGroupPreset && !(it.isPinned.get())) || (it is UIPlacePreset && !it.isPinned.get())
        }
        val countUnPinned = unpinnedDevicesinList.size

        // If no pinned preset is left, the pinned header is dropped; it is the first header. If no
        // unpinned preset is left, the last header is dropped, which is the unpinned one. With no
        // presets at all, the last header is removed.
        if (countPinned == 0 && countUnPinned > 0 && firstHeaderPosition != lastHeaderPosition) {
            filteredList.removeAt(firstHeaderPosition)
            notifyItemRemoved(firstHeaderPosition)
            notifyItemRangeChanged(firstHeaderPosition, filteredList.size)
        } else if (countUnPinned == 0 && countPinned > 0 && firstHeaderPosition != lastHeaderPosition) {
            filteredList.removeAt(lastHeaderPosition)
            notifyItemRemoved(lastHeaderPosition)
            notifyItemRangeChanged(lastHeaderPosition, filteredList.size)
        } else if (countUnPinned == 0 && countPinned == 0) {
            filteredList.removeAt(lastHeaderPosition)
            notifyItemRemoved(lastHeaderPosition)
            notifyItemRangeChanged(lastHeaderPosition, filteredList.size)
        }
    }

    /**
     * Each call builds a new Filter object, but every such filter reads and writes the adapter's
     * inSearchMode, items and filteredList.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread, so inSearchMode, the listener's reload and the
             * pin icon fields are all changed off the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                var shownList: ArrayList<Any> = filteredList
                // A null constraint becomes the text null through toString and takes the search
                // branch. Only an empty query lands here; it returns filteredList unchanged and
                // asks the listener to reload.
                if (constraint.toString().isEmpty()) {
                    inSearchMode = false
                    swipeListener.reload()
                } else {
                    inSearchMode = true
                    // Only preset rows can match. Headers, buttons, errors and strings all drop
                    // out. The title and the query are both lowercased with the default
                    // locale. A null title counts as "", which a non-empty query never
                    // matches.
                    val filteredItems = items.filter {
                        if (it !is UIHeader) {
                            if (it is UIPlacePreset) {
                                val title = it.title.get() ?: ""
                                title.lowercase(Locale.getDefault())
                                    .contains(constraint.toString().lowercase(Locale.getDefault()))
                            } else if (it is UIGroupPreset) {
                                val title = it.title.get() ?: ""
                                title.lowercase(Locale.getDefault())
                                    .contains(constraint.toString().lowercase(Locale.getDefault()))
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }
                    // Each matching preset shows its pin icon only if it is pinned. A later pin
                    // call in search mode turns a hidden icon back on.
                    filteredItems.forEach {
                        if (it is UIPlacePreset) {
                            if (it.isPinned.get()) {
                                it.pinIconVisibility.set(View.VISIBLE)
                            } else {
                                it.pinIconVisibility.set(View.GONE)
                            }
                        }
                        if (it is UIGroupPreset) {
                            if (it.isPinned.get()) {
                                it.pinIconVisibility.set(View.VISIBLE)
                            } else {
                                it.pinIconVisibility.set(View.GONE)
                            }
                        }
                    }
                    // Wrapped in an ArrayList because publishResults casts the result values to
                    // ArrayList.
                    shownList = ArrayList(filteredItems)
                }

                val filterResults = FilterResults()
                filterResults.values = shownList
                return filterResults
            }

            /**
             * Runs on the main thread. Every row is redrawn because the new list can differ from
             * the old one anywhere.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // performFiltering hands back a new list for a query, or filteredList itself for
                // an empty one.
                filteredList = results?.values as ArrayList<Any>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The add-button row has no data to bind. A click passes the item at the row's current
     * position to the listener.
     */
    inner class ButtonViewHolder(
        itemView: View,
        private val swipeListener: ISwipeListener<Any>
    ) :
        BaseViewHolder<UIItemButton>(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // NO_POSITION means the row has no current adapter position, for example while it is
            // being removed. Indexing filteredList with it would then fail.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            val item = filteredList[absoluteAdapterPosition]
            swipeListener.onClick(item)
        }

        override fun bind(item: UIItemButton) {
        }
    }

    inner class SimpleHeaderViewHolder(itemView: View) :
        BaseViewHolder<UISimpleHeader>(itemView) {
        private val header: TextView = itemView.findViewById(R.id.item_base_header_title)
        private val icon: ImageView = itemView.findViewById(R.id.item_simple_header_with_icon_iv)
        override fun bind(item: UISimpleHeader) {
            header.text = item.stringTitle
            // pin creates the pinned header with pinVisibility true and unpin creates the unpinned
            // header with false, so only the pinned section header shows the icon.
            icon.visibility = if (item.pinVisibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each of the three tap targets passes the item at the current position to the listener and
     * then closes the swipe layout.
     */
    inner class PlacePresetViewHolder(
        val binding: ItemDevicePresetBinding,
        val swipeListener: ISwipeListener<Any>
    ) :
        BaseViewHolder<UIPlacePreset>(binding.root) {
        init {
            binding.itemDevicePresetMain.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.onClick(filteredList[absoluteAdapterPosition])
                binding.itemPresetSwipeLayout.close()
            }
            binding.itemPresetIconPin.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.pinActionItem(
                    filteredList[absoluteAdapterPosition],
                    absoluteAdapterPosition
                )
                binding.itemPresetSwipeLayout.close()
            }
            binding.contextMenu.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.optionMenuClick(
                    filteredList[absoluteAdapterPosition],
                    absoluteAdapterPosition
                )
                binding.itemPresetSwipeLayout.close()
            }
        }

        override fun bind(item: UIPlacePreset) {
            // executePendingBindings applies the new preset at once instead of on the next frame,
            // so a recycled row does not briefly show the previous preset.
            binding.preset = item
            binding.executePendingBindings()
        }
    }

    /**
     * Handles the same taps as the place row, except that a context menu tap leaves the swipe
     * layout open.
     */
    inner class GroupPresetViewHolder(
        val binding: ItemGroupPresetBinding,
        val swipeListener: ISwipeListener<Any>
    ) :
        BaseViewHolder<UIGroupPreset>(binding.root), View.OnClickListener {

        private val layout: ConstraintLayout = binding.itemGroupPresetMain
        private val swipeLayout: SwipeLayout = binding.itemGroupPresetSwipeLayout

        init {
            layout.setOnClickListener(this)
            binding.itemGroupPresetIconContextMenu.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.optionMenuClick(
                    filteredList[absoluteAdapterPosition],
                    absoluteAdapterPosition
                )
            }
            binding.itemGroupPresetIconPin.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.pinActionItem(
                    filteredList[absoluteAdapterPosition],
                    absoluteAdapterPosition
                )
                swipeLayout.close()
            }
        }

        override fun bind(item: UIGroupPreset) {
            binding.preset = item
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            swipeListener.onClick(filteredList[absoluteAdapterPosition])
            binding.itemGroupPresetSwipeLayout.close()
        }
    }

    /**
     * Shows raw String items, which have view type TYPE_HEADER_UL.
     */
    inner class StringHeaderViewHolder(itemView: View) :
        BaseViewHolder<String>(itemView) {
        val header: TextView = itemView.findViewById(R.id.item_base_header_title)
        override fun bind(item: String) {
            header.text = item
        }
    }

    inner class ErrorViewHolder(itemView: View) :
        BaseViewHolder<UIItemError>(itemView) {
        val header: TextView = itemView.findViewById(R.id.item_error_title)
        override fun bind(item: UIItemError) {
            header.text = item.title
        }
    }

    /**
     * bind receives the item already cast to the holder's type by onBindViewHolder.
     */
    abstract class BaseViewHolder<T> internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
