/*
 * Shows recommendation cards in a RecyclerView, backed only by the mutable items list that the
 * binding, the count and the click handler all read. addAll swaps in new content and redraws every
 * row. The row type comes from each element's runtime class, and UICORecommendation is the only
 * class supported. A tap looks up the holder's current position and passes that item to the
 * COAdapterListener.
 */
package com.elnobex.control.ui.fragments.climateOnline

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemCoCardRecommendationBinding
import com.elnobex.control.model.climateOnline.UICORecommendation
import com.elnobex.control.utils.BaseViewHolder

class CORecommendationsCardAdapter(
    val items: ArrayList<Any>,
    val listener: COAdapterListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_RECOMMENDATIONS = 0
    }

    /**
     * Items are cleared and then copied into the adapter's own list. notifyDataSetChanged rebinds
     * every row because no diff is computed.
     */
    fun addAll(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any element that is not a UICORecommendation throws IllegalArgumentException as soon
            // as its row is laid out.
            items[position] is UICORecommendation -> TYPE_RECOMMENDATIONS
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_RECOMMENDATIONS -> {
                // attachToRoot is false because the RecyclerView attaches the row view itself.
                val binding: ItemCoCardRecommendationBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_co_card_recommendation,
                        parent,
                        false
                    )
                RecommendationViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class RecommendationViewHolder(
        val binding: ItemCoCardRecommendationBinding
    ) : BaseViewHolder<UICORecommendation>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // absoluteAdapterPosition is NO_POSITION (-1) while a row is being removed or is
                // not yet laid out. getOrNull(-1) returns null, so such a tap is ignored.
                val item = items.getOrNull(absoluteAdapterPosition) ?: return@setOnClickListener
                listener.onRecommendationClick(item as UICORecommendation)
            }
        }

        override fun bind(item: UICORecommendation) {
            binding.setState(item)
            // Bindings are applied at once so a recycled row does not briefly show the previous
            // item's state.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        val item = items[position]
        when (holder) {
            is RecommendationViewHolder ->
                holder.bind(item as UICORecommendation)

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
