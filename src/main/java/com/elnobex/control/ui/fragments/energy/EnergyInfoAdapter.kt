/*
 * Shows an energy screen as one scrolling list that mixes four row kinds: a summary card, a graph,
 * a devices header and device rows. Each row kind is chosen from the runtime class of the element
 * in `items`. getItemViewType maps that class to a constant, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder casts both holder and element back to that
 * type. The view holders are inner classes: their click handlers read and change elements of the
 * shared `items` list, then call `listener` to ask for fresh data. addAll replaces the whole list
 * and redraws every row.
 */
package com.elnobex.control.ui.fragments.energy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemEnergyDeviceBinding
import com.elnobex.control.databinding.ItemEnergyDeviceHederBinding
import com.elnobex.control.databinding.ItemEnergyGraphBinding
import com.elnobex.control.databinding.ItemEnergySummaryBinding
import com.elnobex.control.model.energy.UIEnergyDevice
import com.elnobex.control.model.energy.UIEnergyDevicesHeader
import com.elnobex.control.model.energy.UIEnergyGraphInfo
import com.elnobex.control.model.energy.UISummaryEnergyConsumption
import com.elnobex.control.rest.model.energy.TarificationPoint
import com.elnobex.control.ui.views.graphView.GraphStyle
import com.elnobex.control.ui.views.graphView.OnPeriodClickListener
import com.elnobex.control.utils.BaseViewHolder

/**
 * The list passed in is stored by reference, so addAll and the click handlers below change the
 * caller's list in place.
 */
