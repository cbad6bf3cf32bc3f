/*
 * Lists story previews in a RecyclerView from a list the adapter keeps and that addAll refills.
 * Each holder binds a UIStory through data binding and loads its picture and small icon with
 * Picasso. It then sizes the card by whether the story is read. Taps go to an
 * ISimpleSwitchListener, with a position whose meaning depends on the story type.
 */
package com.elnobex.control.stories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.dashboardFragment.ISimpleSwitchListener
import com.elnobex.control.databinding.ItemStoryPreviewBinding
import com.elnobex.control.model.story.UIStory
import com.elnobex.control.rest.model.StoryType
import com.elnobex.control.utils.Utils
import com.squareup.picasso.Picasso

class StoryPreviewAdapter(
    private val stories: ArrayList<UIStory>,
    private val listener: ISimpleSwitchListener<UIStory>,
) :
    RecyclerView.Adapter<StoryPreviewAdapter.StoryPreviewViewHolder>() {

    /**
     * Clears and refills the list object passed to the constructor, so the caller's list changes
     * too, then redraws every row.
     */
    fun addAll(data: ArrayList<UIStory>) {
        stories.clear()
        stories.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryPreviewViewHolder {
        val binding: ItemStoryPreviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_story_preview,
            parent,
            false
        )
        return StoryPreviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoryPreviewViewHolder, position: Int) {
        holder.bind(stories[position])
    }

    override fun getItemCount(): Int {
        return stories.size
    }

    inner class StoryPreviewViewHolder(val binding: ItemStoryPreviewBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        val storyPreviewImageView: ImageView = itemView.findViewById(
            R.id.item_story_preview_image
        )
        val cardView: CardView = itemView.findViewById(
            R.id.story_preview_card_view
        )
        val title: TextView = itemView.findViewById(
            R.id.item_story_preview_title
        )
        val rootLayout: FrameLayout = itemView.findViewById(
            R.id.item_story_preview_root_layout
        )

        /**
         * The whole row is clickable; taps are handled in onClick.
         */
        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(storyPreview: UIStory) {
            binding.story = storyPreview
            // Applies the bound story at once, so the row shows it before the sizing below runs.
            binding.executePendingBindings()
            if (storyPreview.url != null)
                Picasso.get().load(storyPreview.url).into(storyPreviewImageView)
            else
                Picasso.get().load(R.drawable.bg_white_outline_corners_10).into(storyPreviewImageView)
            if (storyPreview.raw.icon != null) {
                Picasso.get().load(storyPreview.raw.icon).into(binding.itemStoryPreviewSmallIcon)
            } else {
                // Cancelling stops a pending icon load for a recycled holder from filling this row
                // after it is cleared.
                Picasso.get().cancelRequest(binding.itemStoryPreviewSmallIcon)
                binding.itemStoryPreviewSmallIcon.setImageDrawable(null)
            }
            var size = Utils.dpToPx(100)
            var padding = Utils.dpToPx(10)
            // Read stories are drawn smaller, with vertical padding around them
            var verticalPadding = 0
            // Unread gives a 100dp card with 10dp title padding; read gives a 90dp card with 5dp
            // on top and bottom. The row stays 100dp tall either way.
            if (storyPreview.read.get()) {
                size = Utils.dpToPx(90)
                padding = Utils.dpToPx(5)
                verticalPadding = padding.toInt()
            }
            cardView.layoutParams.height = size.toInt()
            cardView.layoutParams.width = size.toInt()
            rootLayout.setPadding(0, verticalPadding, 0, verticalPadding)
            // The layout params were changed in place, so a new layout pass is requested.
            cardView.requestLayout()
            binding.itemStoryPreviewTitleContainer.setPadding(padding.toInt(), 0, padding.toInt(), padding.toInt())
        }

        override fun onClick(v: View?) {
            // A tap during a layout change or removal has no position and is ignored.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            val uiStory = stories[absoluteAdapterPosition]
            // Energy-consumption stories report their adapter position. Every other type reports
            // its index among DEFAULT stories only, which is -1 for a type that is not DEFAULT.
            // With [ENERGY, DEFAULT a, DEFAULT b], tapping b reports 1 rather than 2.
            when (uiStory.storyType) {
                StoryType.ENERGY_CONSUMPTION -> {
                    listener.someSwitchChangeListener(uiStory, absoluteAdapterPosition)
                }
                else -> {
                    // Position among the default stories only
                    var position: Int
                    // The list is copied and filtered, then the index is found by id within the
                    // filtered result.
                    ArrayList(stories)
                        .filter { it.storyType == StoryType.DEFAULT }
                        .also {
                            position = it.indexOfFirst { element ->
                                uiStory.id == element.id
                            }
                        }
                    listener.someSwitchChangeListener(uiStory, position)
                }
            }

        }
    }
}
