/*
 * Shows place presets as data-bound cards in a RecyclerView and passes card taps and long presses
 * to an ICardItemClickListener. The adapter keeps the list it is given as its backing list and
 * changes it only in addAll and removeByPosition, each followed by a RecyclerView notification so
 * holder positions match the list. Each holder sets its click handlers once, when it is created,
 * and finds the tapped preset by its current adapter position when the event fires, not by the
 * item it was last bound to.
 */
package com.elnobex.control.dashboardFragment

import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemCardPresetBinding
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.utils.Utils

/**
 * presets is stored by reference, so addAll and removeByPosition change the caller's list object
 * as well.
 */
class PlacePresetAdapter(
    private val presets: ArrayList<UIPlacePreset>,
    private val switchListener: ISimpleSwitchListener<UIPlacePreset>,
    val cardListener: ICardItemClickListener,
    ) :
    RecyclerView.Adapter<PlacePresetAdapter.PlacePresetViewHolder>() {

    inner class PlacePresetViewHolder(val binding: ItemCardPresetBinding,
                                      private val switchListener: ISimpleSwitchListener<UIPlacePreset>,
                                      ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {


        /**
         * Sets the preset on the binding and runs pending bindings at once, so the card shows the
         * new item during this bind pass and not on a later frame.
         */
        fun bing(item: UIPlacePreset) {
            binding.preset = item
            binding.executePendingBindings()
        }

        /**
         * Holders are reused for different rows, so the handlers read absoluteAdapterPosition on
         * each event instead of keeping an item.
         */
        init {
            itemView.setOnClickListener {
                val position = absoluteAdapterPosition
                // NO_POSITION means the row is being removed or its layout is pending, so the tap
                // is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                cardListener.onPlacePresetClick(presets[position])
            }
            itemView.setOnLongClickListener {
                val position = absoluteAdapterPosition
                // Returning true consumes the long press, so no ordinary click follows it.
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener true
                it.startAnimation(Utils.scaleCardAnimation)
                it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                cardListener.onPlacePresetLongClick(presets[position], position)
                true
            }
        }
        override fun onClick(v: View) {
            switchListener.someSwitchChangeListener(presets[absoluteAdapterPosition], absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacePresetViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = DataBindingUtil.inflate<ItemCardPresetBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_card_preset,
                parent,
                false
        )
        return PlacePresetViewHolder(binding, switchListener)
    }

    override fun getItemCount(): Int {
        return presets.size
    }

    override fun onBindViewHolder(holder: PlacePresetViewHolder, position: Int) {
        holder.bing(presets[position])
    }

    /**
     * Clears the list before copying, so the argument must be a different list object; passing the
     * backing list itself would leave it empty.
     */
    fun addAll(presets: ArrayList<UIPlacePreset>) {
        this.presets.clear()
        this.presets.addAll(presets)
        notifyDataSetChanged()
    }

    /**
     * position must be in 0 until size, or removeAt throws; for [A,B,C], removing 1 leaves C at 1,
     * and notifyItemRemoved animates that shift.
     */
    fun removeByPosition(position: Int) {
        presets.removeAt(position)
        notifyItemRemoved(position)
    }
}
