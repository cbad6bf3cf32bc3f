/*
 * Shows a mixed list of text headers, group-state rows and an add button in one RecyclerView.
 * getItemViewType maps each item's runtime class to a view type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder casts the item back by the holder's class. The inner
 * holders read the shared items list at click time and forward clicks and delete taps to the swipe
 * listener. addAll and removeAtPosition are the adapter's own ways of changing the list and
 * notifying the RecyclerView.
 */
package com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemGropPresetContentBinding
import com.elnobex.control.model.UIItemButton
import com.elnobex.control.model.groupPreset.UIItemState
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.model.ui.getString
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.utils.BaseViewHolder
import com.elnobex.control.utils.Utils
import com.zerobranch.layout.SwipeLayout

/**
 * items is a public mutable list that holders index by adapter position, so changing it directly,
 * without these methods, leaves the RecyclerView un-notified.
 */
class GroupPresetAdapterNew(
        val items: ArrayList<Any>,
        private val swipeListener: ISwipeListener<Any>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {


    /**
     * Replaces the contents rather than the reference, so inner holders keep reading the same list
     * object. notifyDataSetChanged then rebinds every row.
     */
    fun addAll(data: ArrayList<Any>) {

        this.items.clear()
        this.items.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * Positions at or past the end are ignored, so a stale position from a late callback does
     * nothing.
     */
    fun removeAtPosition(position: Int) {
        if (position >= items.count()) return

        // Remove item from the current position.
        this.items.removeAt(position)

        // Notify any registered observers that the item at position has been removed.
        // Also the items after the removed item are shifted to fill the gap.
        this.notifyItemRemoved(position)

        // Notify any registered observers that the items from position
        // to the end have changed, so they are rebound at their new positions.
        this.notifyItemRangeChanged(position, items.count())
    }

    /**
     * Both header types use the item_simple_header layout and differ only in how their text is
     * obtained. Any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_simple_header, parent, false)
                SimpleHeaderViewHolder(itemView)
            }
            TYPE_GROUP_CONTENT -> {
                val binding: ItemGropPresetContentBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                R.layout.item_grop_preset_content, parent, false)
                ItemStateViewHolder(binding, swipeListener)
            }
            TYPE_BUTTON -> {
                val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_add, parent, false)
                ButtonViewHolder(itemView, swipeListener)
            }
            TYPE_HEADER_RES -> {
                val itemView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_simple_header, parent, false)
                SimpleResourceHeaderViewHolder(itemView)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Every element must be a String, UIItemButton, UIItemState or UIText. Any other class throws
     * here when its row is laid out.
     */
    override fun getItemViewType(position: Int): Int {

        val item = items[position]

        return when {
            item is String -> {
                TYPE_HEADER
            }
            item is UIItemButton -> {
                TYPE_BUTTON
            }
            item is UIItemState -> {
                TYPE_GROUP_CONTENT
            }
            item is UIText -> {
                TYPE_HEADER_RES
            }
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        val item = items[position]

        // The casts rely on getItemViewType having chosen the holder from this same item's class.
        when (holder) {
            is SimpleHeaderViewHolder -> {
                holder.bind(item as String)
            }
            is ItemStateViewHolder -> {
                holder.bind(item as UIItemState)
            }
            is ButtonViewHolder -> {
                holder.bind(item as UIItemButton)
            }
            is SimpleResourceHeaderViewHolder -> {
                holder.bind(item as UIText)
            }
        }
    }

    override fun getItemCount() = items.size

    inner class SimpleHeaderViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {

        val header: TextView = itemView.findViewById(R.id.item_base_header_title)

        override fun bind(item: String) {
            header.text = item
        }
    }

    inner class SimpleResourceHeaderViewHolder(itemView: View) : BaseViewHolder<UIText>(itemView) {

        val header: TextView = itemView.findViewById(R.id.item_base_header_title)

        /**
         * The text is resolved with the row's context at bind time.
         */
        override fun bind(item: UIText) {
            header.text = item.getString(itemView.context)
        }
    }

    inner class ButtonViewHolder(itemView: View, private val swipeListener: ISwipeListener<Any>)
        : BaseViewHolder<UIItemButton>(itemView), View.OnClickListener {

        val itemLayout: ConstraintLayout = itemView.findViewById(R.id.item_add_layout)

        /**
         * This runs only when the holder is created. So the background and margins reflect how
         * many state rows existed then, and later binds do not change them.
         */
        init {
            processButtonLayout()
        }

        /**
         * The button carries no per-item data, and its look comes from processButtonLayout.
         */
        override fun bind(item: UIItemButton) {

        }

        /**
         * The item is read at click time, so the listener receives whatever now sits at this
         * position. Clicks without a position, for example during removal, are dropped.
         */
        override fun onClick(v: View?) {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            swipeListener.onClick(items[absoluteAdapterPosition])
        }

        /**
         * With no state rows, the button gets a bottom-line background and no top margin.
         * Otherwise it gets both lines and a 20 dp top margin. Side margins are 15 dp in both
         * cases.
         */
        fun processButtonLayout() {
            val isEmpty = items.filterIsInstance<UIItemState>().isEmpty()
            if (isEmpty) itemLayout.setBackgroundResource(R.drawable.bg_white_with_bottom_line)
            else itemLayout.setBackgroundResource(R.drawable.bg_white_with_both_lines)

            // The cast expects the RecyclerView layout params that inflate with a parent supplies.
            itemView.layoutParams =
                    (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                        topMargin = if (isEmpty) Utils.dpToPx(0).toInt() else Utils.dpToPx(20).toInt()
                        leftMargin = Utils.dpToPx(15).toInt()
                        rightMargin = Utils.dpToPx(15).toInt()
                    }

            itemView.setOnClickListener(this)
        }
    }

    /**
     * Shows one UIItemState through data binding. A row tap reports a click, and the delete icon
     * inside the swipe layout reports a delete.
     */
    inner class ItemStateViewHolder(
            val binding: ItemGropPresetContentBinding,
            val swipeListener: ISwipeListener<Any>)
        : BaseViewHolder<UIItemState>(binding.root), View.OnClickListener {

        private val layout: ConstraintLayout = binding.rootLayout
        private val swipeLayout: SwipeLayout = binding.swipeLayout
        private val iconRemove: ImageView = binding.deleteBtn

        init {
            layout.setOnClickListener(this)

            // The last remaining state cannot be deleted, only the swipe is closed
            iconRemove.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // filterIsInstance counts only state rows across the whole list, so headers and
                // the button do not affect the one-state limit.
                if (items.filterIsInstance<UIItemState>().size == 1) {
                    swipeLayout.close()
                } else {
                    // Nothing is removed here. The row disappears only if the listener changes the
                    // list, for example through removeAtPosition.
                    swipeListener.deleteItem(items[absoluteAdapterPosition], absoluteAdapterPosition)
                }
            }
        }

        override fun bind(item: UIItemState) {
            // executePendingBindings applies the new state at once, so a recycled row does not
            // briefly show the previous item's values.
            binding.state = item
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            swipeListener.onClick(items[absoluteAdapterPosition])
        }
    }

    /**
     * View type ids only need to be distinct, since they are used only within this adapter.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_GROUP_CONTENT = 1
        private const val TYPE_BUTTON = 2
        private const val TYPE_HEADER_RES = 3
    }
}
