/*
 * Feeds a RecyclerView from one mixed list of UI model objects, showing each object in its own
 * data-bound row layout. The class check runs three times per row: getItemViewType maps the
 * object's class to a constant, onCreateViewHolder inflates the layout and holder for that
 * constant, and onBindViewHolder casts the item by holder class, so the three when blocks must
 * stay in step when a model type is added. The items list is shared with the inner view holders,
 * which read it by adapter position on click and forward the event to the COAdapterListener.
 * Recommendation rows host a nested horizontal adapter of their own.
 */
package com.elnobex.control.ui.fragments.climateOnline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemCoActivationInfoBinding
import com.elnobex.control.databinding.ItemCoDeviceBinding
import com.elnobex.control.databinding.ItemCoErrorBinding
import com.elnobex.control.databinding.ItemCoFullScreenActivationInfoBinding
import com.elnobex.control.databinding.ItemCoLableBinding
import com.elnobex.control.databinding.ItemCoLandingInformationBinding
import com.elnobex.control.databinding.ItemCoRecommendationsBinding
import com.elnobex.control.databinding.ItemCoStatisticsBinding
import com.elnobex.control.databinding.ItemSimpleHeaderBinding
import com.elnobex.control.model.climateOnline.UICOActivationInfo
import com.elnobex.control.model.climateOnline.UICODevice
import com.elnobex.control.model.climateOnline.UICODeviceError
import com.elnobex.control.model.climateOnline.UICOFullScreenActivationInfo
import com.elnobex.control.model.climateOnline.UICOLandingInformation
import com.elnobex.control.model.climateOnline.UICOStatisticsRow
import com.elnobex.control.model.climateOnline.UIRecommendationsRow
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.utils.BaseViewHolder

/**
 * items is public and mutable, and click handlers look it up by position, so a change made to it
 * directly rather than through addAll must be followed by a notify call to keep positions and rows
 * in step.
 */
