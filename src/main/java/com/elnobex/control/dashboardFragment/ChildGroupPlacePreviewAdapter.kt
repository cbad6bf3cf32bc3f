/*
 * Shows a list of UIPlacePreview items as data-bound cards inflated from item_card_child_group,
 * one card per list entry. Each holder gets the adapter's single click and long-click listeners
 * when it is created. Binding sets the preview on the card's binding and flushes it right away, so
 * a recycled card shows its new place at once.
 */
package com.elnobex.control.dashboardFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemCardChildGroupBinding
import com.elnobex.control.model.device.UIPlacePreview

import java.util.ArrayList

class ChildGroupPlacePreviewAdapter(private val places: ArrayList<UIPlacePreview>, private val clickListener: View.OnClickListener, private val onLongClickListener: View.OnLongClickListener) : RecyclerView.Adapter<ChildGroupPlacePreviewAdapter.ChildPlacePreviewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildPlacePreviewViewHolder {
        return ChildPlacePreviewViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_card_child_group,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: ChildPlacePreviewViewHolder, position: Int) {
        // Reads the list on every bind, so changes to places show only after the adapter is
        // notified.
        holder.bind(places.get(position))
    }

    inner class ChildPlacePreviewViewHolder(binding: ItemCardChildGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Every card gets the same listener objects, and no position or item is attached here,
            // so handlers must tell cards apart from the view passed to them.
            itemView.setOnLongClickListener(onLongClickListener)
            itemView.setOnClickListener(clickListener)
        }

        private var binding: ItemCardChildGroupBinding? = binding

        fun bind(placePreview: UIPlacePreview) {
            binding?.placePreview = placePreview
            // Forces the pending bindings now instead of on the next frame, so a reused card never
            // shows the previous place's data.
            binding?.executePendingBindings()
        }
    }
}
