/*
 * Shows a mixed list of section headers, places, groups and an add button in a RecyclerView, and
 * lets the user pin, unpin, remove and search entries. The constructor's items list is the full
 * data set, while filteredList is the list actually shown. pin, unpin and remove rearrange only
 * filteredList and send the matching move, insert and remove notifications. UISimpleHeader entries
 * split the shown list into a pinned section under the first header and an unpinned section under
 * the last header. The search filter rebuilds filteredList from items and sets inSearchMode, and
 * while it is set pin and unpin do not move anything.
 */
package com.elnobex.control.groupAndPlacesFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.AppUserStorage
import com.elnobex.control.DSwitchView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemGroupBinding
import com.elnobex.control.databinding.ItemPlaceBinding
import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIItemButton
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.objectsFragment.ChildPlacePreviewAdapter
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.rest.model.enums.UserType
import com.elnobex.control.userCabinetFragment.model.UIHeader
import com.zerobranch.layout.SwipeLayout
import java.util.Locale

/**
 * items is kept as the caller's list instance and is changed in place by addAll. adapterType
 * decides whether place rows show the pin icon or the on/off switch, and whether remove also
 * maintains the section headers.
 */
class FullPlaceAndGroupAdapter(
    private val items: ArrayList<Any>,
    private val swipeListener: ISwipeListener<Any>,
    private val adapterType: PlaceAdapterType
) :
    RecyclerView.Adapter<FullPlaceAndGroupAdapter.BaseViewHolder<*>>(), Filterable {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, one for
     * each model class the list may hold.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_PLACE = 1
        private const val TYPE_GROUP = 2
        private const val TYPE_BUTTON = 3
    }

    /**
     * Public list of ids, filled in init with the ids of places whose groupId is set; nothing in
     * this adapter changes it afterwards.
     */
    val checkedItemsIds = arrayListOf<Long>()
    /**
     * Set by the search filter for a non-empty query; pin and unpin return -1 without reordering
     * while it is true.
     */
    var inSearchMode = false

    /**
     * Every position used in this adapter indexes this list; it is a var because publishResults
     * replaces it with the filter's result list.
     */
    var filteredList = arrayListOf<Any>()

    init {
        // Places that already belong to a group start out checked
        checkedItemsIds.addAll(
            items.filter {
                // The double negation keeps exactly the UIPlacePreview entries with a non-null
                // groupId, so the cast in map cannot fail.
                !(it !is UIPlacePreview || it.groupId == null)
            }.map { (it as UIPlacePreview).id }
        )
        // filteredList starts as a separate copy, so reordering the shown list leaves items in its
        // original order.
        filteredList.clear()
        filteredList.addAll(items)
    }

    /**
     * Counts pinned places and groups in items rather than filteredList, so the count covers the
     * whole data set even during a search.
     */
    private fun getPinnedCount(): Int {

        return items.filter {
            ((it is UIPlacePreview && it.isPinned.get())
                    || (it is UIGroupPreview && it.isPinned.get()))
        }.size
    }

    /**
     * Replaces the contents of both lists and redraws everything; any search result shown before
     * is dropped, while inSearchMode keeps its value.
     */
    fun addAll(items: ArrayList<Any>) {

        this.items.clear()
        this.items.addAll(items)
        this.filteredList.clear()
        this.filteredList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns false only when exactly one entry is pinned. The pin icon handlers use it so the
     * last pinned entry cannot be unpinned; with zero, two or more pinned it returns true.
     */
    fun canPinned(): Boolean {

        return getPinnedCount() != 1
    }

    /**
     * Moves the entry at itemPos from the pinned section into the unpinned one and returns its new
     * index, or -1 in search mode.
     */
    fun unpin(itemPos: Int): Int {

        if (inSearchMode) {
            return -1
        }
        // Stays 0 when the list has no header.
        var lastHeaderPosition = 0
        val item = filteredList[itemPos]

        val iterator = filteredList.iterator()

        while (iterator.hasNext()) {
            val value: Any = iterator.next()
            if (value is UISimpleHeader) {
                break
            }
        }
        // lastHeaderPosition ends up at the last header, which opens the unpinned section.
        val headerIterator: ListIterator<Any> = filteredList.listIterator(filteredList.size)
        while (headerIterator.hasPrevious()) {
            val value: Any = headerIterator.previous()
            if (value is UISimpleHeader) {
                // After previous(), nextIndex() is the index of the element just returned, so this
                // is the header's own position; the same holds for the other reverse header scans
                // below.
                lastHeaderPosition = headerIterator.nextIndex()
                break
            }
        }

        // Target is just before the first unpinned item of the same kind
        var targetPosition = 0
        when (item) {
            is UIPlacePreview -> {
                targetPosition = filteredList.indexOfFirst {
                    it is UIPlacePreview && !it.isPinned.get()
                            && filteredList.indexOf(it) != itemPos
                }

                // The entry sits above the target in the pinned section, so removing it shifts the
                // target up by one. The minus one makes the add land just before that entry: in
                // [header, A pinned, B pinned, header, C], unpinning A at 1 finds C at 4 and gives
                // target 3, and the result is [header, B, header, A, C].
                if (targetPosition != -1) {
                    targetPosition -= 1
                }
            }

            is UIGroupPreview -> {
                targetPosition = filteredList.indexOfFirst {
                    it is UIGroupPreview && !it.isPinned.get()
                            && filteredList.indexOf(it) != itemPos

                }

                if (targetPosition != -1) {
                    targetPosition -= 1
                }
            }
        }

        // With no unpinned entry of the same kind, the first unpinned place or group of either
        // kind is used, with the same minus one.
        if (targetPosition == -1) {
            targetPosition = filteredList.indexOfFirst {
                (it is UIGroupPreview && !it.isPinned.get()
                        && filteredList.indexOf(it) != itemPos) ||
                        (it is UIPlacePreview && !it.isPinned.get()
                                && filteredList.indexOf(it) != itemPos)
            }
            if (targetPosition != -1) {
                targetPosition -= 1
            }
        }

        // No unpinned section yet: add its header and move the item after it
        return if (targetPosition == -1) {
            // The appended header is the last entry; lastHeaderPosition is searched again so that
            // it points at this header.
            filteredList.add(UISimpleHeader(R.string.Не_закреплено_на_главной, false))
            // The range change rebinds the new header row.
            notifyItemInserted(filteredList.size - 1)
            notifyItemRangeChanged(filteredList.size - 1, 1)

            val newHeaderIterator: ListIterator<Any> = filteredList.listIterator(filteredList.size)
            while (newHeaderIterator.hasPrevious()) {
                val value: Any = newHeaderIterator.previous()
                if (value is UISimpleHeader) {
                    lastHeaderPosition = newHeaderIterator.nextIndex()
                    break
                }
            }

            // Removing itemPos shifts the header to lastHeaderPosition - 1, so inserting at
            // lastHeaderPosition places the item right after it. For example, in 6 entries with the
            // header at 5, removing index 2 and inserting at 5 follows the header.
            filteredList.removeAt(itemPos).let {
                filteredList.add(lastHeaderPosition, it)
                notifyItemMoved(itemPos, lastHeaderPosition)
            }
            // The returned value is the entry's new index, which equals the header's index from
            // before the removal.
            lastHeaderPosition

        } else {
            // Usual case: one move to the computed target, which is also the returned index.
            filteredList.removeAt(itemPos).let {
                filteredList.add(targetPosition, it)
                notifyItemMoved(itemPos, targetPosition)
            }
            targetPosition
        }
    }

    /**
     * Moves the entry at itemPos into the pinned section and returns its new index. In search mode
     * it only makes that entry's pin icon visible and returns -1, leaving the order unchanged.
     */
    fun pin(itemPos: Int): Int {

        val item = filteredList[itemPos]
        if (inSearchMode) {
            if (item is UIPlacePreview && item.pinIconVisibility.get() == View.GONE) {
                item.pinIconVisibility.set(View.VISIBLE)
            }
            if (item is UIGroupPreview && item.pinIconVisibility.get() == View.GONE) {
                item.pinIconVisibility.set(View.VISIBLE)
            }
            return -1
        }

        // firstHeaderPosition is the first header (pinned section); lastHeaderPosition is the last
        // header.
        var firstHeaderPosition = filteredList.indexOfFirst { it is UISimpleHeader }

        var lastHeaderPosition = -1
        val headerIterator: ListIterator<Any> = filteredList.listIterator(filteredList.size)
        while (headerIterator.hasPrevious()) {
            val value: Any = headerIterator.previous()
            if (value is UISimpleHeader) {
                lastHeaderPosition = headerIterator.nextIndex()
                break
            }
        }

        // Number of items that are not pinned
        val unpinnedCount = filteredList.filter {
            (it is UIGroupPreview && !it.isPinned.get())
                    || (it is UIPlacePreview && !it.isPinned.get())
        }.size

        // Target is right after the last pinned item of the same kind
        var index = 0

        // Pinned groups come before pinned places. A place goes after the last pinned place, and a
        // group goes after the last pinned group.
        if (item is UIPlacePreview) {
            index = filteredList.indexOfLast {
                it is UIPlacePreview
                        && it.isPinned.get()
                        && filteredList.indexOf(it) != itemPos
            }
            // The entry being pinned lies below the pinned section, so removing it does not shift
            // this index, and the add lands right after the found entry.
            if (index != -1) {
                index++
            }
        } else if (item is UIGroupPreview) {
            index = filteredList.indexOfLast {
                it is UIGroupPreview && it.isPinned.get()
                        && filteredList.indexOf(it) != itemPos
            }
            if (index != -1) {
                index++
            }
        }

        // A place with no pinned places goes after the last pinned group; a group with no pinned
        // groups goes to index 1, below the first entry. For example, in [header, G pinned,
        // header, P, G2], pinning P at 3 finds G at 1, so index is 2 and the list becomes [header,
        // G, P, header, G2].
        if (index == -1 && item is UIPlacePreview) {
            index = filteredList.indexOfLast {
                it is UIGroupPreview && it.isPinned.get()
                        && filteredList.indexOf(it) != itemPos
            }
            if (index != -1) {
                index++
            }
        } else if (index == -1 && item is UIGroupPreview) {
            index = 1
        }

        // A place with neither pinned places nor pinned groups goes directly below the first
        // header; with no header at all, firstHeaderPosition is -1 and the index becomes 0.
        if (index == -1) {
            index = firstHeaderPosition.plus(1)
        }

        when (unpinnedCount) {
            0 -> {
                filteredList.removeAt(itemPos).let {
                    filteredList.add(index, it)
                    notifyItemMoved(itemPos, index)
                }

                filteredList.removeAt(itemPos)
                notifyItemRemoved(itemPos)
                notifyItemRangeChanged(lastHeaderPosition, items.size)
            }
            else -> {
                // Usual case: a single move of the entry to index.
                filteredList.removeAt(itemPos).let {
                    filteredList.add(index, it)
                    notifyItemMoved(itemPos, index)
                }
            }
        }

        return index
    }

    /**
     * Removes the shown place or group with the given id, taking the first entry of either kind
     * with that id. It does nothing when the shown list has two entries or fewer.
     */
    fun remove(id: Long) {

        var pos = filteredList.indexOfFirst {
            (it is UIGroupPreview && it.id == id) || (it is UIPlacePreview && it.id == id)
        }
        if (filteredList.size <= 2) {
            return
        }
        filteredList.removeAt(pos)
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, items.size)

        // In a places-only list the headers are left as they are.
        if (adapterType == PlaceAdapterType.PLACES_ONLY)
            return

        // Compared below with the last header's index to tell whether the list still has two
        // separate headers.
        val oldIndexOfHeaderPinned = filteredList.indexOfFirst { it is UISimpleHeader }
        var nexHeaderPosition = -1

        val iterator: ListIterator<Any> = filteredList.listIterator(filteredList.size)
        while (iterator.hasPrevious()) {
            val value: Any = iterator.previous()
            if (value is UISimpleHeader) {
                nexHeaderPosition = iterator.nextIndex()
                break
            }
        }

        val unpinnedCount = filteredList.filter {
            (it is UIGroupPreview && !it.isPinned.get())
                    || (it is UIPlacePreview && !it.isPinned.get())
        }.size

        // Drop the unpinned header when its section became empty
        if ((unpinnedCount != 0 && oldIndexOfHeaderPinned != nexHeaderPosition) || nexHeaderPosition == -1)
            return

        filteredList.removeAt(nexHeaderPosition)
        notifyItemRemoved(nexHeaderPosition)
        notifyItemRangeChanged(nexHeaderPosition, items.size)
    }

    /**
     * Header and button rows are inflated directly. Place and group rows use data binding, and
     * their holders get the shared listener.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {

        return when (viewType) {
            TYPE_HEADER -> {

                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_simple_header_with_icon, parent, false)
                SimpleHeaderViewHolder(view)
            }
            TYPE_PLACE -> {

                val binding = DataBindingUtil.inflate<ItemPlaceBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_place, parent, false
                )
                PlaceViewHolder(binding, swipeListener)
            }
            TYPE_GROUP -> {

                val binding = DataBindingUtil.inflate<ItemGroupBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_group, parent, false
                )
                GroupViewHolder(binding, swipeListener)
            }
            TYPE_BUTTON -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add, parent, false)
                ButtonViewHolder(view, swipeListener)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }

    }

    /**
     * The cast matches the holder because getItemViewType picked the holder type from the class of
     * the same entry.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        when (holder) {
            is SimpleHeaderViewHolder -> holder.bind(filteredList[position] as UISimpleHeader)
            is PlaceViewHolder -> holder.bind(filteredList[position] as UIPlacePreview)
            is GroupViewHolder -> holder.bind(filteredList[position] as UIGroupPreview)
            is ButtonViewHolder -> holder.bind(filteredList[position] as UIItemButton)
        }
    }

    override fun getItemCount() = filteredList.size

    /**
     * Any entry of another class, such as UIHeader, throws here, so filteredList may only hold
     * these four types.
     */
    override fun getItemViewType(position: Int): Int {

        return when (filteredList[position]) {
            is UISimpleHeader -> TYPE_HEADER
            is UIPlacePreview -> TYPE_PLACE
            is UIGroupPreview -> TYPE_GROUP
            is UIItemButton -> TYPE_BUTTON
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    /**
     * The contravariant T lets onBindViewHolder handle every holder through one base type while
     * each subclass binds its own model.
     */
    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: T)
    }

    inner class SimpleHeaderViewHolder(itemView: View) :
        BaseViewHolder<UISimpleHeader>(itemView) {

        private val header: TextView = itemView.findViewById(R.id.item_base_header_title)
        private val icon: ImageView = itemView.findViewById(R.id.item_simple_header_with_icon_iv)

        override fun bind(
            item: UISimpleHeader
        ) {
            header.text = item.stringTitle
            // The header's icon is shown only when its pinVisibility is set.
            icon.visibility = if (item.pinVisibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inner class, so its click handlers can read the adapter's filteredList and adapterType.
     */
    inner class PlaceViewHolder(
        val binding: ItemPlaceBinding,
        val swipeListener: ISwipeListener<Any>
    ) : BaseViewHolder<UIPlacePreview>(binding.root), View.OnClickListener {

        private val layout: ConstraintLayout = itemView.findViewById(R.id.item_place_main)
        private val swipeLayout: SwipeLayout = itemView.findViewById(R.id.item_place_swipe_layout)
        private val pinIcon: ImageView = itemView.findViewById(R.id.item_place_icon_pin)
        private val onOffSwitch: DSwitchView = itemView.findViewById(R.id.item_device_switch)
        private val subscriptionDot: ImageView = itemView.findViewById(R.id.item_place_sub_dot)
        private val subscriptionTitle: TextView = itemView.findViewById(R.id.item_place_sub_title)

        /**
         * In a places-only list the pin icon is hidden and service engineers cannot swipe the row;
         * in any other list the on/off switch is shown instead.
         */
        init {
            when (adapterType) {
                PlaceAdapterType.PLACES_ONLY -> {
                    pinIcon.visibility = View.GONE
                    if(AppUserStorage.user.userType == UserType.SERVICE_ENGINEER){
                        swipeLayout.isEnabledSwipe = false
                    }
                }
                else -> {
                    onOffSwitch.visibility = View.VISIBLE
                }
            }

            layout.setOnClickListener(this)

            onOffSwitch.setOnClickListener {
                // A holder that is being removed or is not laid out yet has no position, so the
                // click is ignored rather than reading a wrong index; every handler below does the
                // same.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                swipeListener.switchClick(filteredList[absoluteAdapterPosition])
            }

            binding.itemPlaceIconContextMenu.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                swipeListener.optionMenuClick(filteredList[absoluteAdapterPosition], absoluteAdapterPosition)
                // The swipe layout is closed after forwarding so the row returns to its normal
                // state.
                swipeLayout.close()
            }

            // A pinned item may only be unpinned when that is allowed
            pinIcon.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                // Unpinning goes through canPinned, so the last pinned entry stays pinned; pinning
                // is always forwarded.
                filteredList[absoluteAdapterPosition].let {
                    if ((it as UIPlacePreview).isPinned.get()) {
                        if (canPinned()) {
                            swipeListener.pinActionItem(
                                filteredList[absoluteAdapterPosition],
                                absoluteAdapterPosition
                            )
                        }
                    } else {
                        swipeListener.pinActionItem(
                            filteredList[absoluteAdapterPosition],
                            absoluteAdapterPosition
                        )
                    }
                }
                swipeLayout.close()

            }
        }

        /**
         * executePendingBindings applies the new place to the views at once instead of waiting for
         * the next frame, so a recycled row never shows old data.
         */
        override fun bind(item: UIPlacePreview) {

            binding.place = item
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            swipeListener.onClick(filteredList[absoluteAdapterPosition])
        }
    }

    /**
     * swipeListener here is a plain constructor parameter. The init block uses it directly, while
     * onClick resolves to the adapter's own property; onCreateViewHolder passes that same property
     * in, so both are the same object.
     */
    inner class GroupViewHolder(
        val binding: ItemGroupBinding,
        swipeListener: ISwipeListener<Any>
    ) : BaseViewHolder<UIGroupPreview>(binding.root),
        View.OnClickListener {

        private val placeRecyclerView: RecyclerView = itemView.findViewById(R.id.item_group_rv_places)
        private val layout: ConstraintLayout = itemView.findViewById(R.id.item_group_main_layout)
        private val swipeLayout: SwipeLayout = itemView.findViewById(R.id.item_group_swipe_layout)
        /**
         * Each holder owns its pool, so child rows are reused only across rebinds of this holder.
         */
        private val viewPool = RecyclerView.RecycledViewPool()
        private val pinIcon: ImageView = itemView.findViewById(R.id.item_group_icon_pin)

        init {

            layout.setOnClickListener(this)

            binding.itemGroupIconContextMenu.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                swipeListener.optionMenuClick(filteredList[absoluteAdapterPosition], absoluteAdapterPosition)
                swipeLayout.close()
            }

            // A pinned item may only be unpinned when that is allowed
            pinIcon.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                filteredList[absoluteAdapterPosition].let {
                    if ((it as UIGroupPreview).isPinned.get()) {
                        if (canPinned()) {
                            swipeListener.pinActionItem(
                                filteredList[absoluteAdapterPosition],
                                absoluteAdapterPosition
                            )
                        }
                    } else {
                        swipeListener.pinActionItem(
                            filteredList[absoluteAdapterPosition],
                            absoluteAdapterPosition
                        )
                    }
                }
                swipeLayout.close()
            }
        }
        override fun bind(item: UIGroupPreview) {
            binding.group = item

            binding.executePendingBindings()

            // A new layout manager and ChildPlacePreviewAdapter are built on every bind, with this
            // holder passed to the child adapter. A group with no preview devices hides the nested
            // list instead.
            if (item.getDevicesForPreview().isNotEmpty()) {

                placeRecyclerView.visibility = View.VISIBLE

                val manager = LinearLayoutManager(
                    placeRecyclerView.context, LinearLayoutManager.VERTICAL, false
                )
                // Lets the outer list prefetch the first three child rows as the group scrolls
                // into view.
                manager.initialPrefetchItemCount = 3
                placeRecyclerView.layoutManager = manager
                placeRecyclerView.setRecycledViewPool(viewPool)
                placeRecyclerView.adapter =
                    ChildPlacePreviewAdapter(item.getDevicesForPreview(), this)

            } else {

                placeRecyclerView.visibility = View.GONE
            }
        }
        override fun onClick(v: View) {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            swipeListener.onClick(filteredList[absoluteAdapterPosition])
        }
    }

    inner class ButtonViewHolder(itemView: View, val swipeListener: ISwipeListener<Any>) : BaseViewHolder<UIItemButton>(itemView),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The button row has no data to show, so binding leaves it unchanged.
         */
        override fun bind(item: UIItemButton) {

        }

        /**
         * Forwards the UIItemButton entry itself to the listener.
         */
        override fun onClick(v: View) {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            swipeListener.onClick(filteredList[absoluteAdapterPosition])
        }
    }

    /**
     * Each call returns a new Filter. Android runs performFiltering on a worker thread and
     * publishResults on the main thread.
     */
    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val charString = constraint.toString()
                // An empty query ends search mode, asks the listener to reload, and then publishes
                // the current filteredList unchanged.
                if (charString.isEmpty()) {
                    inSearchMode = false
                    swipeListener.reload()
                }
                else {
                    val newFilteredList = arrayListOf<Any>()
                    inSearchMode = true

                    // Only places and groups whose searchIndex contains the query are kept,
                    // ignoring case in the default locale. Headers and buttons are dropped, so
                    // search results have no sections. For example, the query "KIT" matches a
                    // searchIndex of "kitchen".
                    for (item in items) {

                        when (item) {

                            is UIHeader -> {}
                            is UIPlacePreview -> {
                                if (item.searchIndex.lowercase(Locale.getDefault())
                                        .contains(charString.lowercase(Locale.getDefault()))
                                ) {
                                    // In search results only pinned entries show the pin icon; pin
                                    // makes the icon visible for an entry pinned during a search.
                                    if (item.isPinned.get()) {
                                        item.pinIconVisibility.set(View.VISIBLE)
                                    } else {
                                        item.pinIconVisibility.set(View.GONE)
                                    }
                                    newFilteredList.add(item)
                                }
                            }
                            is UIGroupPreview -> {
                                if (item.searchIndex.lowercase(Locale.getDefault())
                                        .contains(charString.lowercase(Locale.getDefault()))
                                ) {
                                    if (item.isPinned.get()) {
                                        item.pinIconVisibility.set(View.VISIBLE)
                                    } else {
                                        item.pinIconVisibility.set(View.GONE)
                                    }
                                    newFilteredList.add(item)
                                }
                            }
                        }
                    }
                    return FilterResults().also { it.values = newFilteredList }
                }
                val filterResults = FilterResults()
                // For an empty query the results hold filteredList itself, which publishResults
                // assigns back.
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                // The cast relies on both branches of performFiltering putting an ArrayList into
                // values.
                filteredList = results?.values as ArrayList<Any>
                notifyDataSetChanged()
            }
        }
    }
}
