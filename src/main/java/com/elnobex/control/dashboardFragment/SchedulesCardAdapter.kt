/*
 * Shows schedules as data-bound cards and passes three actions to an ICardItemClickListener, each
 * with the schedule and its position: a card tap, a long press and a tap on the card's switch. The
 * adapter keeps the given list as its own, and changes it only in addAll and removeByPosition,
 * each followed by a RecyclerView notification. Holders attach their listeners once, when created,
 * and look the schedule up by absoluteAdapterPosition when the event fires, so a reused holder
 * reports the row it shows now.
 */
package com.elnobex.control.dashboardFragment

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.DSwitchView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemCardScheduleBinding
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.utils.Utils

class SchedulesCardAdapter(private val schedules: ArrayList<UISchedule>, val listener: ICardItemClickListener) :
    RecyclerView.Adapter<SchedulesCardAdapter.SchedulesCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulesCardViewHolder {
        val binding = DataBindingUtil.inflate<ItemCardScheduleBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_card_schedule,
            parent,
            false
        )
        return SchedulesCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SchedulesCardViewHolder, position: Int) {
        holder.bind(schedules[position])
    }

    override fun getItemCount(): Int {
        return schedules.size
    }

    /**
     * Replaces every schedule and redraws all rows; clear runs first, so passing the backing list
     * itself would empty it.
     */
    fun addAll(schedulesList: ArrayList<UISchedule>) {
        schedules.clear()
        schedules.addAll(schedulesList)
        notifyDataSetChanged()
    }

    /**
     * position must be a valid index, or removeAt throws; later rows shift down by one and
     * notifyItemRemoved animates that.
     */
    fun removeByPosition(position: Int) {
        schedules.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Declared inner so the handlers can read the adapter's schedules and listener.
     */
    inner class SchedulesCardViewHolder(val binding: ItemCardScheduleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The switch has its own click listener, so a tap on it goes to onScheduleSwitchClick and
         * not to onScheduleClick.
         */
        val switch: DSwitchView = itemView.findViewById(R.id.switch_schedule_card_is_on)

                init {
                    itemView.setOnClickListener {
                        val position = absoluteAdapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        listener.onScheduleClick(schedules[position], position)
                    }

                    itemView.setOnLongClickListener {
                        // The animation and haptic feedback run before the position check, so they
                        // play even when the press is then dropped for NO_POSITION.
                        it.startAnimation(Utils.scaleCardAnimation)
                        it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        val position = absoluteAdapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                        listener.onScheduleLongClick(schedules[position], position)
                        // Returning true consumes the long press, so no card click follows it.
                        true
                    }
                    // Only reports the tap to the listener; this adapter does not change the
                    // schedule or rebind the row.
                    switch.setOnClickListener {
                        val position = absoluteAdapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        listener.onScheduleSwitchClick(schedules[position], position)
                    }
                }



        /**
         * executePendingBindings applies the new schedule at once, within this bind pass.
         */
        fun bind(item: UISchedule) {
            binding.schedule = item
            binding.executePendingBindings()
        }
    }
}
