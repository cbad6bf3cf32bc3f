/*
 * Shows a mixed list of headers, configuration options and schedule time rows, mapping each item's
 * runtime class to a view type and layout. Option clicks first keep a single selection across the
 * shared items list, then go to selectPultOption or selectOption depending on isManual; time rows
 * go to selectTime. The adapter keeps the list passed in and mutates it in place rather than
 * copying it.
 */
package com.elnobex.control.ui.fragments.configurationOptions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemConfigurationOptionsBinding
import com.elnobex.control.databinding.ItemScheduleTimeSetupBinding
import com.elnobex.control.databinding.ItemSimpleHeaderBinding
import com.elnobex.control.model.UIConfigurationOption
import com.elnobex.control.model.schedule.UIScheduleTimeSettingsItem
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.utils.BaseViewHolder

class ConfigurationOptionsAdapter(
    val items: ArrayList<Any>,
    val listener: ConfigurationOptionsListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_OPTION = 1
        const val TYPE_TIME = 2
    }

    /**
     * Replaces the whole content in place; a null or empty argument is ignored, so the old rows
     * stay instead of being cleared.
     */
    fun addAll(items: ArrayList<Any>?) {
        if (items.isNullOrEmpty()) return
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Any item outside the three UI classes throws here, so callers may only put these types into
     * items.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is UISimpleHeader -> TYPE_HEADER
            is UIConfigurationOption -> TYPE_OPTION
            is UIScheduleTimeSettingsItem -> TYPE_TIME
            else -> throw IllegalStateException("Incorrect view type")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_simple_header,
                    parent,
                    false
                )
            )

            TYPE_OPTION -> ConfigurationOptionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_configuration_options,
                    parent,
                    false
                )
            )

            TYPE_TIME -> TimeSetupViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_schedule_time_setup,
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException("Incorrect view type")
        }
    }

    /**
     * The casts rely on getItemViewType having chosen the holder from the same item class; any
     * other holder is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as UISimpleHeader)
            is ConfigurationOptionViewHolder -> holder.bind(items[position] as UIConfigurationOption)
            is TimeSetupViewHolder -> holder.bind(items[position] as UIScheduleTimeSettingsItem)
        }

    }

    override fun getItemCount(): Int = items.size

    inner class HeaderViewHolder(
        binding: ItemSimpleHeaderBinding
    ) : BaseViewHolder<UISimpleHeader>(binding.root) {

        private val header: TextView = binding.itemBaseHeaderTitle

        override fun bind(item: UISimpleHeader) {
            header.text = item.stringTitle
        }
    }

    inner class ConfigurationOptionViewHolder(
        val binding: ItemConfigurationOptionsBinding
    ) : BaseViewHolder<UIConfigurationOption>(binding.root) {

        /**
         * The listener is set once per holder and reads the position at click time, so it stays
         * correct after the holder is recycled for another row.
         */
        init {
            binding.root.setOnClickListener {
                // A missing position, such as -1 while the row is being removed, gives null and
                // the click is dropped.
                val option = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UIConfigurationOption
                // Only one option stays selected at a time
                if (!option.selected.get()) {
                    // Clicking an unselected option clears every other one first; clicking the
                    // already selected option skips this but still notifies the listener.
                    items.filterIsInstance<UIConfigurationOption>().forEach {
                        it.deselect()
                    }
                    option.select()
                }

                if (option.isManual) {
                    listener.selectPultOption(option)
                } else {
                    listener.selectOption(option)
                }

            }
        }

        override fun bind(item: UIConfigurationOption) {
            // Applying bindings now avoids a recycled row briefly showing the previous item's
            // data.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class TimeSetupViewHolder(
        val binding: ItemScheduleTimeSetupBinding
    ) : BaseViewHolder<UIScheduleTimeSettingsItem>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // As with options, a missing position drops the click; the cast assumes the row
                // there is a time item.
                items.getOrNull(absoluteAdapterPosition)?.let { listener.selectTime(it as UIScheduleTimeSettingsItem) }
            }
        }

        override fun bind(item: UIScheduleTimeSettingsItem) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
