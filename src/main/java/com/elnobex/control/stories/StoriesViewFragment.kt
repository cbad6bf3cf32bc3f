/*
 * Shows the user's stories full screen in a ViewPager2, filled by a StoriesAdapter built from
 * AppUserStorage.getSortedUserStories() with this fragment as its IStoriesListener. The page to
 * open first comes from saved state or, failing that, from the fragment arguments, and is kept in
 * position across recreation. The adapter's callbacks come back here to move between pages and to
 * mark stories read through the view model. They also send button stats, open links and leave the
 * screen by popping the back stack or navigating on.
 */
package com.elnobex.control.stories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentStoriesViewBinding
import com.elnobex.control.model.story.UIStory
import com.elnobex.control.rest.model.StoryItemPlacePreview
import com.elnobex.control.rest.model.request.StoryItemStatsData
import com.elnobex.control.utils.registerUserXScreen

/**
 * The same key is read from the fragment arguments and from the saved state, so the first and the
 * restored position are handled the same way.
 */
private const val STORY_KEY = "position"

class StoriesViewFragment : Fragment(), IStoriesListener {

    private val viewModel: StoriesFragmentViewModel by viewModels()

    private var _binding: FragmentStoriesViewBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Index of the story to open first; -1 means none was given.
     */
    private var position = -1

    lateinit var storiesAdapter: StoriesAdapter

    override fun storiesEnded(story: UIStory, currentPosition: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority: after a rotation with 3 saved, arguments holding 0 are never
        // read.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(STORY_KEY, -1)
        }
        if (position == -1) {
            val args = arguments
            if (args != null) {
                position = args.getInt(STORY_KEY, -1)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a known index is stored, so -1 is never written.
        if (position != -1)
            outState.putInt(STORY_KEY, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentStoriesViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        // The adapter is rebuilt each time the view is created, and this fragment receives its
        // callbacks.
        storiesAdapter = StoriesAdapter(AppUserStorage.getSortedUserStories(), this)
        binding.storiesViewPager.adapter = storiesAdapter
        // Out-of-range or missing positions leave the pager on its first page; for example,
        // position 5 with 3 stories jumps nowhere.
        if (position < storiesAdapter.storiesList.size && position != -1) {
            val story = storiesAdapter.storiesList[position]
            // Only single-item stories are marked read as soon as they open.
            if (!story.read.get() && story.items.size == 1) {
                readStory(story)
            }
            binding.storiesViewPager.setCurrentItem(position, false)
        }
        binding.storiesViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    override fun nextStory(currentPosition: Int) {
        // Marks the current story read and redraws its page before scrolling forward. Like
        // onViewCreated, it then marks a single-item next story read at once.
        if (currentPosition < storiesAdapter.storiesList.size && position != -1) {
            readStory(storiesAdapter.storiesList[currentPosition])
            storiesAdapter.notifyItemChanged(currentPosition)
            val nextPosition = currentPosition + 1
            binding.storiesViewPager.setCurrentItem(nextPosition, true)
            if (storiesAdapter.storiesList[nextPosition].items.size == 1) {
                readStory(storiesAdapter.storiesList[nextPosition])
            }
        }
    }

    override fun previousStory(currentPosition: Int) {
        if (currentPosition < storiesAdapter.storiesList.size && position != -1) {
            readStory(storiesAdapter.storiesList[currentPosition])
            binding.storiesViewPager.setCurrentItem(currentPosition - 1, true)
        }
    }

    override fun readStoryItem(item: UIStory) {
        readStory(item)
    }

    override fun closeStory() {
        view?.findNavController()?.popBackStack()
    }

    override fun actionButtonPressed(storyItemId: Long, url: String, buttonName: String) {
        viewModel.sendStoryItemStats(storyItemId, StoryItemStatsData(
            buttonName
        ))
        startActivity(
            Intent.createChooser(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(url)
                ), "Открыть с помощью"
            )
        )
    }

    override fun supportButtonPressed(storyItemId: Long, buttonName: String) {
        viewModel.sendInterestedStoryRequest(storyItemId)
        viewModel.sendStoryItemStats(storyItemId, StoryItemStatsData(
            buttonName
        ))
        // Navigate only while this fragment is the current destination, because the action cannot
        // be run from another destination, for example after a repeated tap.
        if (view?.findNavController()?.currentDestination?.id == R.id.storiesViewFragment)
                view?.findNavController()?.navigate(R.id.action_storiesViewFragment_to_storiesSupportInfoFragment)
    }

    override fun navigateToClimateOnline(place: StoryItemPlacePreview) {
        // Passes the place id under "identifier" in the "CO_PURCHASE" result, then leaves the
        // screen.
        setFragmentResult("CO_PURCHASE", bundleOf(Pair("identifier", place.id)))
        closeStory()
    }

    private fun readStory(item: UIStory) {
        // A null canBeRead counts as readable; only an explicit false blocks reading, and stories
        // already read are not sent again.
        if (item.canBeRead != null && !item.canBeRead) return
        if (!item.read.get()) {
            viewModel.readStory(item)
        }
    }
}
