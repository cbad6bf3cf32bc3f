/*
 * Renders a mixed list of subscription UI models in one RecyclerView and picks a row layout from
 * each element's runtime class. getItemViewType maps the class to a type code, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder casts the element back to that
 * holder's model type. Menu rows report taps to the supplied listener, and header rows also style
 * their title and load two images with Glide. These three methods must agree on the class-to-type
 * mapping, or an IllegalArgumentException or ClassCastException follows.
 */
package com.elnobex.control.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemSubscriptionBaseBinding
import com.elnobex.control.databinding.ItemSubscriptionMenuBinding
import com.elnobex.control.databinding.ItemSubscriptionPaymentsInfoBinding
import com.elnobex.control.databinding.ItemSubscriptionPaymentsProgressBinding
import com.elnobex.control.databinding.ItemSubscriptionTitleBinding
import com.elnobex.control.model.subscription.UISubInfoDetail
import com.elnobex.control.model.subscription.UISubInfoHeader
import com.elnobex.control.model.subscription.UISubInfoMenu
import com.elnobex.control.model.subscription.UISubInfoPayment
import com.elnobex.control.model.subscription.UISubInfoPaymentStats
import com.elnobex.control.utils.UIUtils

/**
 * Holds the given list by reference; updateAll clears and refills that same list, so the caller's
 * list changes as well.
 */
class SubscriptionInfoAdapter(
    val items: ArrayList<Any>,
    val listener: ISubscriptionInfoClickListener
) :
    RecyclerView.Adapter<SubscriptionInfoAdapter.BaseViewHolder<*>>() {

    /**
     * Replaces the contents wholesale and signals a full data change, so RecyclerView rebinds
     * every visible row without per-item animations.
     */
    fun updateAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // viewType comes from getItemViewType; a code outside the five constants throws instead of
        // returning a holder.
        return when (viewType) {
            TYPE_DETAILS -> {
                val binding: ItemSubscriptionBaseBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_subscription_base, parent, false
                    )
                ItemSubscriptionDetailViewHolder(binding)
            }
            TYPE_MENU -> {
                val binding: ItemSubscriptionMenuBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_subscription_menu, parent, false
                    )
                ItemSubscriptionMenuViewHolder(binding)
            }
            TYPE_PAYMENT -> {
                val binding: ItemSubscriptionPaymentsInfoBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_subscription_payments_info, parent, false
                    )
                ItemSubscriptionPaymentsViewHolder(binding)
            }
            TYPE_PAYMENT_STATS -> {
                val binding: ItemSubscriptionPaymentsProgressBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_subscription_payments_progress, parent, false
                    )
                ItemSubscriptionPaymentsStatsViewHolder(binding)
            }
            TYPE_HEADER -> {
                val binding: ItemSubscriptionTitleBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_subscription_title, parent, false
                    )
                ItemSubscriptionHeaderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Example: a UISubInfoMenu at position 3 yields TYPE_MENU (2), which onCreateViewHolder turns
     * into an ItemSubscriptionMenuViewHolder. An element of any other class throws, so items may
     * hold only the five listed model types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UISubInfoDetail -> TYPE_DETAILS
            is UISubInfoMenu -> TYPE_MENU
            is UISubInfoPayment -> TYPE_PAYMENT
            is UISubInfoPaymentStats -> TYPE_PAYMENT_STATS
            is UISubInfoHeader -> TYPE_HEADER
            else -> throw IllegalArgumentException("Invalid type of data")
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        val item = items[position]
        // Each cast holds because the holder was created for this same position's view type; a
        // holder of an unlisted class would fall through without being bound.
        when (holder) {
            is ItemSubscriptionDetailViewHolder -> holder.bind(item as UISubInfoDetail)
            is ItemSubscriptionMenuViewHolder -> holder.bind(item as UISubInfoMenu)
            is ItemSubscriptionPaymentsViewHolder -> holder.bind(item as UISubInfoPayment)
            is ItemSubscriptionPaymentsStatsViewHolder -> holder.bind(item as UISubInfoPaymentStats)
            is ItemSubscriptionHeaderViewHolder -> holder.bind(item as UISubInfoHeader)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemSubscriptionDetailViewHolder(val binding: ItemSubscriptionBaseBinding) :
        BaseViewHolder<UISubInfoDetail>(binding.root) {

        override fun bind(item: UISubInfoDetail) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemSubscriptionMenuViewHolder(val binding: ItemSubscriptionMenuBinding) :
        BaseViewHolder<UISubInfoMenu>(binding.root) {

        /**
         * The click listener is attached once when the holder is created, not in bind, so
         * recycling the holder does not stack listeners.
         */
        init {
            binding.root.setOnClickListener {
                // The position is read at click time rather than captured in bind, so a moved row
                // reports its current element. NO_POSITION means the holder is being removed or
                // the data changed before the next layout, so the click is dropped.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onMenuItemClick(items[absoluteAdapterPosition] as UISubInfoMenu)
            }
        }

        override fun bind(item: UISubInfoMenu) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemSubscriptionPaymentsViewHolder(val binding: ItemSubscriptionPaymentsInfoBinding) :
        BaseViewHolder<UISubInfoPayment>(binding.root) {

        override fun bind(item: UISubInfoPayment) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemSubscriptionPaymentsStatsViewHolder(val binding: ItemSubscriptionPaymentsProgressBinding) :
        BaseViewHolder<UISubInfoPaymentStats>(binding.root) {

        override fun bind(item: UISubInfoPaymentStats) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ItemSubscriptionHeaderViewHolder(val binding: ItemSubscriptionTitleBinding) :
        BaseViewHolder<UISubInfoHeader>(binding.root) {

        override fun bind(
            item: UISubInfoHeader
        ) {
            binding.item = item
            binding.executePendingBindings()

            // Runs after the bindings are flushed, so a pending binding update does not overwrite
            // this styled title text.
            UIUtils.applyAttributesTextToTextView(
                binding.root.context, binding.title, R.style.TextSecondary_12sp,
                item.subscription.title
            )

            // A load starts only when the image is non-null, and the placeholder shows while it is
            // pending; when it is null, the view keeps its current drawable.
            item.subscription.headerBackgroundImage?.let {
                Glide.with(binding.root.context)
                    .load(it)
                    .placeholder(
                        ContextCompat
                            .getDrawable(binding.root.context, R.drawable.img_sub_title_bg)
                    )
                    .into(binding.background)
            }

            // Same rule as the background: the device icon loads only when non-null, with the logo
            // drawable as the placeholder.
            item.subscription.headerDeviceImage?.let {
                Glide.with(binding.root.context)
                    .load(it)
                    .placeholder(
                        ContextCompat
                            .getDrawable(binding.root.context, R.drawable.ic_sub_cloud_logo)
                    )
                    .into(binding.icon)
            }
        }

    }

    /**
     * Lets onCreateViewHolder return one supertype while each subclass binds its own model type;
     * because the adapter uses a star projection, onBindViewHolder must cast before calling bind.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * The type codes only need to be distinct; their values do not follow declaration order, since
     * TYPE_HEADER is 1.
     */
    companion object {
        private const val TYPE_DETAILS = 0
        private const val TYPE_MENU = 2
        private const val TYPE_PAYMENT = 3
        private const val TYPE_PAYMENT_STATS = 4
        private const val TYPE_HEADER = 1
    }
}
