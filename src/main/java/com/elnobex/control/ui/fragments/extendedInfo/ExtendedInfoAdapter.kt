/*
 * Renders a mixed list of headers, titles, state-detail rows, dividers and timer-setting rows in a
 * RecyclerView. getItemViewType maps each item's class to a view-type constant. onCreateViewHolder
 * inflates the matching data-binding layout and wraps it in an inner holder. onBindViewHolder then
 * casts the item back to the class that holder expects. These three mappings must stay in step,
 * because an item of any other class, or a type with no branch, throws IllegalStateException.
 */
package com.elnobex.control.ui.fragments.extendedInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemDividerBinding
import com.elnobex.control.databinding.ItemSimpleHeaderBinding
import com.elnobex.control.databinding.ItemStateDetailsContentBinding
import com.elnobex.control.databinding.ItemTimerSettingsBinding
import com.elnobex.control.databinding.ItemTitleBinding
import com.elnobex.control.model.stateDetails.UIStateDetailsContent
import com.elnobex.control.model.ui.UIDivider
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.model.ui.UITitle
import com.elnobex.control.ui.fragments.extendedInfo.timer.ITimerCreationListener
import com.elnobex.control.ui.fragments.extendedInfo.timer.UIItemTimerSettings
import com.elnobex.control.utils.BaseViewHolder
import com.elnobex.control.utils.UIUtils

/**
 * items is both the data source and the backing list that addAll changes in place, so the caller's
 * list object changes with it. listener is optional; with null, clicks on timer rows have no
 * effect.
 */
