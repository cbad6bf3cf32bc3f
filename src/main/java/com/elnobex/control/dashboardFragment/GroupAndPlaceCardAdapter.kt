/*
 * Feeds a dashboard RecyclerView from one mixed list of place previews and group previews, picking
 * a card layout for each element by its runtime type. getItemViewType maps each element to a type
 * code, onCreateViewHolder inflates the matching data-bound card, and onBindViewHolder casts the
 * item to the holder's type. Group cards host a nested list of places, and all those nested lists
 * share one view pool. Every tap goes to the single ICardItemClickListener given at construction.
 */
package com.elnobex.control.dashboardFragment

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.DSwitchView
import com.elnobex.control.R
import com.elnobex.control.ScheduleProgressView
import com.elnobex.control.databinding.ItemCardDeviceBinding
import com.elnobex.control.databinding.ItemCardGroupBinding
import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.utils.Utils

/**
 * The cards list passed in is changed in place by removeAt and addAll, so any caller holding the
 * same list sees those changes.
 */
class GroupAndPlaceCardAdapter(
    private val cards : ArrayList<Any>,
    private val itemCLickListener : ICardItemClickListener
) : RecyclerView.Adapter<GroupAndPlaceCardAdapter.BaseViewHolder<*>>(){

    companion object {
        private const val TYPE_PLACE = 0
        private const val TYPE_GROUP = 1
    }

    /**
     * Shared by the nested places list of every group card, so child item views scrolled off in
     * one group can be reused by another group instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType){
            TYPE_PLACE -> {
                val binding : ItemCardDeviceBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_card_device,
                    parent,
                    false
                )
                PlaceViewHolder(binding)
            }
            TYPE_GROUP -> {
                val binding : ItemCardGroupBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_card_group,
                    parent,
                    false
                )
                GroupViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any element other than a place or group preview throws here, so the list must hold only
        // those two types.
        return when(cards[position]){
            is UIPlacePreview -> TYPE_PLACE
            is UIGroupPreview -> TYPE_GROUP
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * Positions at or past the end are ignored. With 3 cards, removeAt(3) does nothing, while
     * removeAt(1) drops the middle card and animates its removal. A negative position still throws
     * from ArrayList.
     */
    fun removeAt(position: Int){
        if(position>=itemCount) return
        cards.removeAt(position)
        notifyItemRemoved(position)
    }

    fun addAll(cards : ArrayList<Any>){
        this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = cards[position]
        // These casts hold because the holder was created for the view type that getItemViewType
        // derived from this same element.
        when(holder){
            is PlaceViewHolder -> {
                (holder as BaseViewHolder<UIPlacePreview>).bind(item as UIPlacePreview, itemCLickListener)
            }
            is GroupViewHolder -> {
                (holder as BaseViewHolder<UIGroupPreview>).bind(item as UIGroupPreview, itemCLickListener)
            }
            else -> throw IllegalArgumentException()
        }
    }

    abstract class BaseViewHolder<T>(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView){
        abstract fun bind(item: T, onClick: ICardItemClickListener)
    }

    /**
     * Listeners are set again on each bind. A view keeps only one click listener, so each bind
     * replaces the listeners of the item bound before.
     */
    inner class PlaceViewHolder(val binding: ItemCardDeviceBinding) : BaseViewHolder<UIPlacePreview>(binding.root){
        private val isOnSwitch : DSwitchView = this.itemView.findViewById(R.id.switch_place_card_is_on)
        val scheduleProgressView = itemView.findViewById<ScheduleProgressView>(R.id.item_place_card_schedule_progress)
        override fun bind(item: UIPlacePreview, onClick: ICardItemClickListener) {
            binding.placePreview = item
            binding.executePendingBindings()
            // Periods are set only when the schedule both exists and is active; otherwise
            // setPeriodsInfo is not called.
            if(item.placeScheduleInfo.isScheduleExist.get() && item.placeScheduleInfo.isScheduleActive.get()){
                scheduleProgressView.setPeriodsInfo(item.placeScheduleInfo.periodsDictionary, item.placeScheduleInfo.activePeriod)
            }

            // The click reports the item captured at bind time. The long click rereads cards at
            // the current position, so it sees removals made since this bind. itemCLickListener
            // and onClick are the same object, both taken from the adapter's field.
            itemView.setOnClickListener {
                itemCLickListener.onPlaceClick(item.serialNumber, item.id)
            }
            itemView.setOnLongClickListener {
                // Animation and haptic feedback run before the position check, and the press is
                // consumed even when the holder has no position.
                it.startAnimation(Utils.getScaleCardAnimation())
                it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                if (this.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                val card = cards[this.absoluteAdapterPosition]
                onClick.onPlaceLongClick(card as UIPlacePreview, this.absoluteAdapterPosition)
                true
            }
            isOnSwitch.setOnClickListener {
                if(isOnSwitch.isViewEnable())
                    onClick.onPlaceSwitchClick(item)
            }

        }

    }

    /**
     * Listeners are set once in init, not on each bind. Each handler looks up the group by the
     * current position, so it stays correct after the holder is reused for another group.
     */
    inner class GroupViewHolder(val binding: ItemCardGroupBinding) : BaseViewHolder<UIGroupPreview>(binding.root), View.OnClickListener,
        View.OnLongClickListener{

        private val placeRecyclerView = itemView.findViewById<RecyclerView>(R.id.card_group_places_rv)

        init {
            itemView.setOnClickListener {
                if (this.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val card = cards[this.absoluteAdapterPosition]
                itemCLickListener.onGroupClick(card as UIGroupPreview, this.absoluteAdapterPosition)
            }

            itemView.setOnLongClickListener {
                this.itemView.startAnimation(Utils.getScaleCardAnimation())
                this.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                if (this.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                val card = cards[this.absoluteAdapterPosition]
                itemCLickListener.onGroupLongClick(card as UIGroupPreview, this.absoluteAdapterPosition)
                true
            }
        }

        override fun bind(item: UIGroupPreview, onClick: ICardItemClickListener) {
            // A new child adapter and layout manager are built on every bind. Prefetching two rows
            // lets the first nested places be laid out early as the card scrolls into view.
            if (item.getDevicesForPreview().isNotEmpty()){
                val linearLayoutManager = LinearLayoutManager(placeRecyclerView.context, RecyclerView.VERTICAL, false).apply {
                    initialPrefetchItemCount = 2
                }
                placeRecyclerView.apply {
                    // The holder is passed as both listener arguments. Its onClick and onLongClick
                    // repeat the itemView handlers from init, so a tap routed to them acts like a
                    // tap on the card.
                    adapter = ChildGroupPlacePreviewAdapter(item.getDevicesForPreview(), this@GroupViewHolder, this@GroupViewHolder)
                    layoutManager = linearLayoutManager
                    setRecycledViewPool(viewPool)
                    // a recycled holder may have hidden the list for an empty group
                    visibility = View.VISIBLE
                }
            } else {
                placeRecyclerView.visibility = View.GONE
            }

            binding.groupPreview = item
            binding.executePendingBindings()

        }

        override fun onClick(v: View?) {
            if (this.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            val card = cards[this.absoluteAdapterPosition]
            itemCLickListener.onGroupClick(card as UIGroupPreview, this.absoluteAdapterPosition)
        }

        override fun onLongClick(v: View?): Boolean {
            this.itemView.startAnimation(Utils.getScaleCardAnimation())
            this.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            if (this.absoluteAdapterPosition == RecyclerView.NO_POSITION) return true
            val card = cards[this.absoluteAdapterPosition]
            itemCLickListener.onGroupLongClick(card as UIGroupPreview, this.absoluteAdapterPosition)
            return true
        }
    }
}
