/*
 * Shows a mixed list of onboarding pages in a RecyclerView: image pages from resources or from a
 * URI, Lottie pages loaded from a local file path, a data-bound status page for manual device
 * setup, and video pages. getItemViewType maps each item's class to a view-type int,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the item
 * back by holder class, so those three mappings must change together. Video holders are driven by
 * a Toro Container through the ToroPlayer calls, and the adapter acts as the CacheManager that
 * ties player positions to item objects. successConnection and successCreation mutate the single
 * UIOnBoardingManualDevice in items and then rebind only the last position.
 */
package com.elnobex.control.placeCreation.manual

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemBasePresetInfoBinding
import com.elnobex.control.databinding.ItemCustomOnboardingWithLottieBinding
import com.elnobex.control.model.UIOnBoardingManualDevice
import com.elnobex.control.model.UIOnBoardingWithImage
import com.elnobex.control.model.UIOnBoardingWithImageForBasePreset
import com.elnobex.control.model.UIOnBoardingWithImageFromServer
import com.elnobex.control.model.UIOnBoardingWithLottie
import com.elnobex.control.model.UIOnBoardingWithVideo
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.google.android.exoplayer2.ui.PlayerView
import im.ene.toro.CacheManager
import im.ene.toro.ToroPlayer
import im.ene.toro.ToroUtil
import im.ene.toro.exoplayer.Config
import im.ene.toro.exoplayer.ExoPlayerViewHelper
import im.ene.toro.media.PlaybackInfo
import im.ene.toro.widget.Container
import java.io.BufferedInputStream
import java.io.FileInputStream

/**
 * items is owned and mutated by this adapter (addAll replaces its contents); playerConfig is only
 * read when a video holder creates its player helper.
 */
