/*
 * Shows a mixed list of UIFunctionIcon and UIFunctionCard items in a RecyclerView, each with its
 * own layout and holder. getItemViewType picks the view type from the element's class,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * element to the type its holder expects. Both holders set their listeners once, when they are
 * created. On each tap they look the item up again in the shared items list and pass the tap to
 * the optional IFunctionAction. Any other element type in items throws IllegalArgumentException
 * when its view type is requested.
 */
package com.elnobex.control.ui.views.functionPult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemFunctionCardLayoutBinding
import com.elnobex.control.databinding.ItemFunctionIconLayoutBinding
import com.elnobex.control.model.functions.UIFunctionCard
import com.elnobex.control.model.functions.UIFunctionIcon
import com.elnobex.control.rest.model.functions.DeviceFunctionControl
import com.elnobex.control.utils.BaseViewHolder
import com.elnobex.control.utils.Utils

/**
 * Every callback reads items live by position, so a change to the list needs a matching notify
 * call before the list redraws; functionListener may be null, and then taps only play the
 * animation.
 */
class FunctionCardAdapter(
    val items: ArrayList<Any>,
    val functionListener: IFunctionAction?
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {


    companion object {
        /**
         * These view type codes are returned by getItemViewType and switched on in
         * onCreateViewHolder, so the two must stay in step.
         */
        private const val TYPE_CARD_ICON = 0
        private const val TYPE_CARD = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_CARD_ICON -> {
                val binding: ItemFunctionIconLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_function_icon_layout,
                        parent,
                        false
                    )
                FunctionIconCardViewHolder(binding)
            }
            TYPE_CARD -> {
                val binding: ItemFunctionCardLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_function_card_layout,
                        parent,
                        false
                    )
                FunctionCardViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val element = items[position]

        // The holder's class picks the cast, and it matches because both come from getItemViewType
        // for the same position; if an item changes type without a notify, this cast throws
        // ClassCastException.
        when (holder) {
            is FunctionIconCardViewHolder -> {
                holder.bind(element as UIFunctionIcon)
            }
            is FunctionCardViewHolder -> {
                holder.bind(element as UIFunctionCard)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val element = items[position]


        return when (element) {
            is UIFunctionIcon -> {
                TYPE_CARD_ICON
            }
            is UIFunctionCard -> {
                TYPE_CARD
            }
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    inner class FunctionIconCardViewHolder(val binding: ItemFunctionIconLayoutBinding) :
        BaseViewHolder<UIFunctionIcon>(binding.root) {
        init {
            // Listeners are set once per holder and read the item at tap time, because a recycled
            // holder later shows other positions; getOrNull gives null for NO_POSITION (-1), for
            // example while the item is being removed, and the type check then drops the tap.
            binding.functionRootLayout.setOnClickListener {
                itemView.startAnimation(Utils.scaleCardAnimation)
                val cardFunction =
                    items.getOrNull(absoluteAdapterPosition)
                if (cardFunction is UIFunctionIcon) {
                    // A tap on a non-controllable function only plays the scale animation;
                    // otherwise the listener gets the function, a DeviceFunctionControl built from
                    // it and its BLE command.
                    if(cardFunction.state.controllable.get()) {
                        functionListener?.applyAction(
                            cardFunction,
                            DeviceFunctionControl(cardFunction),
                            cardFunction.getBLECommand()
                        )
                    }
                }
            }

            binding.functionRootLayout.setOnLongClickListener {
                itemView.startAnimation(Utils.scaleCardAnimation)
                val cardFunction =
                    items.getOrNull(absoluteAdapterPosition)
                if (cardFunction is UIFunctionIcon) {
                    // The options dialog needs both a functionTag and a controllable state.
                    if(cardFunction.functionTag != null && cardFunction.state.controllable.get())
                        functionListener?.showAdditionalOptionsDialog(cardFunction)
                }
                // Returning true consumes the long press, so the click listener does not fire as
                // well.
                true
            }
        }

        override fun bind(item: UIFunctionIcon) {

            // The placeholder follows the on/off state: isOn true gives the on drawable, which
            // Glide shows until the icon loads.
            val drawablePlaceholderId = if(item.state.isOn.get()) {
                R.drawable.ic_function_placeholder_on_24dp
            } else {
                R.drawable.ic_function_placeholder_off_24dp
            }

            ContextCompat.getDrawable(
                binding.root.context,
                drawablePlaceholderId
            )?.let {

                Glide.with(binding.root)
                    .load(item.icon.get())
                    .centerCrop()
                    .placeholder(drawablePlaceholderId)
                    .into(binding.icon)
            }
            binding.function = item
            // Applies the new binding values now rather than on the next frame, so a recycled view
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    inner class FunctionCardViewHolder(val binding: ItemFunctionCardLayoutBinding) :
        BaseViewHolder<UIFunctionCard>(binding.root) {
        init {
            // Taps follow the same rules as in the icon holder; the card also has a help button.
            binding.functionRootLayout.setOnClickListener {
                itemView.startAnimation(Utils.scaleCardAnimation)
                val cardFunction =
                    items.getOrNull(absoluteAdapterPosition)
                if (cardFunction is UIFunctionCard) {
                    if(cardFunction.state.controllable.get()) {
                        functionListener?.applyAction(
                            cardFunction,
                            DeviceFunctionControl(cardFunction),
                            cardFunction.getBLECommand()
                        )
                    }

                }
            }

            binding.controlActionBtnHelp.setOnClickListener {
                val function= items.getOrNull(absoluteAdapterPosition)
                if(function is UIFunctionCard) {
                    // Help opens whether or not the function is controllable.
                    functionListener?.showFunctionHelpDialog(function)
                }
            }

            binding.functionRootLayout.setOnLongClickListener {
                itemView.startAnimation(Utils.scaleCardAnimation)
                val cardFunction =
                    items.getOrNull(absoluteAdapterPosition)
                if (cardFunction is UIFunctionCard) {
                    if(cardFunction.functionTag != null && cardFunction.state.controllable.get())
                        functionListener?.showAdditionalOptionsDialog(cardFunction)
                }
                true
            }
        }

        override fun bind(item: UIFunctionCard) {
            // Same on/off choice as in the icon holder, using the 28-sized drawables of the card
            // layout.
            val drawablePlaceholderId = if(item.state.isOn.get()) {
                R.drawable.ic_function_placeholder_on_28
            } else {
                R.drawable.ic_function_placeholder_off_28
            }

            ContextCompat.getDrawable(
                binding.root.context,
                drawablePlaceholderId
            )?.let {

                Glide.with(binding.root)
                    .load(item.icon.get())
                    .centerCrop()
                    .placeholder(drawablePlaceholderId)
                    .into(binding.icon)
            }
            binding.function = item
            binding.executePendingBindings()
        }
    }
}
