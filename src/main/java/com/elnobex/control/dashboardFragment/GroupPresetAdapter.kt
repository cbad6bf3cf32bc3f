/*
 * Shows group presets as data-bound cards in a RecyclerView and sends taps to an
 * ICardItemClickListener. Handlers are attached once per holder and look up the preset by the
 * holder's current position when the event fires. This keeps them in step with removeByPosition
 * and addAll.
 */
package com.elnobex.control.dashboardFragment

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemCardGroupPresetBinding
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.utils.Utils

class GroupPresetAdapter(private val groupPresets : ArrayList<UIGroupPreset>,
    val listener: ICardItemClickListener)
    : RecyclerView.Adapter<GroupPresetAdapter.GroupPresetViewHolder>() {
    inner class GroupPresetViewHolder(
        val binding: ItemCardGroupPresetBinding
    ) : RecyclerView.ViewHolder(binding.root){
        /**
         * Stale holders at NO_POSITION are skipped before any lookup. Unlike place and group
         * cards, the long-press animation and haptic run only once the position is valid, but the
         * press is still consumed.
         */
        init {
            itemView.setOnClickListener {
                val position = this.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onGroupPresetClick(groupPresets[position])
            }
            itemView.setOnLongClickListener {
                val position = this.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                it.startAnimation(Utils.getScaleCardAnimation())
                it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                listener.onGroupPresetLongClick(groupPresets[position], position)
                true
            }
        }

        fun bind(item: UIGroupPreset){
            binding.preset = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupPresetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding : ItemCardGroupPresetBinding = DataBindingUtil.inflate(inflater, R.layout.item_card_group_preset, parent, false)
        return GroupPresetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return groupPresets.size
    }


    override fun onBindViewHolder(holder: GroupPresetViewHolder, position: Int) {
        holder.bind(groupPresets[position])
    }

    /**
     * Clears and refills the list, then redraws every card without item animations.
     */
    fun addAll(groupPresets : ArrayList<UIGroupPreset>){
        this.groupPresets.clear()
        this.groupPresets.addAll(groupPresets)
        notifyDataSetChanged()
    }

    /**
     * There is no bounds check: an out-of-range position throws IndexOutOfBoundsException before
     * any notification is sent.
     */
    fun removeByPosition(position: Int){
        groupPresets.removeAt(position)
        notifyItemRemoved(position)
    }

}
