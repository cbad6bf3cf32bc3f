/*
 * Lists address predictions and sends two kinds of taps back to its owner. A tap on a whole row
 * reports the prediction and its position through the switch-style listener. A tap on the
 * add-to-search button hands the prediction's title to a plain click listener through the view's
 * tag. The list shown is the one passed in, and addAll replaces its contents wholesale.
 */
package com.elnobex.control.objectsFragment.objectCreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.dashboardFragment.ISimpleSwitchListener
import com.elnobex.control.databinding.ItemTitleSubtitleBinding
import com.elnobex.control.model.geo.UIGooglePrediction

class AddressSearchAdapter(
    val items: ArrayList<UIGooglePrediction>,
    val listener: ISimpleSwitchListener<UIGooglePrediction>,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<AddressSearchAdapter.AddressSearchViewHolder>() {

    /**
     * Clears first, so the adapter shows only the latest results; notifyDataSetChanged redraws
     * every row because no difference between old and new lists is computed.
     */
    fun addAll(item: ArrayList<UIGooglePrediction>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    inner class AddressSearchViewHolder(val binding: ItemTitleSubtitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val addTextToSearchBtn: ImageView = itemView.findViewById(R.id.item_add_to_search)

        init {
            binding.root.setOnClickListener {
                // NO_POSITION can come back while a row is being removed or before pending data
                // changes are laid out; indexing items with it would throw, so such taps are
                // ignored.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.someSwitchChangeListener(items[absoluteAdapterPosition],
                    absoluteAdapterPosition)
            }

            // Passes the item title through the view tag to the click listener
            addTextToSearchBtn.setOnClickListener {
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                it.tag = items[absoluteAdapterPosition].title.get()
                clickListener.onClick(it)
            }
        }

        fun bind(item: UIGooglePrediction) {
            binding.data = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSearchViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemTitleSubtitleBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_title_subtitle, parent, false)
        return AddressSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressSearchViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

}
