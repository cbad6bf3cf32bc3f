/*
 * Turns the stories of type DEFAULT into RecyclerView pages, and each page drives a
 * DStoryProgressView through its story's items. bind loads the first item, sets the step count,
 * registers the holder as the step listener and starts the progress. Each step change reloads the
 * page's views for that item; past the last item it asks the listener for the next story or to
 * close. Taps on skip, reverse, close and the two action buttons go either to the progress view or
 * straight to IStoriesListener, and currentPosition picks the item. Positions passed to the
 * listener index the filtered storiesList, not the list given to the constructor.
 */
package com.elnobex.control.stories

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.ItemStoryBinding
import com.elnobex.control.model.story.UIStory
import com.elnobex.control.model.story.UIStoryItem
import com.elnobex.control.model.story.default
import com.elnobex.control.model.story.isCoStory
import com.elnobex.control.rest.model.StoryItemPlacePreview
import com.elnobex.control.rest.model.StoryType
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.squareup.picasso.Picasso

class StoriesAdapter(
        private val stories: ArrayList<UIStory>,
        val listener: IStoriesListener
) : RecyclerView.Adapter<StoriesAdapter.StoryViewHolder>() {

    /**
     * Adapter positions refer to this filtered copy. It is filled once, so later changes to the
     * constructor list are not seen here.
     */
    val storiesList: ArrayList<UIStory> = arrayListOf()

    init {
        storiesList.clear()
        storiesList.addAll(stories.filter { it.storyType == StoryType.DEFAULT })
    }

    inner class StoryViewHolder(val binding: ItemStoryBinding) :
            RecyclerView.ViewHolder(binding.root),
            DStoryProgressView.ProgressStepChangeListener {

        /**
         * Number of items in the bound story. A step equal to it means the last item has finished.
         */
        var count = 0
        /**
         * Index of the item on screen, which the action buttons use to find their URL and title.
         */
        var currentPosition = 0

        val backgroundView: ImageView = binding.itemStoriesBackground
        val storiesProgressView: DStoryProgressView = binding.storyProgressView
        val skipView: View = binding.itemStorySkip
        val reverseView: View = binding.itemStoryReverse
        val closeButton: ImageView = binding.itemStoryCloseBtn
        val actionButton: View = binding.itemStoryActionBtnView
        val checkListLayout: LinearLayout = binding.baseLayout.itemStoryCheckList
        val rightActionButton: View = binding.itemStoryActionRightBtnView

        /**
         * first() throws when no DEFAULT story exists, so a holder can only be created for a
         * non-empty list.
         */
        var currentStory: UIStory = storiesList.first()

        val TAG: String = "stories"

        init {
            actionButton.setOnClickListener {
                // A URL on the item makes the tap an action with that link. Without one it is a
                // support request. A null title is sent as an empty string.
                currentStory.items[currentPosition].let {
                    if (it.buttonUrl != null) {
                        listener.actionButtonPressed(it.id, it.buttonUrl ?: "", it.buttonTitle.get() ?: "")
                    } else {
                        listener.supportButtonPressed(it.id, it.buttonTitle.get() ?: "")
                    }
                }
            }

            rightActionButton.setOnClickListener {
                currentStory.items[currentPosition].let {
                    if (it.rightButtonUrl != null) {
                        listener.actionButtonPressed(it.id, it.rightButtonUrl ?: "", it.rightButtonTitle.get() ?: "")
                    } else {
                        listener.supportButtonPressed(it.id, it.rightButtonTitle.get() ?: "")
                    }
                }
            }

            closeButton.setOnClickListener {
                listener.closeStory()
            }

            skipView.setOnClickListener {
                storiesProgressView.next()
            }

            reverseView.setOnClickListener {
                // On the first step, back leaves the story: adapter position 0 closes the screen,
                // and any other position asks for the previous story.
                if (storiesProgressView.getCurrentStep() == 0) {
                    if (absoluteAdapterPosition == 0) {
                        listener.closeStory()
                    } else {
                        listener.previousStory(absoluteAdapterPosition)
                    }
                } else {
                    storiesProgressView.previous()
                }
            }
        }

        /**
         * The story needs at least one item, or first() throws. The item is loaded before the
         * progress view is sized and started.
         */
        fun bind(storyPreview: UIStory) {
            currentStory = storyPreview
            val items = storyPreview.items

            count = items.size

            loadData(items.first())
            storiesProgressView.setProgressStepsCount(items.size)

            storiesProgressView.setListener(this)
            storiesProgressView.start()
        }

        /**
         * Each device button carries its StoryItemPlacePreview in its tag, set in loadData, so one
         * shared listener can serve all of them.
         */
        private val coClickListener = View.OnClickListener { view ->
            val place =  view.tag as StoryItemPlacePreview
            listener.navigateToClimateOnline(place)
        }

        @SuppressLint("SetTextI18n")
        private fun loadData(storyItem: UIStoryItem) {
            // Holders are reused across items and stories, so the checklist is cleared before it
            // is rebuilt.
            checkListLayout.removeAllViews()
            if (storyItem.items.isNotEmpty()) {
                val typeface = ResourcesCompat.getFont(itemView.context, R.font.suisse_intl_regular)

                storyItem.items.forEach {
                    // Each checklist entry is a horizontal row: a check icon with 10dp right
                    // padding, then white 15sp text with 4dp extra line spacing and 15dp bottom
                    // padding.
                    val row = LinearLayout(itemView.context).apply {
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.TOP
                    }

                    val checkIcon = ImageView(itemView.context).apply {
                        setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_check_white_24))
                        setPadding(0, 0, Utils.dpToPx(10).toInt(), 0)
                    }

                    val item = TextView(itemView.context).apply {
                        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        text = it
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                        setTextColor(Color.WHITE)
                        setTypeface(typeface)
                        setLineSpacing(Utils.dpToPx(4).toFloat(), 1f)
                        setPadding(0, 0, 0, Utils.dpToPx(15).toInt())
                    }

                    row.addView(checkIcon)
                    row.addView(item)

                    checkListLayout.addView(row)
                }
            }

            // Device rows appear only for non-default items that list devices. Skip taps are
            // turned off so that a tap doesn't advance past the device buttons.
            if (!storyItem.default && storyItem.devices.isNotEmpty()) {
                binding.coLayout.coDevicesContainer.removeAllViews()
                binding.itemStorySkip.isClickable = false
                storyItem.devices.forEach {
                    val view = LayoutInflater.from(binding.root.context).inflate(R.layout.item_story_place_layout, null)

                    view.findViewById<TextView>(R.id.connectCOFromStoryBtn).apply {
                        tag = it
                        setOnClickListener(coClickListener)
                    }

                    view.findViewById<TextView>(R.id.connectCOTitle).text = it.title

                    val params = LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                    params.setMargins(0, Utils.dpToPx(8).toInt(), 0, 0)

                    binding.coLayout.coDevicesContainer.addView(view, params)
                }

                if (storyItem.isCoStory) {
                    // Sends the metrica event each time such an item is loaded, so going back and
                    // forth sends it again.
                    YMEventSender.coOpenStory()
                }
            } else {
                // Turns skip back on, because a reused holder may still have it off from a device
                // item.
                binding.itemStorySkip.isClickable = true
            }

            binding.storyItem = storyItem

            // Applies the new binding right away instead of on the next frame, so the views match
            // the item before the background loads.
            binding.executePendingBindings()
            Picasso.get().load(storyItem.backgroundUrl).into(backgroundView)

            // Margins are reset on every load because holders are reused. With one button it gets
            // 25dp on both sides, and the left button wins if both flags are set. With two buttons
            // the left gets 25dp/15dp and the right 0/25dp, which leaves a 15dp gap between them.
            if (storyItem.isSingleButton) {
                if (storyItem.isLeftButtonExist) {
                    val layoutParams = actionButton.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginStart = Utils.dpToPx(25).toInt()
                    layoutParams.marginEnd = Utils.dpToPx(25).toInt()
                    actionButton.layoutParams = layoutParams
                } else if (storyItem.isRightButtonExist) {
                    val layoutParams = rightActionButton.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginStart = Utils.dpToPx(25).toInt()
                    layoutParams.marginEnd = Utils.dpToPx(25).toInt()
                    rightActionButton.layoutParams = layoutParams
                }
            } else {
                var layoutParams = actionButton.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = Utils.dpToPx(25).toInt()
                layoutParams.marginEnd = Utils.dpToPx(15).toInt()
                actionButton.layoutParams = layoutParams

                layoutParams = rightActionButton.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = 0
                layoutParams.marginEnd = Utils.dpToPx(25).toInt()
                rightActionButton.layoutParams = layoutParams
            }
        }

        override fun onProgressStepChange(newStep: Int) {
            // newStep equal to count means the story ran past its last item. For example, with 3
            // items steps 0..2 load items and step 3 ends the story. On the last adapter position
            // the screen closes, and otherwise the next story is requested.
            if (newStep == count) {
                if (absoluteAdapterPosition + 1 == storiesList.size) {
                    listener.closeStory()
                } else {
                    listener.nextStory(absoluteAdapterPosition)
                    currentPosition = 0
                }
            } else if (newStep in 0 until currentStory.items.size) {
                // currentPosition is read back from the progress view instead of newStep.
                currentPosition = storiesProgressView.getCurrentStep()
                val item = currentStory.items[newStep]

                loadData(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        // Not attached to the parent here, since RecyclerView adds the item view itself.
        val binding: ItemStoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_story, parent, false)
        return StoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(storiesList[position])
    }

    override fun onViewDetachedFromWindow(holder: StoryViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Counts only the filtered DEFAULT stories.
     */
    override fun getItemCount(): Int = storiesList.size
}
