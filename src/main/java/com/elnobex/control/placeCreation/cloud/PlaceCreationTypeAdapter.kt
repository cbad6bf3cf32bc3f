/*
 * Shows place creation choices as a RecyclerView of gray section headers, device type rows and
 * conditioner rows, picking each row's holder from the runtime class of its list element. Clicks
 * on type and conditioner rows are forwarded to the IPlaceCreationTypeListener given at
 * construction. The adapter keeps the caller's list object and mutates it in updateWithNotify and
 * addItems. The view type mapping, holder creation and binding casts must all agree on which class
 * goes with which type.
 */
package com.elnobex.control.placeCreation.cloud

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemPlaceCtreationConditionerBinding
import com.elnobex.control.databinding.ItemPlaceCtreationTypeSelectBinding
import com.elnobex.control.model.subscription.UIPlaceCreationType
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.model.ui.getString
import com.squareup.picasso.Picasso

class PlaceCreationTypeAdapter(private val items: ArrayList<Any>, private val listener: IPlaceCreationTypeListener) :
    RecyclerView.Adapter<PlaceCreationTypeAdapter.BaseViewHolder<*>>() {

    /**
     * TYPE_HEADER and TYPE_RESOURCE_HEADER inflate the same layout; they differ only in whether
     * the title is a raw String or a UIText resolved against a Context.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_SELECT = 1
        private const val TYPE_CONDITIONER = 2
        private const val TYPE_RESOURCE_HEADER = 3
    }

    fun updateAll(data: ArrayList<Any>) {
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the held list, then rebinds every row.
     */
    fun updateWithNotify(data: ArrayList<Any>) {
        items.clear()
        items.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows but still signals a full data set change, so every visible
     * row is rebound rather than only the new ones.
     */
    fun addItems(items: ArrayList<Any>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.item_simple_string_header_gray,
                        parent,
                        false
                    )
                StringHeaderViewHolder(view)
            }
            TYPE_SELECT -> {
                val binding: ItemPlaceCtreationTypeSelectBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_place_ctreation_type_select,
                    parent,
                    false
                )
                ItemPlaceTypeSelectViewHolder(binding)
            }
            TYPE_CONDITIONER -> {
                val binding: ItemPlaceCtreationConditionerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_place_ctreation_conditioner,
                    parent,
                    false
                )
                ItemConditionerSelectViewHolder(binding)
            }
            TYPE_RESOURCE_HEADER -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.item_simple_string_header_gray,
                        parent,
                        false
                    )
                StringResourceHeaderViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }

    /**
     * Each holder is matched by its concrete class because a BaseViewHolder<*> with a
     * contravariant T accepts no bind argument. The cast then relies on getItemViewType having
     * chosen that holder for this element.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is StringHeaderViewHolder -> holder.bind(item as String)
            is ItemPlaceTypeSelectViewHolder -> holder.bind(item as UIPlaceCreationType)
            is ItemConditionerSelectViewHolder -> holder.bind(item as UISubscriptionConditionerItem)
            is StringResourceHeaderViewHolder -> holder.bind(item as UIText)
        }
    }


    /**
     * Elements of any other class throw, so the list must contain only these four kinds.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is String -> TYPE_HEADER
            is UIPlaceCreationType -> TYPE_SELECT
            is UISubscriptionConditionerItem -> TYPE_CONDITIONER
            is UIText -> TYPE_RESOURCE_HEADER
            else -> throw IllegalArgumentException("Invalid type of data")
        }


    override fun getItemCount(): Int = items.size

    abstract class BaseViewHolder<in T>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }


    inner class StringHeaderViewHolder(itemView: View) :
        BaseViewHolder<String>(itemView) {

        val header: TextView = itemView.findViewById(R.id.item_simple_header_gray_title)

        override fun bind(item: String) {
            header.text = item
        }

    }

    inner class StringResourceHeaderViewHolder(itemView: View) :
        BaseViewHolder<UIText>(itemView) {

        val header: TextView = itemView.findViewById(R.id.item_simple_header_gray_title)

        override fun bind(item: UIText) {
            header.text = item.getString(itemView.context)
        }

    }

    inner class ItemPlaceTypeSelectViewHolder(val binding: ItemPlaceCtreationTypeSelectBinding) :
        BaseViewHolder<UIPlaceCreationType>(binding.root) {

        /**
         * The listener is attached once per holder. Because holders are recycled across positions,
         * the clicked element is read from the list at click time instead of being captured when
         * the row is bound.
         */
        init {

            binding.root.setOnClickListener {
                // NO_POSITION occurs while the holder is being removed, or when its position is
                // not yet known after a data change, so the click is ignored then.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.conditionerTypeSelectListener((items[absoluteAdapterPosition] as UIPlaceCreationType).type)
            }

        }


        override fun bind(item: UIPlaceCreationType) {
            binding.item = item
            binding.executePendingBindings()
        }

    }

    inner class ItemConditionerSelectViewHolder(val binding: ItemPlaceCtreationConditionerBinding) :
        BaseViewHolder<UISubscriptionConditionerItem>(binding.root) {

        val imageView = binding.root.findViewById<ImageView>(R.id.item_pc_conditioner_image_view)

        init {

            // Passes both the position and the element so the listener can tell which row the
            // click came from.
            binding.root.setOnClickListener {
                val adapterPosition = absoluteAdapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                listener.conditionerSelectListener(
                    adapterPosition,
                    items[adapterPosition] as UISubscriptionConditionerItem
                )
            }

        }


        override fun bind(item: UISubscriptionConditionerItem) {
            binding.item = item
            binding.executePendingBindings()

            // No image load starts when imageURl is null, and the placeholder is shown. Otherwise the placeholder shows while
            // loading and also when the load fails.
            item.imageURl?.let {
                Picasso.get()
                        .load(it)
                        .placeholder(R.drawable.ic_conditioner_place_holder)
                        .error(R.drawable.ic_conditioner_place_holder)
                        .into(imageView)

            } ?: run {
                // Cancelling matters for recycled rows: a load started for a previous item into
                // this ImageView could otherwise finish later and replace the placeholder.
                Picasso.get().cancelRequest(imageView)
                imageView.setImageResource(R.drawable.ic_conditioner_place_holder)
            }
        }

    }


}
