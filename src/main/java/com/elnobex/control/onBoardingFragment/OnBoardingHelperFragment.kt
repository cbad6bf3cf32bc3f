/*
 * Shows a horizontally paged walkthrough whose pages are loaded by an activity-scoped view model
 * for the content type passed in the arguments. onCreate reads that type and builds a looping
 * player config for the adapter. onCreateView binds the shared screen state, and onViewCreated
 * sets the title, wires the pager and asks the view model to load. Loaded lists arrive through
 * LiveData: an empty list sends the user back, and a non-empty one fills the adapter. A scroll
 * listener keeps the current page in a local variable that the back and next buttons read, and it
 * updates the screen state so the back button and next label follow the page.
 */
package com.elnobex.control.onBoardingFragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentOnBoardingHelperBinding
import com.elnobex.control.placeCreation.manual.OnBoardingAdapter
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.registerUserXScreen

import im.ene.toro.PlayerSelector
import im.ene.toro.exoplayer.Config
import im.ene.toro.exoplayer.MediaSourceBuilder
import im.ene.toro.exoplayer.ToroExo

/**
 * Argument key for the content type string read in onCreate.
 */
private const val ARG_CONTENT_TYPE = "type"

class OnBoardingHelperFragment : Fragment() {

    private var _binding: FragmentOnBoardingHelperBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView, which clears _binding. Access outside that
     * window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: OnBoardingHelperViewModel

    /**
     * Null when the arguments are missing or lack the key; then no title is set and an empty
     * string is sent to the view model.
     */
    private var contentType: String? = null

    /**
     * Bound into the layout in onCreateView and also handed to the view model on each load, so
     * both sides drive the same observable fields.
     */
    val state = OnBoardingHelperFragmentScreenState()

    private lateinit var config: Config

    lateinit var onBoardingAdapter: OnBoardingAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is dropped here to release
        // the view hierarchy.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contentType = it.getString(ARG_CONTENT_TYPE)
        }
        // LOOPING makes each media source replay from the start when it ends; the config is built
        // once per fragment instance and passed to the adapter.
        config = ToroExo.with(requireContext()).defaultConfig.newBuilder()
            .setMediaSourceBuilder(MediaSourceBuilder.LOOPING).build()
        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view
        // and are shared with any other fragment of the same activity that asks for it.
        viewModel =
            ViewModelProviders.of(requireActivity()).get(OnBoardingHelperViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val window = requireActivity().window
        // The status bar colour set next only takes effect with this flag, and both changes apply
        // to the whole activity window, not just this fragment.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE

        _binding = FragmentOnBoardingHelperBinding.inflate(layoutInflater)
        // The layout observes the state's fields, so later set() calls update the views without
        // touching the binding.
        binding.state = state

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        // A type with no branch, including null, leaves the title at its initial empty string;
        // groups and dashboard share one title.
        when (contentType) {
            "groups" -> state.setTitle(requireContext().getString(R.string.Быстрый_доступ))
            "dashboard" -> state.setTitle(requireContext().getString(R.string.Быстрый_доступ))
            "presets" -> state.setTitle(requireContext().getString(R.string.Быстрые_команды))
            "schedules" -> state.setTitle(requireContext().getString(R.string.Расписания))
            "geoMode" -> state.setTitle(requireContext().getString(R.string.Геолокация))
            "pult" -> state.setTitle(requireContext().getString(R.string.Пульт_управления))
            "preset_creation" -> state.setTitle(
                requireContext().getString(R.string.Создать_быструю_команду))

        }
        // Starts empty; pages are added only when the LiveData below delivers a non-empty list.
        onBoardingAdapter = OnBoardingAdapter(arrayListOf(), config)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)


        binding.helperOnBoardingViewPager.apply {
            adapter = onBoardingAdapter
            setLayoutManager(layoutManager)
        }

        // Snaps a fling to a single item so the horizontal list pages like a pager; the indicator
        // is given the same helper to follow the current page.
        val snapHelper = PagerSnapHelper()


        snapHelper.attachToRecyclerView(binding.helperOnBoardingViewPager)

        binding.helperOnBoardingViewPager.setPlayerSelector(PlayerSelector.DEFAULT)

        viewModel.loadOnBoardingData(contentType ?: "", requireContext().filesDir, state)

        viewModel.onBoardingLiveData.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let {
                // An empty result means there is nothing to show for this type, so the screen
                // closes itself instead of showing a blank pager.
                if (it.isEmpty()) {
                    NavUtils.navigateBack(requireView())
                } else {
                    onBoardingAdapter.addAll(it)
                    binding.firstStartOnBoardingIndicator.attachToRecyclerView(
                        binding.helperOnBoardingViewPager,
                        snapHelper
                    )
                }
            }
        })

        binding.firstStartOnBoardingIndicator.attachToRecyclerView(binding.helperOnBoardingViewPager,
            snapHelper)
        // Repeats the initial load with the same type, files directory and state.
        binding.onBoardingReloadDataBtn.setOnClickListener {
            viewModel.loadOnBoardingData(contentType ?: "", requireContext().filesDir, state)
        }

        // Captured by the scroll listener and both button handlers below; it is only brought up to
        // date inside onScrolled.
        var currentPage = layoutManager.findFirstVisibleItemPosition()
        binding.helperOnBoardingViewPager.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Because PagerSnapHelper settles on one page, the first visible item is taken as
                // the current page.
                val currentPosition = layoutManager.findFirstVisibleItemPosition()
                if (currentPosition > currentPage) {
                    Log.i("RecyclerView scrolled: ", "scroll up!")
                } else {
                    Log.i("RecyclerView scrolled: ", "scroll down!")
                }
                currentPage = currentPosition

                // Example with four pages: page 0 disables back and pages 1 to 3 enable it, and
                // only page 3 switches the next label to R.string.Ок while the others show
                // R.string.Далее.
                if (currentPage == 0) {
                    state.backButtonEnable.set(false)
                } else {
                    state.backButtonEnable.set(true)
                }

                if (currentPage == onBoardingAdapter.itemCount - 1) {
                    state.nextButtonText.set(R.string.Ок)
                } else {
                    state.nextButtonText.set(R.string.Далее)
                }
            }

        })
        binding.helperOnBoardingBackBtn.setOnClickListener {
            // Scrolls one page left of currentPage. On the first page the back button is already
            // disabled.
            binding.helperOnBoardingViewPager.smoothScrollToPosition(currentPage - 1)
        }

        binding.helperOnBoardingNextBtn.setOnClickListener {
            // On the last page, next finishes the walkthrough by popping this fragment off the
            // back stack instead of scrolling; with four pages that happens when currentPage is 3.
            if (currentPage != onBoardingAdapter.itemCount - 1) {
                binding.helperOnBoardingViewPager.smoothScrollToPosition(currentPage + 1)
            } else {
                view.findNavController().popBackStack()
            }
        }
        binding.helperOnBoardingCloseBtn.setOnClickListener {
            // Close pops this fragment from any page, the same exit that next takes on the last
            // page.
            view.findNavController().popBackStack()
        }


    }

    override fun onStop() {
        super.onStop()
    }
}