class EnergyInfoAdapter(
    val items: ArrayList<Any>,
    val listener: IEnergyInfoActionListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SUMMARY_INFO -> SummaryInfoViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_energy_summary,
                    parent,
                    false
                )
            )
            TYPE_GRAPH -> GraphViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_energy_graph,
                    parent,
                    false
                )
            )
            TYPE_DEVICES_HEADER -> DeviceHeaderViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_energy_device_heder,
                    parent,
                    false
                )
            )
            TYPE_DEVICE -> DeviceViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_energy_device,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is SummaryInfoViewHolder -> (holder as BaseViewHolder<UISummaryEnergyConsumption>).bind(
                item as UISummaryEnergyConsumption
            )
            is GraphViewHolder -> (holder as BaseViewHolder<UIEnergyGraphInfo>).bind(
                item as UIEnergyGraphInfo
            )
            is DeviceHeaderViewHolder -> (holder as BaseViewHolder<UIEnergyDevicesHeader>).bind(
                item as UIEnergyDevicesHeader
            )
            is DeviceViewHolder -> (holder as BaseViewHolder<UIEnergyDevice>).bind(item as UIEnergyDevice)
            else -> throw IllegalArgumentException("Invalid type of data")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every element must be one of these four classes; any other object in `items` throws when
        // its row is laid out.
        return when (items[position]) {
            is UISummaryEnergyConsumption -> TYPE_SUMMARY_INFO
            is UIEnergyGraphInfo -> TYPE_GRAPH
            is UIEnergyDevicesHeader -> TYPE_DEVICES_HEADER
            is UIEnergyDevice -> TYPE_DEVICE
            else -> throw IllegalArgumentException("Invalid type of data")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null argument keeps the current rows; otherwise the old contents are cleared before the
     * new ones are copied in.
     */
    fun addAll(items: ArrayList<Any>?) {
        items ?: return
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class SummaryInfoViewHolder(val binding: ItemEnergySummaryBinding) :
        BaseViewHolder<UISummaryEnergyConsumption>(binding.root) {

        init {
            binding.setupTarification.setOnClickListener {
                // Once the holder is detached, absoluteAdapterPosition is NO_POSITION (-1), and
                // getOrNull then returns null, so the click is ignored instead of indexing out of
                // range.
                val item = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UISummaryEnergyConsumption
                listener.onEnergySetupClick(item.raw.energyTariff)
            }

            // Switches the whole screen to energy mode: the summary, the graph points and every
            // device row. It only then asks the listener for the energy graph. A tap while energy
            // is already selected does nothing. If `items` has no graph element, the handler stops
            // before the redraw, the device switch and the listener call.
            binding.energyCard.setOnClickListener {
                val item = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UISummaryEnergyConsumption
                if (item.energySelected) return@setOnClickListener
                item.selectEnergy()
                val graphInfo = items.firstOrNull { it is UIEnergyGraphInfo } as? UIEnergyGraphInfo
                    ?: return@setOnClickListener
                graphInfo.selectEnergyPoints()
                // This redraws every row, because the summary card and the graph both changed.
                notifyDataSetChanged()

                items.filterIsInstance<UIEnergyDevice>().forEach {
                    it.switchVisibleValues(energySelected = true)
                }

                listener.loadEnergyGraph()
            }

            // This mirrors the energy card. It acts only when energy is currently selected, and it
            // moves the summary, the graph and the device rows to price values before requesting
            // the price graph.
            binding.priceCard.setOnClickListener {
                val item = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UISummaryEnergyConsumption
                if (!item.energySelected) return@setOnClickListener
                item.selectPrice()
                val graphInfo = items.firstOrNull { it is UIEnergyGraphInfo } as? UIEnergyGraphInfo
                    ?: return@setOnClickListener
                graphInfo.selectPricePoints()
                notifyDataSetChanged()

                items.filterIsInstance<UIEnergyDevice>().forEach {
                    it.switchVisibleValues(energySelected = false)
                }

                listener.loadPriceGraph()
            }

            binding.dateText.setOnClickListener {
                listener.selectDate()
            }
        }

        override fun bind(item: UISummaryEnergyConsumption) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class GraphViewHolder(val binding: ItemEnergyGraphBinding) :
        BaseViewHolder<UIEnergyGraphInfo>(binding.root) {

        init {
            binding.vertical.setOnClickListener {
                // The graph is redrawn directly on this holder's view rather than through a notify
                // call, so only this row updates. A tap on the style that is already active is
                // ignored.
                val item = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UIEnergyGraphInfo
                if (item.graphStyle == GraphStyle.HORIZONTAL) {
                    item.selectVertical()
                    binding.graphView.setGraph(
                        item.graphUnits,
                        item.graphStyle,
                        item.graphPoints
                    )
                    binding.executePendingBindings()
                }
            }

            binding.horizontal.setOnClickListener {
                val item = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UIEnergyGraphInfo
                if (item.graphStyle == GraphStyle.VERTICAL) {
                    item.selectHorizontal()
                    binding.graphView.setGraph(
                        item.graphUnits,
                        item.graphStyle,
                        item.graphPoints
                    )
                    binding.executePendingBindings()
                }
            }

            binding.graphView.setPointClickListener(object : OnPeriodClickListener {
                // Forwards a tap on one graph period straight to the listener, together with that
                // period's TarificationPoint.
                override fun onPeriodClick(period: TarificationPoint) {
                    listener.onPeriodClickListener(period)
                }
            })
        }

        override fun bind(item: UIEnergyGraphInfo) {
            binding.state = item
            // setGraph runs on every bind so that a recycled holder draws this element's units,
            // style and points, not those of the element it showed before.
            binding.graphView.setGraph(
                item.graphUnits,
                item.graphStyle,
                item.graphPoints
            )
            binding.executePendingBindings()
        }
    }

    inner class DeviceHeaderViewHolder(val binding: ItemEnergyDeviceHederBinding) :
        BaseViewHolder<UIEnergyDevicesHeader>(binding.root) {

        init {
            binding.clearFilterBtn.setOnClickListener {
                // The header's color is reset on every tap, even when no device is deselected and
                // no reload follows.
                val item = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UIEnergyDevicesHeader
                item.setupColor(false)
                // Reselect all devices only if at least one is currently deselected
                if (items.filterIsInstance<UIEnergyDevice>().firstOrNull { !it.selected.get() } != null) {
                    items.filterIsInstance<UIEnergyDevice>().forEach {
                        it.selected.set(true)
                    }
                    // Here null is sent instead of an id list, unlike the device row handler,
                    // which always sends a list.
                    listener.loadEnergyDataForDevices(null)
                }
            }
        }

        override fun bind(item: UIEnergyDevicesHeader) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class DeviceViewHolder(val binding: ItemEnergyDeviceBinding) :
        BaseViewHolder<UIEnergyDevice>(binding.root) {

        init {
            binding.root.setOnClickListener {
                val item = (items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener) as UIEnergyDevice
                // Toggles this device, then sends the ids of all devices that are now selected.
                // Selected devices with a null id are left out. For example, if devices with ids
                // 5, null and 9 are all selected and 9 is tapped, the listener receives [5].
                // Deselecting the last one sends an empty list, not null.
                item.selected.set(!item.selected.get())

                val selectedDevicesIds = items.filterIsInstance<UIEnergyDevice>()
                    .filter { it.selected.get() && it.raw.id != null }
                    .map { it.raw.id!! }

                listener.loadEnergyDataForDevices(ArrayList(selectedDevicesIds))
            }
        }

        override fun bind(item: UIEnergyDevice) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * These values only need to be distinct; getItemViewType returns them and
         * onCreateViewHolder switches on them.
         */
        const val TYPE_SUMMARY_INFO = 1
        const val TYPE_GRAPH = 2
        const val TYPE_DEVICES_HEADER = 3
        const val TYPE_DEVICE = 4
    }

}
