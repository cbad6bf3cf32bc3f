/*
 * Drives a RecyclerView list that mixes headers, selectable tariff cards and price inputs, all
 * kept in one mutable list of Any that the view holders also read and change. The runtime class of
 * each item picks its view type, which in turn picks the binding and holder; any other class
 * throws IllegalStateException. Clicking a tariff card clears the selection on every tariff in the
 * list, selects the clicked one and passes its template id to the listener. Typing in a price
 * input stores the text in its period and tells the listener whether every period now holds a
 * number, along with the values.
 */
package com.elnobex.control.ui.fragments.energy.tarifSetup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemHeaderBinding
import com.elnobex.control.databinding.ItemTarificationPeriodBinding
import com.elnobex.control.databinding.ItemTarificationPriceInputBinding
import com.elnobex.control.databinding.LayoutTarificationPeriodTimesInfoBinding
import com.elnobex.control.model.energy.UIEnergyTariff
import com.elnobex.control.model.energy.UIEnergyTariffPeriod
import com.elnobex.control.model.ui.UIHeader
import com.elnobex.control.rest.model.energy.request.IEnergySetupListener
import com.elnobex.control.utils.BaseViewHolder
import com.elnobex.control.utils.Utils

/**
 * The click and text listeners in the holders look up items by adapter position, so this list must
 * match what the adapter last notified.
 */
