/*
 * Drives a RecyclerView that shows one mixed list of schedule rows: period rows, time rows, a
 * single schedule chart editor, and text headers. getItemViewType picks a view type from each
 * element's runtime class. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the element back to that class. The holders pass clicks and chart events on to a
 * ScheduleItemListener. The public mutators edit the shared items list in place, each followed by
 * a matching notify call. Several of them rely on a fixed layout: the UIScheduleViewState at index
 * 0, with headers and time rows after it.
 */
package com.elnobex.control.singleScheduleFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.ScheduleProgressView
import com.elnobex.control.ScheduleView
import com.elnobex.control.ScheduleViewEventListener
import com.elnobex.control.databinding.ItemScheduleTimeBinding
import com.elnobex.control.databinding.ItemScheduleViewBinding
import com.elnobex.control.databinding.ItemScheduleWeekdaysTitleBinding
import com.elnobex.control.model.schedule.PeriodLegend
import com.elnobex.control.model.schedule.UISchedulePeriod
import com.elnobex.control.model.schedule.UIScheduleTime
import com.elnobex.control.model.schedule.UIScheduleViewState
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.model.ui.getString
import com.elnobex.control.rest.model.enums.ScheduleActionMode
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage

/**
 * items is both the adapter's data and the list that its mutators edit in place; any element must
 * be one of the five classes handled by getItemViewType. When listener is null, every forwarded
 * callback is skipped.
 */
