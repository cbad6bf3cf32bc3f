/*
 * Shows one list that mixes section headers and schedule rows, treating it as a header with its
 * schedules followed by a second header with its schedules, where pinVisibility decides whether a
 * header shows its icon. Callers change the backing list through removeAt, addAll, pin, unpin and
 * remove, and each of these mutates items in place and then sends the matching RecyclerView
 * notification so the view animates. pin, unpin and remove read each schedule's pinned flag at
 * call time to count both groups and find the headers, adding or dropping a header when a group
 * appears or empties. Row clicks go to the swipe listener with the row's current position.
 */
package com.elnobex.control.schedulesFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.DSwitchView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemScheduleBinding
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.objectsFragment.ISwipeListener

/**
 * items is mutated in place and also indexed by the row click handlers, so every change to it has
 * to be paired with a notify call to keep adapter positions and list indices in step.
 */
class ScheduleListAdapter(private val items: ArrayList<Any>, private val swipeListener: ISwipeListener<Any>) :
    RecyclerView.Adapter<ScheduleListAdapter.BaseViewHolder<*>>() {

    /**
     * View types are chosen from the item's class, not stored on the item.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_SCHEDULE = 1
    }


    /**
     * Positions at or past the end are ignored, so a stale position from a finished removal does
     * nothing.
     */
    fun removeAt(position: Int) {
        if (position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Every element must be a UISimpleHeader or a UISchedule; anything else throws while the list
     * is being laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UISimpleHeader -> TYPE_HEADER
            is UISchedule -> TYPE_SCHEDULE
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> SimpleHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_simple_header_with_icon, parent, false)
            )
            TYPE_SCHEDULE -> {
                val binding = DataBindingUtil.inflate<ItemScheduleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_schedule,
                    parent,
                    false
                )
                ScheduleViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Replaces the whole content and rebinds every row without item animations.
     */
    fun addAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The casts match because the holder was created from the view type of this same item.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        if (holder is SimpleHeaderViewHolder) {
            holder.bind(item as UISimpleHeader)
        } else if (holder is ScheduleViewHolder) {
            holder.bind(item as UISchedule)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    // Moves the item at itemPos into the unpinned section and returns its new position.
    fun unpin(itemPos: Int): Int {
        var simHeaderFirstIndex = -1
        var simHeaderSecondIndex = -1
        // Counted before anything moves, so the item being unpinned counts here only if its flag
        // still reads true.
        val pinned = items.filterIsInstance<UISchedule>().filter { it.pinned.get() == true }
        val pinnedListSize = pinned.size
        simHeaderFirstIndex = items.indexOfFirst { it is UISimpleHeader }

        // After previous() returns the element at index i, nextIndex() equals i, so this records
        // the index of the last header.
        items.listIterator(items.size).apply {
            while (hasPrevious()) {
                if (previous() is UISimpleHeader) {
                    simHeaderSecondIndex = nextIndex()
                    break
                }
            }
        }

        // A single header plus one schedule: the row stays where it is and only the header is
        // swapped for one without the icon.
        if (items.size == 2) {
            items.removeAt(0)
            notifyItemRemoved(0)
            items.add(0, UISimpleHeader(R.string.Не_закреплено_на_главной, pinVisibility = false))
            notifyItemInserted(0)
            return 1
        }

        var targetIndex: Int
        val item = items[itemPos]
        // Targets the slot just before the first other unpinned schedule, which becomes the top of
        // that group once the earlier item is removed. Example: [H0, P1, P2, H3, U4] with itemPos
        // 1 gives 4 - 1 = 3, and remove-then-insert yields [H0, P2, H3, P1, U4].
        targetIndex = if (item is UISchedule) {
            items.indexOfFirst {
                if (it is UISchedule) {
                    val pin = it.pinned.get()
                    (pin == false) && (items.indexOf(it) != itemPos)
                } else {
                    false
                }
            }.let { if (it != -1) it - 1 else it }
        } else {
            0
        }

        if (targetIndex == -1) {
            targetIndex = items.indexOfFirst {
                if (it is UISchedule) {
                    val pin = it.pinned.get()
                    (pin == false) && (items.indexOf(it) != itemPos)

                } else {
                    false
                }
            }.let { if (it != -1) it - 1 else it }
        }

        // No other unpinned schedule exists, so a header without the icon is appended and the item
        // is placed after it. Example: [H0, P1, P2] with itemPos 1 becomes [H0, P1, P2, H3], then
        // [H0, P2, H3, P1], returning 3.
        if (targetIndex == -1) {
            items.add(UISimpleHeader(R.string.Не_закреплено_на_главной, pinVisibility = false))
            notifyItemInserted(items.size - 1)
            notifyItemRangeChanged(items.size - 1, 1)

            items.listIterator(items.size).apply {
                while (hasPrevious()) {
                    if (previous() is UISimpleHeader) {
                        simHeaderSecondIndex = nextIndex()
                        break
                    }
                }
            }
            val movedItem = items.removeAt(itemPos)
            items.add(simHeaderSecondIndex, movedItem)
            notifyItemMoved(itemPos, simHeaderSecondIndex)
            return simHeaderSecondIndex
        }


        // No schedule reports pinned, so the first header is left empty and removed, and the
        // returned index drops by one for it. Example: [H0, P1, H2, U3] with itemPos 1 moves to 2,
        // giving [H0, H2, P1, U3], then [H2, P1, U3], returning 1.
        if (pinnedListSize == 0) {
            val movedItem = items.removeAt(itemPos)
            items.add(targetIndex, movedItem)
            notifyItemRemoved(itemPos)
            notifyItemInserted(targetIndex)

            items.removeAt(simHeaderFirstIndex)
            notifyItemRemoved(simHeaderFirstIndex)
            targetIndex -= 1

        } else {
            val movedItem = items.removeAt(itemPos)
            items.add(targetIndex, movedItem)
            notifyItemMoved(itemPos, targetIndex)
        }

        return targetIndex
    }

    // Moves the item at itemPos into the pinned section and returns its new position.
    fun pin(itemPos: Int): Int {
        var simHeaderFirstIndex = -1
        var simHeaderSecondIndex = -1
        var simHeaderThirdIndex = -1
        // Same header lookup as in unpin: first header index here, last header index from the
        // reverse scan below.
        simHeaderFirstIndex = items.indexOfFirst { it is UISimpleHeader }

        items.listIterator(items.size).apply {
            while (hasPrevious()) {
                if (previous() is UISimpleHeader) {
                    simHeaderSecondIndex = nextIndex()
                    break
                }
            }
        }

        val notPinned = items.filterIsInstance<UISchedule>().filter { it.pinned.get() == false }
        val notPinnedListSize = notPinned.size

        val pinned = items.filterIsInstance<UISchedule>().filter { it.pinned.get() == true }
        val pinnedListSize = pinned.size

        // One header plus one schedule: only the header is swapped for one with the icon and the
        // row keeps position 1.
        if (items.size == 2) {
            items.removeAt(0)
            notifyItemRemoved(0)
            items.add(0, UISimpleHeader(R.string.Закреплено_на_главной, pinVisibility = true))
            notifyItemInserted(0)

            return 1
        }

        var targetIndex: Int
        val item = items[itemPos]
        // Scans backwards for the last pinned schedule other than the item and targets the slot
        // right after it. Example: [H0, P1, P2, H3, U4] with itemPos 4 gives 3, and the move
        // yields [H0, P1, P2, U4, H3].
        targetIndex = if (item is UISchedule) {
            items.listIterator(items.size).let {
                var lastPinnedIndex = -1
                while (it.hasPrevious()) {
                    val previous = it.previous()
                    if ((previous is UISchedule) && (previous.pinned.get() == true) && (items.indexOf(previous) != itemPos)) {
                        lastPinnedIndex = it.nextIndex()
                        break
                    }
                }
                if (lastPinnedIndex != -1) lastPinnedIndex + 1 else lastPinnedIndex
            }
        } else {
            0
        }

        // With no other pinned schedule the target falls back to just after a leading header.
        if (targetIndex == -1) {
            targetIndex = if (item is UISchedule) {
                1
            } else {
                simHeaderFirstIndex + 1
            }
        }

        // No unpinned schedule remains, so the moved item was the last row of its group; after the
        // move its now empty header has shifted into itemPos and is removed there. Example: [H0,
        // P1, H2, U3] with itemPos 3 becomes [H0, P1, U3, H2], then [H0, P1, U3].
        if (notPinnedListSize == 0) {
            val movedItem = items.removeAt(itemPos)
            items.add(targetIndex, movedItem)
            notifyItemMoved(itemPos, targetIndex)

            items.removeAt(itemPos)
            notifyItemRemoved(itemPos)
            notifyItemRangeChanged(simHeaderSecondIndex, items.size)

        } else {
            // Only the item counts as pinned, so no pinned group exists yet: a header with the
            // icon is inserted before the last header, shifting the item to itemPos + 1, and the
            // item is then moved into the old header's slot. Example: [H0, U1, X2] with itemPos 2
            // becomes [Hp0, H1, U2, X3], then [Hp0, X1, H2, U3], returning 1.
            if (pinnedListSize == 1) {
                items.add(simHeaderSecondIndex, UISimpleHeader(R.string.Закреплено_на_главной, pinVisibility = true))
                notifyItemInserted(simHeaderSecondIndex)

                notifyItemRangeChanged(simHeaderSecondIndex, items.size)

                items.listIterator(items.size).apply {
                    while (hasPrevious()) {
                        if (previous() is UISimpleHeader) {
                            simHeaderThirdIndex = nextIndex()
                            break
                        }
                    }
                }

                val movedItem = items.removeAt(itemPos + 1)
                items.add(simHeaderThirdIndex, movedItem)
                notifyItemMoved(itemPos + 1, simHeaderThirdIndex)
                targetIndex = simHeaderThirdIndex
            } else {
                val movedItem = items.removeAt(itemPos)
                items.add(targetIndex, movedItem)
                notifyItemMoved(itemPos, targetIndex)
            }
        }
        return targetIndex
    }

    // Removes the schedule with the given id and drops section headers left without items.
    fun remove(id: Long) {
        var simHeaderFirstIndex = -1
        var simHeaderSecondIndex = -1

        // Matches by id, so the row's position does not need to be known by the caller.
        val targetIndex = items.indexOfFirst {
            (it is UISchedule) && (it.id == id)
        }

        items.removeAt(targetIndex)
        notifyItemRemoved(targetIndex)

        notifyItemRangeChanged(targetIndex, items.size)

        // Header positions and group sizes are recomputed after the removal, as the indices have
        // shifted.
        simHeaderFirstIndex = items.indexOfFirst { it is UISimpleHeader }

        items.listIterator(items.size).apply {
            while (hasPrevious()) {
                if (previous() is UISimpleHeader) {
                    simHeaderSecondIndex = nextIndex()
                    break
                }
            }
        }


        val pinnedList = items.filterIsInstance<UISchedule>().filter { it.pinned.get() == true }
        val pinnedListSize = pinnedList.size

        val notPinnedList = items.filterIsInstance<UISchedule>().filter { it.pinned.get() == false }
        val notPinnedListSize = notPinnedList.size


        // The first group has emptied while the second still has schedules, so the first header
        // goes.
        if ((pinnedListSize == 0) && (notPinnedListSize > 0) && (simHeaderFirstIndex != simHeaderSecondIndex)) {
            items.removeAt(simHeaderFirstIndex)
            notifyItemRemoved(simHeaderFirstIndex)

            notifyItemRangeChanged(simHeaderFirstIndex, items.size)
            return
        }

        // The second group has emptied while the first still has schedules, so the last header
        // goes.
        if ((notPinnedListSize == 0) && (pinnedListSize > 0) && (simHeaderFirstIndex != simHeaderSecondIndex)) {
            items.removeAt(simHeaderSecondIndex)
            notifyItemRemoved(simHeaderSecondIndex)

            notifyItemRangeChanged(simHeaderSecondIndex, items.size)
            return
        }

        // No schedules are left, so the last header is dropped; with a single header remaining
        // this empties the list.
        if ((notPinnedListSize == 0) && (pinnedListSize == 0)) {
            items.removeAt(simHeaderSecondIndex)
            notifyItemRemoved(simHeaderSecondIndex)

            notifyItemRangeChanged(simHeaderSecondIndex, items.size)
        }
    }


    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * Finds its views once per created holder; bind only sets text and icon visibility.
     */
    inner class SimpleHeaderViewHolder(itemView: View) : BaseViewHolder<UISimpleHeader>(itemView) {
        private val header: TextView = itemView.findViewById(R.id.item_base_header_title)
        private val icon: ImageView = itemView.findViewById(R.id.item_simple_header_with_icon_iv)

        /**
         * GONE rather than INVISIBLE, so a header without the icon gives up the icon's space.
         */
        override fun bind(item: UISimpleHeader) {
            header.text = item.stringTitle
            if (item.pinVisibility) {
                icon.visibility = View.VISIBLE
            } else {
                icon.visibility = View.GONE
            }
        }
    }

    /**
     * Inner class so the click handlers can read items and swipeListener from the adapter.
     */
    inner class ScheduleViewHolder(val binding: ItemScheduleBinding) : BaseViewHolder<UISchedule>(binding.root) {
        private val swipeLayout = binding.itemScheduleSwipeLayout
        private val layout = binding.itemScheduleMain
        private val switchView: DSwitchView = itemView.findViewById(R.id.item_schedule_switch)


        /**
         * Listeners are set once per holder and look up the item at click time, so a recycled
         * holder always reports the row it currently shows.
         */
        init {

            binding.pinBtn.setOnClickListener {
                // NO_POSITION occurs while the row is being removed or the list is being re-laid
                // out, when indexing items would be wrong or out of range.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.pinActionItem(
                    items[absoluteAdapterPosition],
                    absoluteAdapterPosition
                )
                // Pin and menu actions close the swipe layout after notifying the listener; plain
                // row and switch clicks leave it as is.
                swipeLayout.close()
            }

            layout.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.onClick(items[absoluteAdapterPosition])
            }

            switchView.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.switchClick(items[absoluteAdapterPosition])
            }

            binding.itemPlaceIconContextMenu.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.optionMenuClick(
                    items[absoluteAdapterPosition],
                    absoluteAdapterPosition
                )
                swipeLayout.close()
            }
        }

        override fun bind(item: UISchedule) {
            binding.schedule = item
            // Applies the binding immediately, so a recycled row does not briefly show the
            // previous schedule's values.
            binding.executePendingBindings()
        }
    }
}