class ExtendedInfoAdapter(
    val items: ArrayList<Any>, val listener: ITimerCreationListener? = null
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; each value
     * must stay distinct, or two layouts would share one id.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TITLE = 1
        const val TYPE_STATE_DETAILS = 2
        const val TYPE_DIVIDER = 3
        const val TYPE_TIME = 4
    }

    inner class HeaderViewHolder(binding: ItemSimpleHeaderBinding) :
        BaseViewHolder<UISimpleHeader>(binding.root) {
        private val header: TextView = binding.itemBaseHeaderTitle

        override fun bind(item: UISimpleHeader) {
            header.setText(item.stringTitle)
        }
    }

    inner class TitleViewHolder(val binding: ItemTitleBinding) :
        BaseViewHolder<UITitle>(binding.root) {
        override fun bind(item: UITitle) {
            binding.state = item
            // Calling executePendingBindings makes the row show the new item during this bind
            // rather than on a later frame, so a recycled row is measured with current data.
            binding.executePendingBindings()
        }
    }

    inner class StateDetailsContentViewHolder(val binding: ItemStateDetailsContentBinding) :
        BaseViewHolder<UIStateDetailsContent>(binding.root) {
        /**
         * Every visibility is set on each bind because holders are recycled; if a branch were
         * skipped, a view would keep the shown or hidden state left by the previous item.
         */
        override fun bind(item: UIStateDetailsContent) {
            // The title hides for both a null and an empty string.
            binding.title.visibility =
                if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.title?.let { binding.title.text = it }
            binding.icon.visibility =
                if (item.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Glide loads only when an icon value is present; the placeholder shows until the
            // image arrives, and centerCrop fills the view.
            item.icon?.let {
                Glide.with(binding.root)
                    .load(it)
                    .centerCrop()
                    .placeholder(R.drawable.ic_function_placeholder_on_24dp)
                    .into(binding.icon)
            }
            // Unlike the title and icon, the description is shown for any non-null attributedText,
            // including an empty one.
            binding.description.visibility =
                if (item.attributedText != null) View.VISIBLE else View.GONE
            item.attributedText?.let {
                UIUtils.applyAttributesTextToTextView(
                    binding.root.context,
                    binding.description,
                    R.style.TextSecondary_12sp,
                    it
                )
            }
        }
    }

    /**
     * Divider rows carry no data; the holder exists so the divider layout gets its own view type.
     */
    inner class DividerVideHolder(val binding: ItemDividerBinding) :
        BaseViewHolder<UIDivider>(binding.root) {
        override fun bind(item: UIDivider) {
            // nothing to bind
        }
    }

    inner class TimeSetupViewHolder(val binding: ItemTimerSettingsBinding) :
        BaseViewHolder<UIItemTimerSettings>(binding.root) {

        /**
         * The click listeners are set once per holder, not on every bind, so they look the item up
         * by its current position at click time. For NO_POSITION (-1), getOrNull returns null and
         * the listener call is skipped.
         */
        init {
            binding.timerOnLayout.setOnClickListener {
                items.getOrNull(absoluteAdapterPosition)?.let { listener?.onTimeClick(it as UIItemTimerSettings) }
            }
            binding.timerOffLayout.setOnClickListener {
                items.getOrNull(absoluteAdapterPosition)?.let { listener?.offTimeClick(it as UIItemTimerSettings) }
            }
        }

        override fun bind(item: UIItemTimerSettings) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * A null argument keeps the current rows. Otherwise the list is replaced whole and every row
     * is rebound, so passing an empty list clears the display.
     */
    fun addAll(mItems: ArrayList<Any>?) {
        if (mItems == null)
            return
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        if (viewType == TYPE_HEADER) {
            val headerBinding = DataBindingUtil.inflate<ItemSimpleHeaderBinding>(
                LayoutInflater.from(parent.context), R.layout.item_simple_header, parent, false
            )
            return HeaderViewHolder(headerBinding)
        } else if (viewType == TYPE_TITLE) {
            val titleBinding = DataBindingUtil.inflate<ItemTitleBinding>(
                LayoutInflater.from(parent.context), R.layout.item_title, parent, false
            )
            return TitleViewHolder(titleBinding)
        } else if (viewType == TYPE_STATE_DETAILS) {
            val stateDetailsContentBinding = DataBindingUtil.inflate<ItemStateDetailsContentBinding>(
                LayoutInflater.from(parent.context), R.layout.item_state_details_content, parent, false
            )
            return StateDetailsContentViewHolder(stateDetailsContentBinding)
        } else if (viewType == TYPE_DIVIDER) {
            val dividerBinding =
                DataBindingUtil.inflate<ItemDividerBinding>(LayoutInflater.from(parent.context), R.layout.item_divider, parent, false)
            return DividerVideHolder(dividerBinding)
        } else if (viewType == TYPE_TIME){
            val timerSettingsBinding =
                DataBindingUtil.inflate<ItemTimerSettingsBinding>(LayoutInflater.from(parent.context), R.layout.item_timer_settings, parent, false)
            return TimeSetupViewHolder(timerSettingsBinding)
        } else {
            throw IllegalStateException("unknown type")
        }
    }

    /**
     * Dispatch goes by holder class, not item class, so it relies on getItemViewType having
     * created the matching holder for this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        if (holder is DividerVideHolder)
            holder.bind(item as UIDivider)
        else if (holder is TitleViewHolder)
            holder.bind(item as UITitle)
        else if (holder is HeaderViewHolder)
            holder.bind(item as UISimpleHeader)
        else if (holder is StateDetailsContentViewHolder)
            holder.bind(item as UIStateDetailsContent)
        else if (holder is TimeSetupViewHolder)
            holder.bind(item as UIItemTimerSettings)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, a UIDivider yields TYPE_DIVIDER (3), which onCreateViewHolder turns into a
     * DividerVideHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is UISimpleHeader -> TYPE_HEADER
            is UITitle -> TYPE_TITLE
            is UIDivider -> TYPE_DIVIDER
            is UIStateDetailsContent -> TYPE_STATE_DETAILS
            is UIItemTimerSettings -> TYPE_TIME
            else -> throw IllegalStateException("unknown type")
        }
    }
}