class OnBoardingAdapter(
    val items: ArrayList<Any>,
    val playerConfig: Config?
) : RecyclerView.Adapter<OnBoardingAdapter.BaseViewHolder<*>>(), CacheManager {

    /**
     * Each concrete holder binds exactly one item class; onBindViewHolder performs the cast before
     * calling bind.
     */
    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    /**
     * View types only need to be distinct ints; the action codes are written into
     * UIOnBoardingManualDevice.actionType and read back in LottieOnBoardingViewHolder.bind.
     */
    companion object {
        private const val TYPE_ITEM_WITH_IMAGE = 0
        private const val TYPE_ITEM_WITH_LOTTIE = 1
        private const val TYPE_ITEM_WITH_IMAGE_FOR_BASE_PRESET = 2
        private const val TYPE_ITEM_WITH_VIDEO = 3
        private const val TYPE_ITEM_WITH_WEB_LOTTIE = 4
        private const val TYPE_ITEM_WITH_WEB_IMAGE = 5

        private const val ACTION_SUCCESS_CONNECTION = 1
        private const val ACTION_SUCCESS_CREATION = 2
    }

    /**
     * first throws NoSuchElementException when no UIOnBoardingManualDevice is in items. The rebind
     * of position items.size - 1 reaches the status page only when that page is last, and it then
     * plays the animation up to frame 152.
     */
    fun successConnection() {
        val itemSuccessConnection =
            items.first { it is UIOnBoardingManualDevice } as UIOnBoardingManualDevice
        itemSuccessConnection.actionType = ACTION_SUCCESS_CONNECTION
        itemSuccessConnection.spinnerLayoutVisibility.set(View.GONE)
        notifyItemChanged(items.size - 1)
    }

    /**
     * title and description are observable fields, so the bound layout updates their text; the
     * rebind plays the animation from frame 152 to the end.
     */
    fun successCreation() {
        val itemSuccessCreation =
            items.first { it is UIOnBoardingManualDevice } as UIOnBoardingManualDevice
        itemSuccessCreation.actionType = ACTION_SUCCESS_CREATION
        itemSuccessCreation.title.set(R.string.Устройство_успешно_добавлено)
        itemSuccessCreation.description.set(R.string.Начался_процесс_обновления_прошивки_Время_обновления_может_занять_до_минут_Устройство_будет_доступно_после_завершения_обновления)
        notifyItemChanged(items.size - 1)
    }

    /**
     * Clears and refills the adapter's own list instead of swapping the reference, then rebinds
     * every visible holder.
     */
    fun addAll(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    /**
     * Any class not listed throws, so every item added through addAll must be one of these six
     * types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is UIOnBoardingWithImage -> TYPE_ITEM_WITH_IMAGE
            is UIOnBoardingWithImageForBasePreset -> TYPE_ITEM_WITH_IMAGE_FOR_BASE_PRESET
            is UIOnBoardingManualDevice -> TYPE_ITEM_WITH_LOTTIE
            is UIOnBoardingWithVideo -> TYPE_ITEM_WITH_VIDEO
            is UIOnBoardingWithImageFromServer -> TYPE_ITEM_WITH_WEB_IMAGE
            is UIOnBoardingWithLottie -> TYPE_ITEM_WITH_WEB_LOTTIE
            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    /**
     * Image and web-image pages share one layout but use different holders; the two data-binding
     * layouts are inflated through DataBindingUtil so their holders get a binding object.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_ITEM_WITH_VIDEO -> VideoOnBoardingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_with_video, parent, false)
            )

            TYPE_ITEM_WITH_IMAGE -> BaseOnBoardingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_with_image, parent, false)
            )

            TYPE_ITEM_WITH_IMAGE_FOR_BASE_PRESET -> BasePresetOnBoardingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_base_preset_info,
                    parent,
                    false
                )
            )

            TYPE_ITEM_WITH_LOTTIE -> LottieOnBoardingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_custom_onboarding_with_lottie,
                    parent,
                    false
                )
            )

            TYPE_ITEM_WITH_WEB_LOTTIE -> WebLottieOnBoardingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_with_lottie, parent, false)
            )
            TYPE_ITEM_WITH_WEB_IMAGE -> WebImageOnBoardingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_with_image, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid type of data ")
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Casts are safe only because each holder was created from the view type of an item of the
     * matching class; a mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]

        when (holder) {
            is LottieOnBoardingViewHolder -> holder.bind(item as UIOnBoardingManualDevice)

            is VideoOnBoardingViewHolder -> holder.bind(item as UIOnBoardingWithVideo)

            is WebLottieOnBoardingViewHolder -> holder.bind(item as UIOnBoardingWithLottie)

            is BaseOnBoardingViewHolder -> holder.bind(item as UIOnBoardingWithImage)

            is BasePresetOnBoardingViewHolder -> holder.bind(item as UIOnBoardingWithImageForBasePreset)

            is WebImageOnBoardingViewHolder -> holder.bind(item as UIOnBoardingWithImageFromServer)
        }
    }

    /**
     * The key is the item object itself, so the container's cached playback state follows the item
     * rather than its position.
     */
    override fun getKeyForOrder(order: Int): Any = items[order]


    /**
     * Only video items get an order; indexOf returns -1 for a video item that is no longer in
     * items, and every other key yields null.
     */
    override fun getOrderForKey(key: Any): Int? {
        return if (key is UIOnBoardingWithVideo) return items.indexOf(key)
        else null
    }

    /**
     * Holder that the Toro container drives: bind only records the URI, initialize builds the
     * ExoPlayer helper, play and pause forward to it, and release drops it so a later initialize
     * starts fresh.
     */
    inner class VideoOnBoardingViewHolder(itemView: View) : BaseViewHolder<UIOnBoardingWithVideo>(itemView), ToroPlayer {

        val videoPlayer: PlayerView = itemView.findViewById(R.id.item_ob_player_view)
        val title: TextView = itemView.findViewById(R.id.item_ob_video_title)
        val description: TextView = itemView.findViewById(R.id.item_ob_video_description)

        var mediaUri: Uri? = null
        var helper: ExoPlayerViewHelper? = null

        init {
            // With the controller hidden, playback starts and stops only through the container's
            // play and pause calls.
            videoPlayer.useController = false
        }

        override fun bind(item: UIOnBoardingWithVideo) {
            if (item.title.isNotEmpty()) {
                title.text = item.title
                title.visibility = View.VISIBLE
            } else title.visibility = View.GONE

            description.text = item.description

            // Stored for a later initialize; a helper that already exists keeps the URI it was
            // built with until release.
            mediaUri = item.videoUrl
        }

        override fun isPlaying(): Boolean {
            return helper != null && helper!!.isPlaying
        }

        override fun getPlayerView(): View {
            return videoPlayer
        }

        override fun pause() {
            helper?.pause()
        }

        override fun wantsToPlay(): Boolean {
            // visibleAreaOffset gives the visible fraction of the player; at 0.9 the holder asks
            // to play, at 0.8 it does not.
            return ToroUtil.visibleAreaOffset(this, itemView.parent) >= 0.85
        }

        override fun play() {
            helper?.play()
        }

        override fun getCurrentPlaybackInfo(): PlaybackInfo {
            // Without a helper an empty PlaybackInfo is returned, which the container treats as a
            // start from the beginning.
            return helper?.latestPlaybackInfo ?: PlaybackInfo()
        }

        override fun release() {
            helper?.let {
                it.release()
                helper = null
            }
        }

        override fun initialize(container: Container, playbackInfo: PlaybackInfo) {
            // Initialization happens once per helper. It does nothing while mediaUri is null.
            // playerConfig!! throws if the adapter was built with a null Config and a video item
            // gets initialized.
            if (helper == null) {
                mediaUri?.let {
                    helper = ExoPlayerViewHelper(
                        this,
                        it,
                        null,
                        playerConfig!!
                    )
                    // Passing the container's playbackInfo lets the helper resume from the saved
                    // position instead of from zero.
                    helper!!.initialize(container, playbackInfo)
                }
            }
        }

        override fun getPlayerOrder(): Int {
            // RecyclerView returns NO_POSITION (-1) while the holder is not attached to an adapter
            // position.
            return adapterPosition
        }

    }

    /**
     * Text and spinner visibility come from data binding on binding.state; this code only chooses
     * between the Lottie view and the static image and picks the animation segment.
     */
    inner class LottieOnBoardingViewHolder(val binding: ItemCustomOnboardingWithLottieBinding) :
        BaseViewHolder<UIOnBoardingManualDevice>(binding.root) {
        val lottieView: LottieAnimationView =
            itemView.findViewById(R.id.item_custom_ob_lottie_place_found)

        override fun bind(item: UIOnBoardingManualDevice) {
            binding.state = item
            // Applies the bound values immediately rather than on the next frame, so the views are
            // current before the visibility changes below.
            binding.executePendingBindings()

            // INVISIBLE keeps the Lottie view's space in the layout while the static image is
            // shown for air cleaners.
            when (item.deviceType) {
                DeviceTypeEnum.AIR_CLEANER -> {
                    lottieView.visibility = View.INVISIBLE
                    binding.imageView.visibility = View.VISIBLE
                }
                else -> {
                    lottieView.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                }
            }
            // Any actionType other than the two codes leaves the animation untouched. After
            // successConnection the animation runs up to frame 152; after successCreation it runs
            // from frame 152 to the last frame.
            when (item.actionType) {
                ACTION_SUCCESS_CONNECTION -> {
                    when {
                        item.deviceType == DeviceTypeEnum.AIR_CLEANER -> binding.imageView.setImageDrawable(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.image_air_cleaner_connect_in_progress)
                        )
                        item.deviceType == DeviceTypeEnum.HUMIDIFIER -> binding.imageView.setImageDrawable(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.image_humidifier_connection_in_progress)
                        )
                    }
                    // Caps playback at frame 152 so the second segment can pick up from that
                    // frame.
                    lottieView.setMaxFrame(152)
                    lottieView.playAnimation()
                }
                ACTION_SUCCESS_CREATION -> {
                    when {
                        item.deviceType == DeviceTypeEnum.AIR_CLEANER -> binding.imageView.setImageDrawable(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.image_air_cleaner_success_connection)
                        )
                        item.deviceType == DeviceTypeEnum.HUMIDIFIER -> binding.imageView.setImageDrawable(
                            ContextCompat.getDrawable(binding.root.context, R.drawable.image_humidifier_success_connection)
                        )
                    }
                    // Resetting max progress to 1f lifts the 152-frame cap from the connection
                    // step before the start is moved to frame 152.
                    lottieView.setMaxProgress(1f)
                    lottieView.setMinFrame(152)
                    lottieView.playAnimation()
                }
            }
        }
    }

    /**
     * title may arrive as a string resource id or as a String; description and image are always
     * resource ids.
     */
    inner class BaseOnBoardingViewHolder(itemView: View) : BaseViewHolder<UIOnBoardingWithImage>(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_ob_title)
        val description: TextView = itemView.findViewById(R.id.item_ob_description)
        val image: ImageView = itemView.findViewById(R.id.item_ob_image)

        override fun bind(item: UIOnBoardingWithImage) {

            // title is compared with the Int R.string.empty, so a String title never matches and
            // is always shown; a title of any other type is shown as empty text.
            if (item.title != R.string.empty) {
                title.text = when (val titleUI = item.title) {
                    is Int -> itemView.context.getString(titleUI)
                    is String -> titleUI
                    else -> ""
                }
                title.visibility = View.VISIBLE
            } else title.visibility = View.GONE

            if (item.description != R.string.empty) {
                description.text = itemView.context.getString(item.description)
                description.visibility = View.VISIBLE
            } else description.visibility = View.GONE

            // getDrawable resolves item.image as a drawable resource id in the view's context.
            image.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.image))
        }

    }

    inner class BasePresetOnBoardingViewHolder(
        val binding: ItemBasePresetInfoBinding
    ) : BaseViewHolder<UIOnBoardingWithImageForBasePreset>(binding.root) {

        /**
         * All fields are set through the layout's binding expressions on item.
         */
        override fun bind(item: UIOnBoardingWithImageForBasePreset) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class WebImageOnBoardingViewHolder(itemView: View) : BaseViewHolder<UIOnBoardingWithImageFromServer>(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_ob_title)
        val description: TextView = itemView.findViewById(R.id.item_ob_description)
        val image: ImageView = itemView.findViewById(R.id.item_ob_image)

        override fun bind(item: UIOnBoardingWithImageFromServer) {

            // When url is null, setImageURI is skipped and the view is cleared.
            item.url?.run { image.setImageURI(this) } ?: image.setImageDrawable(null)

            // An empty title hides its view; description is set even when empty.
            if (item.title.isNotEmpty()) {
                title.text = item.title
                title.visibility = View.VISIBLE
            } else {
                title.visibility = View.GONE
            }

            description.text = item.description
        }
    }

    inner class WebLottieOnBoardingViewHolder(itemView: View) : BaseViewHolder<UIOnBoardingWithLottie>(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_ob_title)
        val description: TextView = itemView.findViewById(R.id.item_ob_description)
        val lottieView: LottieAnimationView = itemView.findViewById(R.id.item_ob_lottie)

        /**
         * The URI's path is opened as a local file. FileInputStream throws synchronously when the
         * file is missing, which the catch below logs. Parse failures reach the empty failure
         * listener, so the Lottie view is left as it was.
         */
        override fun bind(item: UIOnBoardingWithLottie) {
            try {
                item.url?.run {
                    // Wraps the file stream in a 1024-byte buffer; the null cache key keeps the
                    // parsed composition out of Lottie's cache.
                    LottieCompositionFactory.fromJsonInputStream(
                        BufferedInputStream(FileInputStream(path), 1024), null
                    ).addListener {
                        // Runs once parsing succeeds; the animation starts only after the
                        // composition is set.
                        lottieView.setComposition(it)
                        lottieView.playAnimation()
                    }.addFailureListener { }
                }

            } catch (err: Exception) {
                err.printStackTrace()
            }

            if (item.title.isNotEmpty()) {
                title.text = item.title
                title.visibility = View.VISIBLE
            } else title.visibility = View.GONE

            description.text = item.description

        }
    }
}
