/*
 * Shows place previews in a RecyclerView, each row inflated from a data-binding layout and filled
 * by binding one preview object. Every row shares the single click listener given at construction.
 * That listener receives only the clicked row view, so it has to work out from the view which
 * place was tapped.
 */
package com.elnobex.control.objectsFragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemPlacePreviewBinding
import com.elnobex.control.model.device.UIPlacePreview

class ChildPlacePreviewAdapter(
    private val places: ArrayList<UIPlacePreview>,
    private val listener: View.OnClickListener
) : RecyclerView.Adapter<ChildPlacePreviewAdapter.ChildPlacePreviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildPlacePreviewViewHolder {
        return ChildPlacePreviewViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_place_preview,
                parent, false
            ), listener
        )
    }

    override fun getItemCount(): Int = places.size

    override fun onBindViewHolder(holder: ChildPlacePreviewViewHolder, position: Int) {
        holder.bind(places[position])
    }

    class ChildPlacePreviewViewHolder(
        val binding: ItemPlacePreviewBinding, clickListener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder rather than on every bind, so recycled rows
         * keep it without registering it again.
         */
        init {
            itemView.setOnClickListener(clickListener)
        }

        fun bind(placePreview: UIPlacePreview) {
            binding.placePreview = placePreview
            binding.executePendingBindings()
        }
    }
}