class COAdapter(val items: ArrayList<Any>, val listener: COAdapterListener)
    : RecyclerView.Adapter<BaseViewHolder<*>>(){

    /**
     * These values only link getItemViewType to onCreateViewHolder, so each must be distinct; they
     * carry no meaning outside this adapter.
     */
    companion object{
        const val TYPE_HEADER = 0
        const val TYPE_STATISTICS = 1
        const val TYPE_DEVICE = 2
        const val TYPE_LANDING_INFO = 3
        const val TYPE_LANDING_LABEL = 4
        const val TYPE_RECOMMENDATIONS = 5
        const val TYPE_ACTIVATION_INFO = 6
        const val TYPE_DEVICE_ERROR = 7
        const val TYPE_ACTIVATION_INFO_FS = 8
    }

    /**
     * The list is replaced wholesale and notifyDataSetChanged rebinds every visible row; because
     * elements are copied into items, later changes to the mItems list itself do not reach the
     * adapter.
     */
    fun addAll(mItems:ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Any object whose class is not among the nine listed throws, so callers may put only
        // these model types in the list.
        return when (items[position]) {
            is UISimpleHeader -> TYPE_HEADER
            is UICOStatisticsRow -> TYPE_STATISTICS
            is UICODevice -> TYPE_DEVICE
            is UICOLandingInformation -> TYPE_LANDING_INFO
            is UIText -> TYPE_LANDING_LABEL
            is UIRecommendationsRow -> TYPE_RECOMMENDATIONS
            is UICOActivationInfo -> TYPE_ACTIVATION_INFO
            is UICODeviceError -> TYPE_DEVICE_ERROR
            is UICOFullScreenActivationInfo -> TYPE_ACTIVATION_INFO_FS
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * viewType always comes from getItemViewType, so the else branch is reached only if a constant
     * has no matching branch here; attachToRoot is false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<ItemSimpleHeaderBinding>(
                    inflater,
                    R.layout.item_simple_header,
                    parent,
                    false
                )
                HeaderViewHolder(
                    binding
                )
            }
            TYPE_STATISTICS ->{
                val binding = DataBindingUtil.inflate<ItemCoStatisticsBinding>(
                    inflater,
                    R.layout.item_co_statistics,
                    parent,
                    false
                )
                StatisticsViewHolder(
                    binding
                )
            }
            TYPE_DEVICE ->{
                val binding = DataBindingUtil.inflate<ItemCoDeviceBinding>(
                    inflater,
                    R.layout.item_co_device,
                    parent,
                    false
                )
                CODeviceViewHolder(
                    binding
                )
            }
            TYPE_LANDING_INFO -> {
                val binding = DataBindingUtil.inflate<ItemCoLandingInformationBinding>(
                    inflater,
                    R.layout.item_co_landing_information,
                    parent,
                    false
                )
                LandingInformationViewHolder(
                    binding
                )
            }
            TYPE_LANDING_LABEL -> {
                val binding = DataBindingUtil.inflate<ItemCoLableBinding>(
                    inflater,
                    R.layout.item_co_lable,
                    parent,
                    false
                )
                LabelInformationViewHolder(
                    binding
                )
            }
            TYPE_RECOMMENDATIONS ->{
                val binding = DataBindingUtil.inflate<ItemCoRecommendationsBinding>(
                    inflater,
                    R.layout.item_co_recommendations,
                    parent,
                    false
                )
                RecommendationsViewHolder(
                    binding
                )
            }
            TYPE_ACTIVATION_INFO -> {
                val binding = DataBindingUtil.inflate<ItemCoActivationInfoBinding>(
                    inflater,
                    R.layout.item_co_activation_info,
                    parent,
                    false
                )
                ActivationInfoViewHolder(
                    binding
                )
            }
            TYPE_DEVICE_ERROR -> {
                val binding = DataBindingUtil.inflate<ItemCoErrorBinding>(
                    inflater,
                    R.layout.item_co_error,
                    parent,
                    false
                )
                DeviceErrorViewHolder(
                    binding
                )
            }
            TYPE_ACTIVATION_INFO_FS -> {
                val binding = DataBindingUtil.inflate<ItemCoFullScreenActivationInfoBinding>(
                    inflater,
                    R.layout.item_co_full_screen_activation_info,
                    parent,
                    false
                )
                FSActivationInfoViewHolder(
                    binding
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Dispatch is by holder class, and each cast holds because the holder was created for this
     * position's view type; if the list changed without a notify, the item may not match and the
     * cast throws.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as UISimpleHeader)
            is StatisticsViewHolder -> holder.bind(item as UICOStatisticsRow)
            is LandingInformationViewHolder -> holder.bind(item as UICOLandingInformation)
            is CODeviceViewHolder -> holder.bind(item as UICODevice)
            is LabelInformationViewHolder -> holder.bind(item as UIText)
            is RecommendationsViewHolder -> holder.bind(item as UIRecommendationsRow)
            is ActivationInfoViewHolder -> holder.bind(item as UICOActivationInfo)
            is DeviceErrorViewHolder -> holder.bind(item as UICODeviceError)
            is FSActivationInfoViewHolder -> holder.bind(item as UICOFullScreenActivationInfo)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class HeaderViewHolder(val binding: ItemSimpleHeaderBinding)
        :BaseViewHolder<UISimpleHeader>(binding.root) {
        override fun bind(item: UISimpleHeader) {
            // This row sets its title directly from the item rather than through a bound state, so
            // no pending bindings need flushing.
            binding.itemBaseHeaderTitle.setText(item.stringTitle)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class StatisticsViewHolder(val binding: ItemCoStatisticsBinding)
        : BaseViewHolder<UICOStatisticsRow>(binding.root) {

        override fun bind(item: UICOStatisticsRow) {
            // Hands the whole row model to the layout's binding expressions.
            binding.setState(item)
            // executePendingBindings applies the new state at once instead of on the next frame,
            // so a recycled row is not measured or drawn with the previous item's data.
            binding.executePendingBindings()
        }
    }

    inner class LandingInformationViewHolder(val binding: ItemCoLandingInformationBinding)
        : BaseViewHolder<UICOLandingInformation>(binding.root) {

        /**
         * Listeners are set once per holder, not per bind, and fetch the current item at click
         * time; getOrNull turns a position of NO_POSITION (-1), seen while the row is being
         * removed, into null so no event fires.
         */
        init {
            // With both the text button and the activate button shown, this button opens the licence code dialog
            binding.moreInfoBtn.setOnClickListener {
                if (binding.moreInfoTextBtn.visibility == View.VISIBLE
                    && binding.activateCOBtn.visibility == View.VISIBLE)
                        listener.showLicenceCodeDialog()
                    else
                        items.getOrNull(absoluteAdapterPosition)?.let {
                            listener.moreInformationClick((it as UICOLandingInformation).landingUrl)
                        }
            }
            binding.moreInfoTextBtnAction.setOnClickListener {
                items.getOrNull(absoluteAdapterPosition)?.let {
                    listener.moreInformationClick((it as UICOLandingInformation).landingUrl)
                }
            }
            // Purchase needs no item data, so it does not look up the position.
            binding.activateCOBtn.setOnClickListener {
                listener.onPurchaseBtnClick()
            }
        }

        override fun bind(item: UICOLandingInformation) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class CODeviceViewHolder(val binding: ItemCoDeviceBinding)
        : BaseViewHolder<UICODevice>(binding.root) {

        init {
            // The whole row is the click target and passes the full device model to the listener.
            binding.root.setOnClickListener {
                items.getOrNull(absoluteAdapterPosition)?.let {
                    listener.onDeviceClick((it as UICODevice))
                }
            }
        }

        override fun bind(item: UICODevice) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class LabelInformationViewHolder(val binding: ItemCoLableBinding)
        : BaseViewHolder<UIText>(binding.root) {

        override fun bind(item: UIText) {
            // Unlike the other rows, only the text field of the UIText is bound, not the model
            // itself.
            binding.setState(item.text)
            binding.executePendingBindings()
        }
    }

    /**
     * Each holder owns one nested adapter, created with an empty list and the same listener, so
     * recommendation card clicks reach the outer listener.
     */
    inner class RecommendationsViewHolder(val binding: ItemCoRecommendationsBinding)
        : BaseViewHolder<UIRecommendationsRow>(binding.root) {

        val rv = binding.recommendationsRV
        /**
         * The nested adapter lives as long as the holder and is reused for every row it is rebound
         * to.
         */
        val mAdapter = CORecommendationsCardAdapter(ArrayList(), listener)

        init {
            rv.adapter = mAdapter
            // Cards scroll horizontally inside the vertical outer list, in normal (not reversed)
            // order.
            rv.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }

        override fun bind(item: UIRecommendationsRow) {
            // The nested adapter receives this row's cards before the row state is bound, so a
            // recycled holder is handed the new row's cards rather than keeping the previous ones.
            mAdapter.addAll(item.items)
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class ActivationInfoViewHolder(val binding: ItemCoActivationInfoBinding)
        : BaseViewHolder<UICOActivationInfo>(binding.root) {

        override fun bind(item: UICOActivationInfo) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class DeviceErrorViewHolder(val binding: ItemCoErrorBinding)
        : BaseViewHolder<UICODeviceError>(binding.root) {
        init {
            // The row click forwards the whole error model, located by position at click time like
            // the device row.
            binding.root.setOnClickListener {
                items.getOrNull(absoluteAdapterPosition)?.let {
                    listener.onDeviceErrorClick((it as UICODeviceError))
                }
            }
        }
        override fun bind(item: UICODeviceError) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class FSActivationInfoViewHolder(val binding: ItemCoFullScreenActivationInfoBinding)
        : BaseViewHolder<UICOFullScreenActivationInfo>(binding.root){
        override fun bind(item: UICOFullScreenActivationInfo) {

            binding.setState(item)
            binding.executePendingBindings()
        }

    }
}