class EnergyTarificationSetupAdapter(
    val items: ArrayList<Any>,
    val listener: IEnergySetupListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * viewType is whatever getItemViewType returned, so only the three companion constants are
     * expected here; attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding: ItemHeaderBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_header,
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            TYPE_TARIFF -> {
                val binding: ItemTarificationPeriodBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_tarification_period,
                    parent,
                    false
                )
                TariffViewHolder(binding)
            }
            TYPE_TARIFF_VALUE -> {
                val binding: ItemTarificationPriceInputBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_tarification_price_input,
                    parent,
                    false
                )
                TariffValueViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("incorrect type of Item")
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each cast holds only because getItemViewType and onCreateViewHolder map the same item class
     * to the same holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as UIHeader)
            is TariffViewHolder -> holder.bind(item as UIEnergyTariff)
            is TariffValueViewHolder -> holder.bind(item as UIEnergyTariffPeriod)
            else -> throw IllegalStateException("incorrect type of Item")
        }
    }

    /**
     * For example, a UIEnergyTariffPeriod at this position gives 3, which onCreateViewHolder turns
     * into a TariffValueViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is UIHeader -> TYPE_HEADER
            is UIEnergyTariff -> TYPE_TARIFF
            is UIEnergyTariffPeriod -> TYPE_TARIFF_VALUE
            else -> throw IllegalStateException("incorrect type of Item")
        }
    }

    /**
     * Refills the existing list object rather than replacing it, because the holders read that
     * same instance; every row is then redrawn.
     */
    fun addAll(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }


    /**
     * The values only have to be distinct from one another.
     */
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_TARIFF = 2
        const val TYPE_TARIFF_VALUE = 3
    }

    inner class HeaderViewHolder(val binding: ItemHeaderBinding) : BaseViewHolder<UIHeader>(binding.root) {
        override fun bind(item: UIHeader) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class TariffViewHolder(val binding: ItemTarificationPeriodBinding) : BaseViewHolder<UIEnergyTariff>(binding.root) {

        /**
         * Created once per holder and reused for every period row inflated in bind.
         */
        val layoutInflater: LayoutInflater = LayoutInflater.from(binding.root.context)

        /**
         * This one instance is passed to addView for every row in both containers, so each row is
         * full width with an 8dp top margin.
         */
        val defaultLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.setMargins(
                0,
                Utils.dpToPx(8f, binding.root.context).toInt(),
                0,
                0
            )
        }

        init {
            binding.root.setOnClickListener {
                // The position is read at click time. getOrNull returns null for
                // RecyclerView.NO_POSITION (-1), so a click on a detached holder does nothing.
                val selectedItem = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UIEnergyTariff
                // Clearing every tariff first means at most one is selected after the click.
                items.filterIsInstance<UIEnergyTariff>().forEach { it.select(false) }
                selectedItem.select(true)
                // The listener is called only when the selected tariff has a template id.
                selectedItem.raw.templateId?.let { listener.selectEnergyTariff(it) }
            }
        }

        override fun bind(item: UIEnergyTariff) {
            binding.state = item
            binding.executePendingBindings()

            // A recycled holder still holds the rows of its previous item, so both containers are
            // emptied before refilling.
            binding.timesContainer.removeAllViews()
            binding.tarificationPeriodsContainer.removeAllViews()

            // A null list, an empty list or a single period hides both containers. With two
            // periods, each container gets two rows.
            if (item.raw.periods.isNullOrEmpty() || item.raw.periods!!.size <= 1) {
                binding.timesContainer.isVisible = false
                binding.tarificationPeriodsContainer.isVisible = false
            } else {
                binding.timesContainer.isVisible = true
                binding.tarificationPeriodsContainer.isVisible = true
                item.raw.periods?.forEach { period ->
                    val periodInfoBinding: LayoutTarificationPeriodTimesInfoBinding =
                        DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.layout_tarification_period_times_info,
                            null,
                            false
                        )
                    // Color.parseColor throws on a string it cannot read, and the dot is then
                    // tinted black; a null color leaves the freshly inflated dot untouched.
                    period.dotColor?.let {
                        try {
                            periodInfoBinding.dot.setColorFilter(Color.parseColor(it))
                        } catch (e: Exception) {
                            periodInfoBinding.dot.setColorFilter(Color.BLACK)
                        }
                    }
                    period.title?.let { periodInfoBinding.title.text = it }
                    period.description?.let { periodInfoBinding.description.text = it }
                    // Rows are added in period order, so the nth time row lines up with the nth
                    // info row.
                    binding.timesContainer.addView(
                        buildTextViewWithText(binding.root.context, period.times),
                        defaultLayoutParams
                    )
                    binding.tarificationPeriodsContainer.addView(periodInfoBinding.root, defaultLayoutParams)
                }
            }
        }

        private fun buildTextViewWithText(
            context: Context,
            text: String?
        ): TextView {
            // The wrap-content params set here are replaced by defaultLayoutParams when the view
            // is passed to addView.
            return TextView(context).also {
                it.text = text
                it.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.includeFontPadding = false
                TextViewCompat.setTextAppearance(it, R.style.TextSecondary_12sp)
            }
        }
    }

    inner class TariffValueViewHolder(val binding: ItemTarificationPriceInputBinding) : BaseViewHolder<UIEnergyTariffPeriod>(binding.root) {

        init {
            // Each edit is written back into its period item before every period item is checked.
            // A value counts as filled only when it is neither null nor blank and reads as a number.
            binding.editText.doAfterTextChanged {
                (items[absoluteAdapterPosition] as UIEnergyTariffPeriod).value.set(binding.editText.text?.toString())
                // For example, values "12.5" and "" give false, while "12.5" and "3" give true and
                // the list [12.5, 3.0].
                val allFilled = items.filterIsInstance<UIEnergyTariffPeriod>().all {
                    !it.value.get().isNullOrBlank() && !it.value.get().isNullOrEmpty() &&
                        it.value.get()?.toFloatOrNull() != null
                }
                if (allFilled) {
                    // Values are sent in list order. The 0.0f fallback cannot be reached here,
                    // because every value has just parsed as a float.
                    listener.allValueFilled(true, items.filterIsInstance<UIEnergyTariffPeriod>()
                        .map { it.value.get()?.toFloatOrNull() ?: 0.0f }.toCollection(ArrayList())
                    )
                } else {
                    // Any missing or non-numeric value sends false with an empty list instead of
                    // partial values.
                    listener.allValueFilled(false, arrayListOf())
                }
            }
        }

        override fun bind(item: UIEnergyTariffPeriod) {
            // The input field is filled from the bound period through the state variable.
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