class SingleScheduleAdapter(
    val items: ArrayList<Any>,
    val listener: ScheduleItemListener?
) : RecyclerView.Adapter<SingleScheduleAdapter.BaseViewHolder<*>>() {

    /**
     * Set by ScheduleViewViewHolder's init, so it holds the chart of the most recently created
     * such holder. Until one is created it stays null, and updateScheduleView does nothing.
     */
    var scheduleView: ScheduleView? = null

    /**
     * Generic in the bound model so that each holder's bind takes its exact type; onBindViewHolder
     * supplies that type with a cast.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    inner class SchedulePeriodViewHolder(val binding:  ItemScheduleWeekdaysTitleBinding) :
        BaseViewHolder<UISchedulePeriod>(binding.root) {
        val scheduleProgressView: ScheduleProgressView =
            binding.root.findViewById(R.id.item_period_progress_view)
        val rootLayout: LinearLayout = binding.root.findViewById(R.id.item_schedule_weekdays_root_layout)

        init {
            rootLayout.setOnClickListener {
                // absoluteAdapterPosition is NO_POSITION while the holder is being removed or
                // before a pending data change is laid out. The guard keeps -1 from being used as
                // an index into items.
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onClickListener(items[position], position)
            }
        }

        override fun bind(item: UISchedulePeriod) {
            binding.state = item
            // Applies the new state at once rather than on the next frame, so the row shows the
            // current item before it is measured.
            binding.executePendingBindings()

            // The progress view is drawn from the period's timesMap, with null passed as the
            // second argument.
            scheduleProgressView.setPeriodsInfo(item.timesMap, null)
        }
    }

    inner class ScheduleTimeViewHolder(val binding:  ItemScheduleTimeBinding) :
        BaseViewHolder<UIScheduleTime>(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onClickListener(items[position], position)
            }
        }

        override fun bind(item: UIScheduleTime) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * Hosts the ScheduleView and serves as its event listener. Most events are forwarded to the
     * adapter's listener. Some also update the bound UIScheduleViewState, so the header and time
     * controls follow what the user does on the chart.
     */
    inner class ScheduleViewViewHolder(val binding: ItemScheduleViewBinding) :
        BaseViewHolder<UIScheduleViewState>(binding.root), ScheduleViewEventListener,
        View.OnClickListener {

        /**
         * These lookups run at construction, before the item is attached, when rootView is still
         * the inflated item root.
         */
        val mScheduleView: ScheduleView =
            itemView.rootView.findViewById(R.id.scheduleView)
        val weekDaysTitle: TextView =
            itemView.rootView.findViewById(R.id.schedule_creation_week_days_title)
        val weekDaysBtn: ImageView =
            itemView.rootView.findViewById(R.id.schedule_creation_week_days_btn)
        val scheduleTimesBtn: TextView =
            itemView.rootView.findViewById(R.id.schedule_creation_times_title)

        val currentTimeLayoutState: LinearLayout =
            itemView.rootView.findViewById(R.id.schedule_creation_current_time_state)

        init {
            // Publishes this holder's chart to the adapter so that updateScheduleView can push new
            // periods to it.
            scheduleView = mScheduleView

            weekDaysTitle.setOnClickListener(this)
            weekDaysBtn.setOnClickListener(this)

            scheduleTimesBtn.setOnClickListener {
                listener?.periodTimeClick()
            }

            currentTimeLayoutState.setOnClickListener {
                listener?.periodTimeClick()
            }
        }

        override fun bind(item: UIScheduleViewState) {
            binding.state = item
            binding.executePendingBindings()

            mScheduleView.setupPeriods(item.periods)
            // The listener is set again on every bind, so chart events reach whichever holder now
            // shows this item.
            mScheduleView.setupListener(this)
        }

        override fun newIntervalClick(uuid: String, start: Int, end: Int) {
            listener?.newIntervalClick(uuid, start, end)
        }

        override fun newIntervalCreated(uuid: String, start: Int, end: Int) {
            listener?.newIntervalCreated(uuid, start, end)
        }

        /**
         * The edit is forwarded first. The tapped time is then looked up by uuid in the stored
         * current period, where !! throws if that period is null and a missing uuid simply
         * returns. Only a time whose mode is not off becomes currentTime and shows the settings
         * layout. Reassigning binding.state then refreshes the bound views.
         */
        override fun editIntervalClick(uuid: String, start: Int, end: Int) {
            listener?.editIntervalClick(uuid, start, end)

            val item = items[absoluteAdapterPosition] as UIScheduleViewState

            val scheduleTime = ScheduleCreationStorage.currentPlaceSchedulePeriod!!.times.find {
                it.uuid == uuid
            } ?: return

            if (scheduleTime.scheduleActionMode != ScheduleActionMode.off) {
                item.currentSettingsLayoutVisibility.set(View.VISIBLE)
                item.currentTime = scheduleTime
                binding.state = item
                binding.executePendingBindings()
            }
        }

        override fun editInterval(uuid: String, start: Int, end: Int) {
            listener?.editInterval(uuid, start, end)
        }

        /**
         * Only updates the bound state through processTime; the listener is not told about the
         * change.
         */
        override fun timeChange(uuid: String, isStart: Boolean, blackOnly: Boolean, start: Int, end: Int) {
            val element = items[absoluteAdapterPosition] as UIScheduleViewState
            element.processTime(start, end, isStart, blackOnly)
        }

        override fun lockUI() {
            listener?.lockUI()
        }

        override fun unlockUI() {
            // The empty view is shown when the chart has no periods, or when none of them has an
            // action. Otherwise the week-day controls are shown. For example, two periods that
            // both have hasAction false lead to processEmptyView.
            if (mScheduleView.periods.isEmpty() || mScheduleView.periods.count{ it.hasAction } == 0) {
                binding.state?.processEmptyView()
            } else {
                binding.state?.makeWeekDaysVisible()
            }

            listener?.unlockUI()
        }

        /**
         * The title and the button both route here. Any other element at this position would fail
         * the cast to UIScheduleViewState.
         */
        override fun onClick(v: View?) {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            listener?.weekDaysClick(items[absoluteAdapterPosition] as UIScheduleViewState)
        }
    }

    /**
     * Shows a literal String header. SimpleHeaderResourceViewHolder uses the same layout but
     * resolves a UIText against the item's context at bind time.
     */
    inner class SimpleHeaderViewHolder : BaseViewHolder<String> {
        val header: TextView

        constructor(view: View) : super(view) {
            header = view.findViewById(R.id.item_base_header_title)
        }

        override fun bind(item: String) {
            header.text = item
        }
    }

    inner class SimpleHeaderResourceViewHolder : BaseViewHolder<UIText> {
        val header: TextView

        constructor(view: View) : super(view) {
            header = view.findViewById(R.id.item_base_header_title)
        }

        override fun bind(item: UIText) {
            header.text = item.getString(itemView.context)
        }
    }

    /**
     * viewType always comes from getItemViewType. Any value not listed here throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_PERIODS -> {
                val binding = DataBindingUtil.inflate<ItemScheduleWeekdaysTitleBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_schedule_weekdays_title,
                    parent,
                    false
                )
                SchedulePeriodViewHolder(binding)
            }

            TYPE_TIME -> {
                val binding = DataBindingUtil.inflate<ItemScheduleTimeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_schedule_time,
                    parent,
                    false
                )
                ScheduleTimeViewHolder(binding)
            }

            TYPE_SCHEDULE_VIEW -> {
                val binding = DataBindingUtil.inflate<ItemScheduleViewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_schedule_view,
                    parent,
                    false
                )
                ScheduleViewViewHolder(binding)
            }

            TYPE_HEADER -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_simple_header, parent, false)
                SimpleHeaderViewHolder(view)
            }

            TYPE_HEADER_RES -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_simple_header, parent, false)
                SimpleHeaderResourceViewHolder(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The casts succeed as long as items has not changed since getItemViewType ran without a
     * matching notify call, since the holder type was chosen from the same element.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is SchedulePeriodViewHolder -> holder.bind(item as UISchedulePeriod)
            is ScheduleTimeViewHolder -> holder.bind(item as UIScheduleTime)
            is ScheduleViewViewHolder -> holder.bind(item as UIScheduleViewState)
            is SimpleHeaderViewHolder -> holder.bind(item as String)
            is SimpleHeaderResourceViewHolder -> holder.bind(item as UIText)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Dispatch is by runtime class; any other element type throws, so items must hold only these
     * five classes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UISchedulePeriod -> TYPE_PERIODS
            is UIScheduleTime -> TYPE_TIME
            is UIScheduleViewState -> TYPE_SCHEDULE_VIEW
            is String -> TYPE_HEADER
            is UIText -> TYPE_HEADER_RES
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    /**
     * Replaces the whole contents and redraws every row. notifyDataSetChanged gives no item
     * animations.
     */
    fun addAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun updateScheduleView(periods: ArrayList<PeriodLegend>) {
        scheduleView?.setupPeriods(periods)
    }

    /**
     * Assumes index 0 holds the UIScheduleViewState. An empty list or another type there throws.
     */
    fun processWeekDays(days: HashSet<Int>) {
        (items[0] as UIScheduleViewState).processWeekDays(days)
    }

    fun replaceTimes(times: ArrayList<Any>) {
        // Counted before removal, because removeIf below drops these elements.
        val timesCount = items.count { it is UIScheduleTime }

        // Delete all UIScheduleTime and header for them
        items.removeIf { it is UIScheduleTime || it is String || it is UIText }
        // Reports timesCount + 1 removals starting at position 1. This matches a layout of the
        // view state, one header, and then the times. For example, with 3 times, positions 1 to 4
        // are reported as removed.
        notifyItemRangeRemoved(1, timesCount + 1)

        items.addAll(times)
        // The new rows are appended at the end, which is position 1 once only the view state at
        // index 0 is left.
        notifyItemRangeInserted(1, times.size)
    }

    fun hideScheduleTimes(position: Int, periodId: Long) {
        val chart = items[position] as UISchedulePeriod
        chart.isExpanded.set(false)

        // Counts only non-off times, which is the number showScheduleTimes inserted for this
        // period.
        val itemsSize = chart.times.count { it.scheduleActionMode != ScheduleActionMode.off }

        // Every time row with this periodId is removed wherever it sits. The notify call assumes
        // those rows were contiguous right after the period row. For example, a period at position
        // 2 with 3 non-off times reports positions 3 to 5.
        items.removeIf { it is UIScheduleTime && it.periodId == periodId }
        notifyItemRangeRemoved(position + 1, itemsSize)
    }

    fun showScheduleTimes(position: Int) {
        val chart = items[position] as UISchedulePeriod

        chart.isExpanded.set(true)

        // Times whose mode is off are never shown as rows; only the others are inserted, directly
        // below the period row.
        val itemsWithoutOff = ArrayList(chart.times.filter { it.scheduleActionMode != ScheduleActionMode.off })

        items.addAll(position + 1, itemsWithoutOff)
        notifyItemRangeInserted(position + 1, itemsWithoutOff.size)
    }

    /**
     * View type ids, each distinct; each one pairs a model class in getItemViewType with a layout
     * in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_HEADER = 3
        private const val TYPE_HEADER_RES = 4
        private const val TYPE_PERIODS: Int = 0
        private const val TYPE_TIME: Int = 1
        private const val TYPE_SCHEDULE_VIEW: Int = 2
    }
}
