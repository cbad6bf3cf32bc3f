/*
 * Runs the dashboard screen for one building. It binds a layout, fills five horizontal lists
 * (stories, places and groups, place presets, group presets, schedules) and turns card clicks,
 * long clicks and switch taps into navigation, dialogs or view-model requests. onViewCreated wires
 * the adapters and listeners and asks DashBoardViewModel for the dashboard structure; the
 * observers then push each delivered result into the adapters, and remove and unpin results from
 * the other view models are applied by adapter position. The handlers share building, buildingId,
 * a private SharedPreferences file and global AppStorage screen states. EventBus delivery is live
 * only between onStart and onStop, and each direct navigate call first checks that the current
 * destination is still this fragment.
 */
package com.elnobex.control.dashboardFragment

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elnobex.control.AppConstants
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.CustomDialog
import com.elnobex.control.R
import com.elnobex.control.ScheduleStorage
import com.elnobex.control.dashboardFragment.buildingSelection.BuildingSelectionDialogFragment
import com.elnobex.control.dashboardFragment.buildingSelection.BuildingSelectionEvent
import com.elnobex.control.databinding.FragmentPlaceDashboardBinding
import com.elnobex.control.deviceControl.DevicePreparingViewModel
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.groupAndPlacesFragment.AllPlacesViewModel
import com.elnobex.control.model.DestinationTypeEnum
import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.optionMenu.OptionMenuState
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.ui.UIPropertyType
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage
import com.elnobex.control.placePresetsAndGroupPresets.BuildingPresetsViewModel
import com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation.GroupPresetLocalStorage
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage
import com.elnobex.control.schedulesFragment.SchedulesViewModel
import com.elnobex.control.stories.StoryPreviewAdapter
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.OptionMenuBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMScreenType
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is itself the listener passed to every card adapter it creates, so taps inside the
 * lists reach the click, long-click and switch overrides below. It is also the
 * ISimpleSwitchListener<UIPlacePreset> handed to the place preset adapter.
 */
class PlaceDashboardFragment : Fragment(), ICardItemClickListener, ISimpleSwitchListener<UIPlacePreset> {

    /**
     * Set in onCreateView and cleared after super.onDestroyView, so the fragment does not keep the
     * old view tree while it sits on the back stack without a view.
     */
    private var _binding: FragmentPlaceDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Each of these view models comes from viewModels(), so it is scoped to this fragment
     * instance. It survives configuration changes until the fragment is finally destroyed.
     */
    val viewModel: DashBoardViewModel by viewModels()
    val buildingPresetsViewModel: BuildingPresetsViewModel by viewModels()
    val preparingViewModel: DevicePreparingViewModel by viewModels()
    val schedulesViewModel: SchedulesViewModel by viewModels()
    internal val allPlacesViewModel: AllPlacesViewModel by viewModels()
    private lateinit var placePresetAdapter: PlacePresetAdapter
    private lateinit var groupPresetAdapter: GroupPresetAdapter
    private lateinit var schedulesAdapter: SchedulesCardAdapter
    private lateinit var storiesAdapter: StoryPreviewAdapter
    /**
     * Read from the "dashboard_on" preference in onViewCreated, with a default of true. The first
     * time processHelperOnBoarding runs with needToGo false, it sets this to false and saves it.
     */
    private var needToShowHelperOnBoarding = false
    private lateinit var groupAndPlaceAdapter: GroupAndPlaceCardAdapter
    /**
     * Captured once when the fragment is constructed. It is bound to the layout as its state,
     * receives selectedBuildingId in onViewCreated, and gets processPlacesState calls from the
     * place removal observer.
     */
    private val screenState = AppStorage.savedDashBoardScreenState
    lateinit var prefs: SharedPreferences
    /**
     * Both stay null until the dashboard observer receives its first event, and each later event
     * replaces them together. Handlers that need an id before then either use shownBuildingId or
     * pass the null on in their bundle.
     */
    var buildingId: Long? = null
    var building: UIObject? = null
    /**
     * Only the avatar button icon in onViewCreated reads this field. The click handlers call
     * AppConstants.isDemo() when the tap happens, so they follow the current mode.
     */
    private var isDemo: Boolean = AppConstants.isDemo()

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Re-reads the demo flag at creation, replacing the value taken when the fragment object was
     * constructed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDemo = AppConstants.isDemo()
    }

    override fun onStop() {
        super.onStop()
        allPlacesViewModel.itemUnpinLiveData.removeObserver { viewLifecycleOwner }
        // After this, groupEditingEvent and buildingSelectionEvent get no events until the next
        // onStart.
        EventBus.getDefault().unregister(this)
    }

    /**
     * These observers were added with viewLifecycleOwner in onViewCreated. They are removed before
     * super.onDestroyView runs and before the binding is cleared.
     */
    override fun onDestroyView() {
        buildingPresetsViewModel.itemRemoveLiveData.removeObservers(viewLifecycleOwner)
        buildingPresetsViewModel.itemUnpinLiveData.removeObservers(viewLifecycleOwner)
        schedulesViewModel.scheduleUnpinActionLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without a parent. The screen state and an empty UIObject are
        // bound first, so the layout has a building to read until the dashboard observer assigns
        // the real one.
        _binding = FragmentPlaceDashboardBinding.inflate(layoutInflater);
        binding.state = screenState
        binding.building = UIObject()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)
        // One private preferences file holds the onboarding flags "dashboard_on",
        // "fast_command_on" and "schedules_on", plus "KEY_SELECTED_BUILDING_ID", the last building
        // the dashboard showed.
        prefs = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
        needToShowHelperOnBoarding = prefs.getBoolean("dashboard_on", true)
        // The callback is tied to this fragment's lifecycle. While it is active, a back press
        // sends the whole task to the background instead of popping the dashboard.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().moveTaskToBack(true)
        }
        // Every list starts with an empty adapter and a horizontal LinearLayoutManager. Contents
        // arrive later through addAll calls from the observers and the EventBus subscriber.
        groupAndPlaceAdapter = GroupAndPlaceCardAdapter(arrayListOf(), this)
        with(binding.dashboardGroupAndPlacesRv) {
            layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = groupAndPlaceAdapter
        }

        // The fragment is passed twice: once as the card click listener and once as the switch
        // listener typed for UIPlacePreset.
        placePresetAdapter = PlacePresetAdapter(arrayListOf(), this, this)
        with(binding.dashboardPlacePresetsRv) {
            layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = placePresetAdapter
        }
        groupPresetAdapter = GroupPresetAdapter(arrayListOf(), this)
        with(binding.dashboardGroupPresetsRv) {
            layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = groupPresetAdapter
        }
        schedulesAdapter = SchedulesCardAdapter(arrayListOf(), this)
        with(binding.dashboardPlaceSchedulesRv) {
            layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = schedulesAdapter
        }

        // StoryScenario items open the connection description; stories go to PlaceDashboardStoryListener.
        storiesAdapter = StoryPreviewAdapter(arrayListOf(), object : ISimpleSwitchListener<Any> {
            // Story items are told apart by their runtime type. Items that are neither a
            // StoryScenario nor a UIStory are ignored.
            override fun someSwitchChangeListener(item: Any, position: Int) {

                if(item is StoryScenario){
                    if (AppConstants.isDemo()) {
                        showDemoDialog()
                    }
                    // The screen-open metric is sent before the description dialog is built.
                    // Cancelling that dialog reports a purchase-cancel metric; its other callbacks
                    // do nothing.
                    YMEventSender.coDeviceInformationScreenOpend(YMScreenType.STORIES)
                    DialogBuilder.showDescriptionDialog(
                        R.string.Для_подключения_прокрутите_этот_диалог,
                        requireContext(),
                        layoutInflater,
                        object : BaseDialogListener {
                            override fun positiveButtonClickListener(data: String?) {}
                            override fun negativeButtonClickListener(data: String?) {}
                            override fun onAgreeButtonPressed(
                                isTrue: Boolean,
                                value: String?,
                                customView: View?
                            ) {
                            }

                            override fun onCancel() {
                                YMEventSender.coPurchaseCanceledEvent()
                            }

                            override fun onPositiveButtonPressed(value: String?) {}

                            override fun onNeutralButtonPressed() {}

                            override fun onHtmlLinkPressed() {}

                        })
                } else if (item is com.elnobex.control.model.story.UIStory) {
                    // A new PlaceDashboardStoryListener is created for each tap, given the
                    // fragment's root view and the fragment itself.
                    PlaceDashboardStoryListener(view, this@PlaceDashboardFragment).someSwitchChangeListener(item, position)
                }

            }

        })
        binding.storiesPreviewRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = storiesAdapter
        }

        // The building id stored when the view is created. The handlers below use the building
        // shown, which the dashboard data sets, and fall back to this id until it has.
        val buildingIdFromPrefs = prefs.getLong("KEY_SELECTED_BUILDING_ID", -1)
        // Because this is a function, it reads buildingId at the moment a handler runs. Example:
        // prefs hold 42 and no dashboard event has arrived, so it gives 42. After an event for
        // building 7 it gives 7. If a later event carries no building, buildingId becomes null and
        // it falls back to 42 again, because the -1 that event writes to prefs is only read at the
        // next view creation. A missing key gives -1.
        fun shownBuildingId() = buildingId ?: buildingIdFromPrefs

        with(screenState){
            // The stored id is handed to the shared screen state before the structure request, so
            // it is already set when the request is made.
            selectedBuildingId = buildingIdFromPrefs
        }
        // This runs on every view creation, including when the fragment returns from the back
        // stack with a new view.
        viewModel.getDashBoardStructure()

        // If no buildings are cached in AppStorage.uiObjects, pull-to-refresh asks for the whole
        // structure again; otherwise it refreshes only the current building. The switchState and
        // loadingLivaData observers turn the spinner off.
        binding.placeDashboardRefreshLayout.setOnRefreshListener {
            if (AppStorage.uiObjects.isEmpty()) {
                viewModel.getDashBoardStructure()
            } else {
                viewModel.refreshDashboardForBuilding(false)
            }

        }
        // Each dashboard event updates the fields first, then the binding, then the stored id, and
        // only then fills the lists. executePendingBindings applies the new building to the layout
        // at once instead of on the next frame. A null building stores -1 and leaves buildingId
        // null.
        viewModel.dashboardLivaData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                building = it.building
                buildingId = it.building?.id
                binding.building = building
                binding.executePendingBindings()
                prefs.edit().putLong("KEY_SELECTED_BUILDING_ID", it.building?.id ?: -1L).apply()

                storiesAdapter.addAll(it.stories)
                groupAndPlaceAdapter.addAll(it.groupAndPlaces)
                // The first-run helper is only considered once there is at least one place or
                // group card. processHelperOnBoarding(false) then navigates only the first time.
                if (it.groupAndPlaces.isNotEmpty()) {
                    processHelperOnBoarding(false)
                }
                placePresetAdapter.addAll(it.placePresets)

                groupPresetAdapter.addAll(it.groupPresets)

                schedulesAdapter.addAll(it.schedules)

                // The three "All" buttons take their counts from the event's building and use the
                // same format string resource.
                binding.allGroupAndPlacesBtn.text = requireContext().getString(
                    R.string.Все_d,
                    it.building?.allPlacesCount
                )
                binding.dashboardAlPresetsBtn.text = requireContext().getString(
                    R.string.Все_d,
                    it.building?.allPresetsCount
                )
                binding.dashboardSchedulesBtn.text = requireContext().getString(
                    R.string.Все_d,
                    it.building?.allSchedulesCount
                )
            }
        }
        // Delivers the place and group list on its own, without the rest of the dashboard.
        viewModel.dashboardGroupAndPlaces.observe(viewLifecycleOwner) {
            event -> event.getContentIfNotHandled()?.let { groupAndPlaceAdapter.addAll(it) }
        }
        // Whatever the delivered content is, the only effect here is to stop the refresh spinner.
        viewModel.switchState.observe(viewLifecycleOwner){
            event -> event.getContentIfNotHandled()?.let { binding.placeDashboardRefreshLayout.isRefreshing = false }
        }
        // The runtime type of event.value picks the adapter, and event.position is the adapter
        // position recorded when the removal started. Failed results leave the lists unchanged,
        // and types not listed are ignored.
        buildingPresetsViewModel.itemRemoveLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { event ->
                if (event.success) {
                    when (event.value) {
                        is UIPlacePreset -> placePresetAdapter.removeByPosition(event.position)
                        is UIGroupPreset -> {
                            groupPresetAdapter.removeByPosition(event.position)
                        }
                        is UISchedule -> schedulesAdapter.removeByPosition(event.position)
                        is UIPlacePreview -> groupAndPlaceAdapter.removeAt(event.position)
                    }
                }
            }
        }
        // Same dispatch as the presets observer. A removed place also rewrites the "All" count and
        // calls processPlacesState(true) once the last card is gone.
        allPlacesViewModel.itemRemoveLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { event ->
                if (event.success) {
                    when (event.value) {
                        is UIPlacePreset -> placePresetAdapter.removeByPosition(event.position)
                        is UIGroupPreset -> groupPresetAdapter.removeByPosition(event.position)
                        is UISchedule -> schedulesAdapter.removeByPosition(event.position)
                        is UIPlacePreview -> {
                            groupAndPlaceAdapter.removeAt(event.position)
                            // The count is rebuilt from AppStorage.places for the building shown,
                            // instead of the building's own allPlacesCount.
                            binding.allGroupAndPlacesBtn.text = requireContext().getString(
                                R.string.Все_d,
                                AppStorage.places.count { it.buildingId == shownBuildingId() }
                            )
                            // Example: with one card left, removeAt drops it, itemCount becomes 0
                            // and processPlacesState(true) runs. With three cards, two remain and
                            // the state call is skipped.
                            if ((groupAndPlaceAdapter.itemCount) == 0) {
                                screenState.processPlacesState(true)
                            }
                        }
                    }
                }
            }
        }

        // Unpinning from the presets view model removes only place and group preset cards; other
        // item types in the result are ignored.
        buildingPresetsViewModel.itemUnpinLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { event ->
                if (event.success) {
                    when (event.value) {
                        is UIPlacePreset -> placePresetAdapter.removeByPosition(event.position)
                        is UIGroupPreset -> groupPresetAdapter.removeByPosition(event.position)
                    }
                }
            }
        }
        // On a successful deletion, the schedule card at the recorded position is removed.
        schedulesViewModel.removeScheduleLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it.success) {
                    schedulesAdapter.removeByPosition(it.position)
                }
            }
        }
        // On success there are two cases. If the adapter is already empty, the placeholder is
        // shown. Otherwise the card at the given position is removed, and the placeholder is shown
        // if ScheduleStorage has no pinned schedule left. Example: two cards, one unpinned,
        // another pinned schedule still in storage: one card remains and the placeholder is left
        // as it was.
        schedulesViewModel.scheduleUnpinActionLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it.success) {
                    if (schedulesAdapter.itemCount == 0) {
                        AppStorage.dashBoardScreenState.schedulesPlaceHolderVisibility.set(
                            View.VISIBLE
                        )
                    } else {
                        schedulesAdapter.removeByPosition(it.position)
                        if (ScheduleStorage.schedules.count { schedule -> schedule.pinned.get() } == 0) {
                            AppStorage.dashBoardScreenState.schedulesPlaceHolderVisibility.set(
                                View.VISIBLE
                            )
                        }
                    }
                }
            }
        }
        // A successful schedule apply redraws every place and group card, since no position is
        // passed along with the result.
        schedulesViewModel.applyScheduleLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it.success) {
                    groupAndPlaceAdapter.notifyDataSetChanged()
                }
            }
        }
        // The unpinned place or group card is removed at the position recorded when the unpin
        // started.
        allPlacesViewModel.itemUnpinLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it.success) {
                    groupAndPlaceAdapter.removeAt(it.position)
                }
            }
        }
        // The event content is a function. It is run once here, on the main thread, when the view
        // model publishes it; the schedulesViewModel observer below does the same.
        viewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.invoke()
        }
        schedulesViewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.invoke()
        }
        // Stops the pull-to-refresh spinner whenever a loading event is delivered.
        viewModel.loadingLivaData.observe(viewLifecycleOwner){
            event -> event.getContentIfNotHandled()?.let {
                binding.placeDashboardRefreshLayout.isRefreshing = false
            }
        }
        binding.btCreateNewDashboardItems.setOnClickListener {
            showDialogWithActions()
        }
        // The target screen state is reset before the destination check, so the reset happens even
        // if navigation is then skipped. The check avoids calling navigate with an action the
        // current destination no longer has, for example after a quick double tap, which
        // NavController would reject with an exception.
        binding.dashboardGroupAndPlaceTitle.setOnClickListener {
           AppStorage.placesAndGroupsScreenState.setFirstLoading()
            if (view.findNavController().currentDestination?.id == R.id.placeDashboardFragment) {
                val bundle = bundleOf("buildingId" to shownBuildingId())
                view.findNavController().navigate(R.id.action_placeDashboardFragment_to_groupAndPlacesFragment, bundle)
            }
        }
        // Same pattern as the places title: reset the presets screen state, then navigate with the
        // shown building's id.
        binding.dashboardGroupAndPlacePresets.setOnClickListener {
            AppStorage.buildingPresetScreenState.setFirstLoading()
            if (view.findNavController().currentDestination?.id == R.id.placeDashboardFragment) {
                val bundle = bundleOf("buildingId" to shownBuildingId())
                view.findNavController().navigate(R.id.action_placeDashboardFragment_to_buildingPresetsFragment, bundle)
            }
        }

        // In demo mode the cabinet button shows a close icon. Otherwise it shows the user's
        // avatar, or the small logo when there is no avatar.
        if (isDemo) {
            binding.placeDashboardUserCabinetBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_close
                )
            )
        } else {
            val placeHolder: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_small_logo)

            // Glide loads the avatar value into the button, cropped to a circle. The logo serves
            // both as the placeholder while loading and as the image on error.
            if (!AppUserStorage.user.avatar.get().isNullOrEmpty()) {
                Glide.with(view.context)
                    .load(AppUserStorage.user.avatar.get())
                    .centerCrop()
                    .circleCrop()
                    .placeholder(placeHolder)
                    .error(placeHolder)
                    .into(binding.placeDashboardUserCabinetBtn)
            }else{
                binding.placeDashboardUserCabinetBtn.setImageDrawable(placeHolder)
            }
        }
        // Demo mode is read again at tap time. In demo, the demo is stopped and the screen
        // navigates back; otherwise the user cabinet opens.
        binding.placeDashboardUserCabinetBtn.setOnClickListener {
            if (AppConstants.isDemo()) {
                viewModel.stopDemo()
                NavUtils.navigateBack(view)
            } else {
                if (view.findNavController().currentDestination?.id == R.id.placeDashboardFragment) {
                    view.findNavController()
                        .navigate(R.id.action_placeDashboardFragment_to_userCabinetFragment)
                }
            }
        }


        // The "fast_command_on" flag is cleared before the destination check, so it is written
        // even if navigation is skipped. The helper opens with type "presets".
        binding.dashboardFastCommandPlaceHolderLayout.setOnClickListener {
            prefs.edit().putBoolean("fast_command_on", false).apply()
            if (view.findNavController().currentDestination?.id == R.id.placeDashboardFragment) {
                view.findNavController().navigate(
                    R.id.action_placeDashboardFragment_to_onBoardingHelperFragment,
                    bundleOf("type" to "presets")
                )
            }
        }
        // The geo item tap and the settings button in the long-click sheet both go through
        // goToGeoSettings, which handles demo mode and the building lookup itself.
        binding.placeDashboardGeoLayoutItem.setOnClickListener {
            goToGeoSettings()
        }
        // A long click gives visual and haptic feedback first. The building is looked up in
        // AppStorage.uiObjectsDictionary by buildingId, so nothing opens until an entry exists for
        // it. Returning true marks the long click as consumed.
        binding.placeDashboardGeoLayout.setOnLongClickListener {
            it.startAnimation(Utils.scaleCardAnimation)
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            if (AppConstants.isDemo()) {
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.Функция_геолокации_недоступна_в_деморежиме),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                (AppStorage.uiObjectsDictionary[buildingId])?.let { building ->
                    showGeoLongClickDialog(building.geoMode.get())
                }
            }
            true
        }
        // The demo check comes first. Outside demo mode the toggle works on the building field,
        // not on the dictionary lookup the geo handlers use.
        binding.placeDMyLocationLayout.setOnClickListener {
            if (AppConstants.isDemo()) {
                Toast.makeText(
                    context,
                    requireContext().getString(R.string.Функция_геолокации_недоступна_в_деморежиме),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Nothing happens until dashboard data has set building. The flag flips locally
                // first, then the new value is sent for the building currently shown.
                building?.let {
                    val myOwnTriggerValue = it.useOnThisDevice.get().not()
                    it.useOnThisDevice.set(myOwnTriggerValue)
                    it.processMyOwmTrigger()
                    // The dashboard observer assigns buildingId and building from the same event.
                    // So when building is set, the id normally matches it and the -1 fallback is
                    // not reached.
                    viewModel.changeMyOwnTriggerValue(buildingId ?: -1, myOwnTriggerValue)
                }
            }
        }
        // Same pattern as the other titles: the schedules screen state is reset, then the list
        // opens for shownBuildingId.
        binding.dashboardSchedulesTitle.setOnClickListener {
            AppStorage.scheduleFragmentScreenState.setFirstLoading()

            if (view.findNavController().currentDestination?.id == R.id.placeDashboardFragment) {
                view.findNavController().navigate(
                    R.id.action_placeDashboardFragment_to_schedulesListFragment,
                    bundleOf("buildingId" to shownBuildingId())
                )
            }
        }

        // Mirrors the fast command placeholder: "schedules_on" is cleared, then the helper opens
        // with type "schedules".
        binding.dashboardScheduleHolderLayout.setOnClickListener {
            prefs.edit().putBoolean("schedules_on", false).apply()
            if (view.findNavController().currentDestination?.id == R.id.placeDashboardFragment) {
                view.findNavController().navigate(
                    R.id.action_placeDashboardFragment_to_onBoardingHelperFragment,
                    bundleOf("type" to "schedules")
                )
            }
        }
        // In demo mode the tap does nothing. Otherwise the selection dialog is shown through the
        // child fragment manager, which ties it to this fragment. The fragment handles
        // BuildingSelectionEvent objects in buildingSelectionEvent while it is started.
        binding.buildingSelectionLayout.setOnClickListener {
            if (AppConstants.isDemo()) {
                return@setOnClickListener
            } else {
                with(BuildingSelectionDialogFragment()) {
                    this.show(this@PlaceDashboardFragment.childFragmentManager, "JORAOAO")
                }
            }
        }
        // The target depends on whether the building selector is visible in the saved dashboard
        // state. If it is, place creation opens for the current building; otherwise a new object
        // is created.
        binding.btCreateNewObject.setOnClickListener {
            if (AppStorage.savedDashBoardScreenState.buildingSelectorVisibility.get() == View.VISIBLE) {
                goToPlaceCreation()
            } else {
                createNewObject()

            }
        }
        // The metric is sent before navigating. NavUtils.navigateTo receives this fragment's
        // destination id and the shown building.
        binding.placeDashboardCoBtn.setOnClickListener {
            YMEventSender.coNavigateToDevicesListEvent()
            NavUtils.navigateTo(
                view,
                R.id.placeDashboardFragment,
                R.id.action_placeDashboardFragment_to_COBuildingInformationFragment,
                bundleOf("buildingId" to shownBuildingId())
            )
        }
        // Listens for the "CO_PURCHASE" result and opens device information for its "identifier";
        // Bundle.getLong returns 0 if the key is missing. Each view creation registers the
        // listener again under the same key, replacing the earlier one. Results are delivered once
        // the fragment is at least started.
        setFragmentResultListener("CO_PURCHASE") { _, bundle ->
            navigateToCOInfo(bundle.getLong("identifier"))
        }
    }

    /**
     * Uses view?, so it does nothing when the fragment has no view. The metric is sent only when
     * navigation goes ahead.
     */
    private fun navigateToCOInfo(placeId: Long) {
        view?.findNavController()?.currentDestination?.let {
            if (it.id == R.id.placeDashboardFragment) {
                YMEventSender.coNavigateToDevice(YMScreenType.STORIES)
                view?.findNavController()?.navigate(
                    R.id.action_placeDashboardFragment_to_CODeviceInformationFragment,
                    bundleOf("identifier" to placeId)
                )
            }
        }
    }


    /**
     * Passes buildingId as it is, so the bundle holds null if no dashboard event has arrived yet.
     */
    private fun goToPlaceCreation() {
        view?.findNavController()?.currentDestination?.let {
            if (it.id == R.id.placeDashboardFragment) {
                view?.findNavController()?.navigate(
                    R.id.action_placeDashboardFragment_to_placeCreationTypeSelectionFragment,
                    bundleOf("buildingId" to buildingId)
                )
            }
        }
    }


    /**
     * Delivered on the main thread, where adapter changes must happen. The event's data goes
     * straight to the places and groups adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupEditingEvent(event: EventGroupAndPlaceUpdate) {
        with(event) {
            groupAndPlaceAdapter.addAll(data)
        }
    }

    /**
     * Object creation and object settings navigate away. An event with no property reloads: the
     * whole structure if the event says empty, otherwise only the current building. Any other
     * property is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buildingSelectionEvent(event: BuildingSelectionEvent) {
        when (event.property) {
            UIPropertyType.NAVIGATE_TO_OBJECT_CREATION -> createNewObject()
            UIPropertyType.NAVIGATE_TO_OBJECT_SETTINGS -> navigateToObjectSettings()
            null -> if (event.empty) viewModel.getDashBoardStructure() else viewModel.refreshDashboardForBuilding(false)
            else -> {}
        }
    }

    /**
     * needToGo true comes from the help button and opens the helper every time. needToGo false
     * comes from the dashboard observer and opens it once: the flag is cleared and saved before
     * the destination check, so a skipped navigation still counts as shown. Example: the first
     * load with places finds the flag true and opens the helper; the next load finds false and
     * does nothing.
     */
    private fun processHelperOnBoarding(needToGo: Boolean) {
        if (needToGo) {
            if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
                view?.findNavController()?.navigate(
                    R.id.action_placeDashboardFragment_to_onBoardingHelperFragment,
                    bundleOf("type" to "dashboard")
                )
            }
        } else if (needToShowHelperOnBoarding) {
            needToShowHelperOnBoarding = false
            prefs.edit().putBoolean("dashboard_on", needToShowHelperOnBoarding).apply()
            if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
                view?.findNavController()?.navigate(
                    R.id.action_placeDashboardFragment_to_onBoardingHelperFragment,
                    bundleOf("type" to "dashboard")
                )
            }
        }
    }

    /**
     * The sheet uses a transparent window background, bottom gravity and full width with wrapped
     * height. Its buttons are wired right after show(), in the same main-thread pass, before any
     * tap can be handled.
     */
    private fun showDialogWithActions() {
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_dashboard_action, null)
        // The close icon is wired inside apply so it can call the dialog's own dismiss.
        val dialog = CustomDialog(dialogView.context, dialogView).apply {
            with(dialogView.findViewById<View>(R.id.bs_dashboard_close_button) as ImageView) {
                this.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        with(dialogView.findViewById<View>(R.id.bs_dashboard_add_place_button) as TextView) {
            // Adding a place is hidden in demo mode and for a building whose isVRF is true. A null
            // building leaves the button visible.
            this.visibility = if (AppConstants.isDemo() || building?.isVRF?.get() == true) View.GONE else View.VISIBLE
            this.setOnClickListener {
                AppStorage.placeCreationScreenStateFragment.clearState()
                goToPlaceCreation()
                dialog.dismiss()
            }
        }

        // Group creation starts from a cleared GroupPresetLocalStorage and passes type "create"
        // with the current buildingId, which may be null.
        with(dialogView.findViewById<View>(R.id.bs_dashboard_create_group_button) as TextView) {
            this.setOnClickListener {
                if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
                    GroupPresetLocalStorage.clearStorage()
                    val bundle = bundleOf("buildingId" to buildingId)
                    bundle.putString("type", "create")
                    view?.findNavController()?.navigate(
                        R.id.action_placeDashboardFragment_to_groupPresetMainFragment,
                        bundle
                    )
                }
                dialog.dismiss()
            }
        }
        with(dialogView.findViewById<View>(R.id.bs_dashboard_create_schedule_button) as TextView) {
            this.setOnClickListener {
                // buildingId is copied to a local val so the null check can smart-cast it; with no
                // building yet, the sheet just closes. The storage is cleared before the building
                // id is set, so the new schedule starts out bound to that building.
                val currentBuildingId = buildingId
                if (currentBuildingId != null && view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
                    ScheduleCreationStorage.clear()

                    ScheduleCreationStorage.buildingId = currentBuildingId
                    val bundle = Bundle()
                    bundle.putString("from", "dash")
                    bundle.putBoolean("isNew", true)

                    view?.findNavController()
                        ?.navigate(R.id.action_placeDashboardFragment_to_schedulePlaceSelectFragment, bundle)
                }
                dialog.dismiss()
            }
        }
        // The help button forces the helper through processHelperOnBoarding(true), ignoring the
        // first-run flag.
        with(dialogView.findViewById<View>(R.id.bs_dashboard_help_button) as TextView) {
            this.setOnClickListener {
                processHelperOnBoarding(true)
                dialog.dismiss()
            }
        }
    }



    /**
     * The device control screen state is reset before that screen opens with the tapped card's
     * serial and place id.
     */
    override fun onPlaceClick(serial: String, id: Long) {
        if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
            AppStorage.deviceControlScreenState.resetToFirstState()
            val bundle = Bundle().apply {
                putString("serial", serial)
                putLong("placeId", id)
            }
            view?.findNavController()?.navigate(
                R.id.action_placeDashboardFragment_to_deviceControlHostFragment,
                bundle
            )
        }
    }

    override fun onPlaceLongClick(place: UIPlacePreview, position: Int) {
        showLongClickActionDialog(place, position)
    }

    /**
     * The group screen receives only the group id.
     */
    override fun onGroupClick(group: UIGroupPreview, position: Int) {
        if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
            val bundle = bundleOf("groupId" to group.id)
            view?.findNavController()
                ?.navigate(R.id.action_placeDashboardFragment_to_groupInfoFragment, bundle)
        }
    }

    override fun onGroupLongClick(group: UIGroupPreview, position: Int) {
        showLongClickActionDialog(group, position)
    }

    /**
     * A server-controlled place gets a power command that inverts its current isOn; the card's own
     * state is not flipped here. makeRequest returns a function, which is called with the request
     * lambda and null, and that same function is passed into switchDevicePowerState. A BLE place
     * gets the pult's power-on command, which is null when there is no pult. Other control types
     * do nothing.
     */
    override fun onPlaceSwitchClick(place: UIPlacePreview) {
        if (place.controlType == DeviceControlType.SERVER) {
            val powerCommand = DevicePowerControlCommand(isOn = !place.state.isOn.get())
            val neededAction = ConflictResolver.makeRequest(
                powerCommand,
                requireContext(),
                this
            )
            neededAction({
                viewModel.switchDevicePowerState(place.id, powerCommand, neededAction)
            }, null)
        } else if (place.controlType == DeviceControlType.LOCAL_BLE) {
            preparingViewModel.controlCommand(place, place.pult?.getPowerOnCommandForBle())
        }
    }


    override fun groupPresetSwitch(uiGroupPreset: UIGroupPreset, position: Int) {

    }

    /**
     * Applying a group preset follows the same ConflictResolver pattern as the power switch, with
     * a preset apply command built from true.
     */
    override fun onGroupPresetClick(groupPreset: UIGroupPreset) {
        val command = CommandBuilder.buildPresetApplyCommand(true)
        val neededAction = ConflictResolver.makeRequest(
            command,
            requireContext(),
            this
        )
        neededAction({
            viewModel.applyGroupPreset(groupPreset, command, neededAction)
        }, null)
    }

    override fun onGroupPresetLongClick(groupPreset: UIGroupPreset, position: Int) {
        showLongClickActionDialog(groupPreset, position)
    }

    /**
     * Same as the group preset click, but routed to applyPreset.
     */
    override fun onPlacePresetClick(placePreset: UIPlacePreset) {
        val command = CommandBuilder.buildPresetApplyCommand(true)
        val neededAction = ConflictResolver.makeRequest(
            command,
            requireContext(),
            this
        )
        neededAction({
            viewModel.applyPreset(placePreset, command, neededAction)
        }, null)
    }

    override fun someSwitchChangeListener(item: UIPlacePreset, position: Int) {

    }

    override fun onPlacePresetLongClick(placePreset: UIPlacePreset, position: Int) {
        showLongClickActionDialog(placePreset, position)
    }

    override fun onScheduleClick(schedule: UISchedule, position: Int) {
        if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
            view?.findNavController()?.navigate(
                R.id.action_placeDashboardFragment_to_scheduleFragment, bundleOf("scheduleId" to (schedule.id))
                )
        }
    }

    override fun onScheduleLongClick(schedule: UISchedule, position: Int) {
        showLongClickActionDialog(schedule, position)
    }

    /**
     * The switch state is flipped on the item before the request is built, so the card shows the
     * new value while the request runs. The command carries that new value.
     */
    override fun onScheduleSwitchClick(schedule: UISchedule, position: Int) {
        val value = schedule.isOn.get().not()
        schedule.isOn.set(value)
        val command = CommandBuilder.buildScheduleApplyCommand(value)
        val neededAction = ConflictResolver.makeRequest(
            command,
            requireContext(),
            this@PlaceDashboardFragment
        )
        neededAction({
            schedulesViewModel.applySchedule(schedule, command, 0, neededAction)
        }, null)
    }

    /**
     * All actions are built up front as lambdas and handed to OptionMenuBuilder together with the
     * item. canUnpinGroupOrPlace is true only when there is more than one place or group card;
     * with a single card it is false.
     */
    private fun showLongClickActionDialog(item: Any, position: Int) {
        val timerAction: () -> Unit = TimerAction(item, this)
        // Rename is dispatched by runtime type. Presets and schedules use the base dialog
        // builders, and place and group previews use the custom edit dialog in edit mode. Other
        // types do nothing.
        val renameAction: () -> Unit = {
            when (item) {
                is UIGroupPreset -> {
                    showPlacePresetEditing(
                        requireContext(),
                        null,
                        item,
                        false
                    )
                }
                is UIPlacePreset -> {
                    showPlacePresetEditing(
                        requireContext(),
                        item,
                        null,
                        true
                    )
                }
                is UIPlacePreview -> {
                    showPlaceAndGroupEditingDialog(true, item, position)
                }
                is UIGroupPreview -> {
                    showPlaceAndGroupEditingDialog(true, item, position)
                }
                is UISchedule -> {
                    showScheduleNameEditing(requireContext(), item)
                }
            }
        }
        val pinAction: () -> Unit = PlaceDashboardPinAction(item, this, position)
        // Edit runs only while this fragment is the current destination. A place preset opens the
        // virtual pult screen in preset mode. A group opens place selection in "GROUP_EDITING"
        // mode for the current building. A schedule opens schedule creation after clearing
        // ScheduleCreationStorage. Place previews have no branch here.
        val editAction: () -> Unit = {
            if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
                when (item) {
                    is UIGroupPreset -> {
                        goToViewGroupPresetContent(item)
                    }

                    is UIPlacePreset -> {
                        view?.findNavController()?.navigate(
                            R.id.action_placeDashboardFragment_to_virtualPultFragment,
                            bundleOf("identifier" to item.id).apply {
                                putSerializable("type", ConfigurationOptionType.preset)
                            }
                        )
                    }

                    is UIGroupPreview -> {
                        NavUtils.navigateTo(
                            view,
                            R.id.placeDashboardFragment,
                            R.id.action_placeDashboardFragment_to_placeSelectionFragment,
                            bundleOf("objectId" to buildingId).apply {
                                putLong(
                                    "identifier",
                                    item.id
                                )
                                putString("type", "GROUP_EDITING")
                            })
                    }

                    is UISchedule -> {
                        if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
                            ScheduleCreationStorage.clear()
                            val bundle = Bundle().apply {
                                putLong("scheduleId", item.id)
                            }
                            view?.findNavController()
                                ?.navigate(
                                    R.id.action_placeDashboardFragment_to_scheduleCreationFragment,
                                    bundle
                                )
                        }
                    }
                }
            }
        }
        val removeAction: () -> Unit = PlaceDashboardRemoveAction(item, this, position)

        val progressAction: () -> Unit = PlaceDashboardProgressAction(item, this)

        val infoAction: () -> Unit = PlaceDashboardInfoAction(item, this)

        val turnOffLinkedToPresetDevices: () -> Unit = TurnOffLinkedPresetDevicesAction(item, this)
        val resumeScheduleAction: () -> Unit = PlaceDashboardResumeScheduleAction(item, this)

        OptionMenuBuilder.buildOptionMenuDialog(
            OptionMenuState(
                destination = DestinationTypeEnum.DASHBOARD,
                item = item,
                canUnpinGroupOrPlace = (groupAndPlaceAdapter.itemCount > 1 ),
                context = requireContext(),
                layoutInflater = layoutInflater,
                editAction = editAction,
                renameAction = renameAction,
                timerAction = timerAction,
                pinAction = pinAction,
                deleteAction = removeAction,
                progressAction = progressAction,
                infoAction = infoAction,
                turnOffLinkedToPresetDevices = turnOffLinkedToPresetDevices,
                resumeScheduleAction = resumeScheduleAction
            )
        )
    }


    /**
     * isPlacePreset decides which item is read: true needs item, false needs itemUIGroupPreset,
     * and the other one may be null. The !! throws if the needed one is missing. The texts switch
     * between single-device and multi-device wording, and PlacePresetEditingListener handles the
     * entered name.
     */
    internal fun showPlacePresetEditing(
        context: Context,
        item: UIPlacePreset?,
        itemUIGroupPreset: UIGroupPreset?,
        isPlacePreset: Boolean
    ) {
        val baseDialogState = BaseDialogState()
        val baseDialogListener = PlacePresetEditingListener(isPlacePreset, this, itemUIGroupPreset, item)
        baseDialogState.title = if (isPlacePreset) R.string.Быстрая_команда else R.string.Групповая_команда
        baseDialogState.description = (
            if (isPlacePreset)
                R.string.Укажите_новое_название_быстрой_команды
            else
                R.string.Укажите_новое_название_быстрой_команды_для_нескольких_устройств
        )
        baseDialogState.descriptionVisibility = View.VISIBLE
        baseDialogState.inputVisibility = View.VISIBLE
        baseDialogState.inputText = (
            if (isPlacePreset)
                item!!.title.get()
            else
                itemUIGroupPreset!!.title.get()
        )
        baseDialogState.positiveButtonText = R.string.Сохранить
        baseDialogState.positiveButtonVisibility = View.VISIBLE
        baseDialogState.negativeButtonVisibility = View.VISIBLE

        DialogBuilder.showBaseDialog(
            context,
            layoutInflater,
            baseDialogState,
            baseDialogListener
        )
    }

    /**
     * GroupPresetLocalStorage is cleared first. The group preset screen then opens with type
     * "view", this preset's id and the current buildingId.
     */
    private fun goToViewGroupPresetContent(item: UIGroupPreset) {
        GroupPresetLocalStorage.clearStorage()
        val bundle = bundleOf("buildingId" to buildingId).apply {
            putString("type", "view")
            putLong(
                "groupPresetId",
                item.id
            )
        }
        NavUtils.navigateTo(
            view, R.id.placeDashboardFragment,
            R.id.action_placeDashboardFragment_to_groupPresetMainFragment,
            bundle
        )
    }


    /**
     * isEdit true builds a rename dialog prefilled with the current name. isEdit false builds a
     * delete confirmation for a place or a disband confirmation for a group, with the input
     * hidden. If item is neither a place nor a group preview, name, isPlace and id keep their
     * initial values.
     */
    internal fun showPlaceAndGroupEditingDialog(isEdit: Boolean, item: Any?, position: Int) {
        var name = ""
        var isPlace = true
        var id: Long = -259
        if (item is UIPlacePreview) {
            isPlace = true
            id = item.id
            name = item.title.get().orEmpty()
        } else if (item is UIGroupPreview) {
            isPlace = false
            id = item.id
            name = item.title.get().orEmpty()
        }


        // The dialog is created and shown inside the builder's apply block. The views are looked
        // up afterwards on the inflated layout the dialog already holds. Dismissing the dialog
        // toggles the soft keyboard through InputMethodManager.
        AlertDialog.Builder(context)
            .apply {
                val view = layoutInflater.inflate(R.layout.dialog_base_layout, null)
                setView(view)

                val dialog = this.create()

                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.show()
                dialog.setOnDismissListener {
                    with(requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                        this.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    }
                }

                val titleTV = view.findViewById<View>(R.id.dialog_base_title) as TextView
                val messageTV = view.findViewById<View>(R.id.dialog_base_description) as TextView
                messageTV.visibility = View.VISIBLE
                val detailTV = view.findViewById<View>(R.id.dialog_base_details) as TextView
                detailTV.visibility = View.GONE
                val messageET = view.findViewById<TextInputEditText>(R.id.dialog_base_input)
                // title of dialog
                val title: Int

                // positive button text
                val positiveBtnText: Int

                // message
                val message: Int

                if (isEdit) {
                    message = if (isPlace) R.string.Укажите_новое_название_устройства else R.string.Укажите_новое_название_группы
                    messageET.setText(name)
                    title = R.string.Переименовать
                    positiveBtnText = R.string.Сохранить
                } else {
                    messageET.visibility = View.GONE
                    positiveBtnText = if (isPlace) R.string.Подтвердить_удаление else R.string.Расформировать_группу
                    if (isPlace) {
                        title = R.string.Подтвердить_удаление
                        message = R.string.Вы_действительно_хотите_удалить_устройство
                    } else {
                        title = R.string.Подтвердить_удаление
                        message = R.string.Расформировать_группу
                    }
                }
                val positiveBTN = view.findViewById<View>(R.id.dialog_base_positive_button) as TextView
                titleTV.text = requireContext().getString(title)
                positiveBTN.text = requireContext().getString(positiveBtnText)
                messageTV.text = requireContext().getString(message)
                // All decisions are left to onEditingConfirmed. It receives the input field, the
                // ids and the dialog, so it can dismiss the dialog itself.
                positiveBTN.setOnClickListener {
                    onEditingConfirmed(
                        isEdit, messageET, isPlace, this@PlaceDashboardFragment, id,
                        position, item, dialog, it
                    )
                }
                val negativeBTN = view.findViewById<View>(R.id.dialog_base_negative_button) as TextView
                negativeBTN.text = requireContext().getString(R.string.Отмена)
                negativeBTN.setOnClickListener { dialog.dismiss() }
            }
    }

    /**
     * In edit mode, an empty name returns early and leaves the dialog open. Renaming a place goes
     * through a device editing command; renaming a group goes through editGroup with the position
     * and the group's building. Deleting a place uses allPlacesViewModel, while disbanding a group
     * uses the dashboard viewModel. The casts to UIPlacePreview and UIGroupPreview throw if item
     * is not the type that isPlace implies.
     */
    private fun onEditingConfirmed(
        isEdit: Boolean,
        text: TextInputEditText,
        isPlace: Boolean,
        fragment: PlaceDashboardFragment,
        id: Long,
        position: Int,
        item: Any?,
        dialog: AlertDialog,
        view: View
    ) {
        if (isEdit) {
            if (text.text.isNullOrEmpty()) {
                return
            }
            if (isPlace) {
                val command = CommandBuilder.buildDeviceEditingCommand(text.text.toString())
                fragment.allPlacesViewModel.editPlace(id, command)
            } else {
                fragment.allPlacesViewModel.editGroup(
                    id,
                    position,
                    text.text.toString(),
                    (item as UIGroupPreview).buildingId
                )
            }
        } else if (isPlace) {
            fragment.allPlacesViewModel.deletePlace(item as UIPlacePreview, position, item.buildingId)
        } else {
            fragment.viewModel.deleteGroup(id, (item as UIGroupPreview).buildingId, position)
        }
        dialog.dismiss()
    }

    /**
     * Renaming a schedule prefills its current title; ScheduleNameEditingListener handles the new
     * name.
     */
    internal fun showScheduleNameEditing(context: Context, item: UISchedule) {
        val baseDialogState = BaseDialogState()
        val baseDialogListener = ScheduleNameEditingListener(item, this)
        baseDialogState.title = R.string.Расписание
        baseDialogState.description = R.string.Укажите_название_добавляемого_расписания
        baseDialogState.descriptionVisibility = View.VISIBLE
        baseDialogState.inputVisibility = View.VISIBLE
        baseDialogState.inputText = item.title.get()
        baseDialogState.positiveButtonText = R.string.Сохранить
        baseDialogState.positiveButtonVisibility = View.VISIBLE
        baseDialogState.negativeButtonVisibility = View.VISIBLE
        DialogBuilder.showBaseDialog(requireContext(), layoutInflater, baseDialogState, baseDialogListener)
    }

    /**
     * The mode button text follows isOn. Changing the mode flips geoMode on the cached building
     * before the new value is sent. If the building is not found, the tap does nothing and the
     * sheet stays open.
     */
    private fun showGeoLongClickDialog(isOn: Boolean) {

        val view = layoutInflater.inflate(R.layout.bottom_sheet_geo_actions_dialog, null)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        dialog.show()
        val changeModeBTN = view.findViewById<View>(R.id.bs_lc_geo_mode_change_btn) as TextView
        val settingsBTN = view.findViewById<View>(R.id.bs_lc_geo_mode_settings_btn) as TextView
        changeModeBTN.text =
            if (isOn)
                requireContext().getString(R.string.Выключить_управление_по_геолокации)
            else
                requireContext().getString(R.string.Управлять_по_геолокации)

        settingsBTN.setOnClickListener {
            goToGeoSettings()
            dialog.dismiss()
        }
        changeModeBTN.setOnClickListener {
            val building = (AppStorage.uiObjectsDictionary[buildingId]) ?: return@setOnClickListener
            val geoModeOn = building.geoMode.get().not()
            building.geoMode.set(geoModeOn)

            viewModel.changeBuildingGeoModeValue(
                buildingId ?: -1,
                geoModeOn
            )
            dialog.dismiss()
        }
        (view.findViewById<View>(R.id.bs_lc_geo_mode_close_btn) as ImageView).setOnClickListener { dialog.dismiss() }

    }

    /** Tells that the function is not available in demo mode. */
    private fun showDemoDialog() {
        Toast.makeText(context, requireContext().getText(R.string.Функция_недоступна_в_деморежиме), Toast.LENGTH_SHORT).show()
    }

    /**
     * Demo mode only shows a toast. Otherwise, when the building is found: without coordinates, a
     * guest sees an information dialog with no listener, and other access types go to object
     * editing with "isEdit" true. With coordinates, the geolocation settings open after their
     * screen state is reset.
     */
    private fun goToGeoSettings() {
        if (AppConstants.isDemo()) {
            Toast.makeText(
                context,
                requireContext().getText(R.string.Функция_геолокации_недоступна_в_деморежиме),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (view?.findNavController()?.currentDestination?.id == R.id.placeDashboardFragment) {
            val building =
                (AppStorage.uiObjectsDictionary[buildingId]) ?: return
            if (building.coordinates == null) {
                if (building.access == AccessType.guest) {
                    val baseDialogState = BaseDialogState()
                    baseDialogState.title = R.string.Укажите_местоположение_объекта
                    baseDialogState.description = R.string.Это_может_сделать_владелец_в_настройках_геолокации_или_объекта
                    baseDialogState.descriptionVisibility = View.VISIBLE
                    baseDialogState.inputVisibility = View.GONE
                    baseDialogState.positiveButtonText = R.string.Ок
                    baseDialogState.positiveButtonVisibility = View.VISIBLE
                    baseDialogState.negativeButtonVisibility = View.GONE
                    DialogBuilder.showBaseDialog(
                        requireContext(),
                        layoutInflater,
                        baseDialogState,
                        null
                    )
                } else {
                    val bundle = bundleOf("buildingId" to building.id).apply { putBoolean("isEdit", true) }
                    ObjectCreationStorage.clearState()
                    view?.findNavController()
                        ?.navigate(
                            R.id.action_placeDashboardFragment_to_objectCreationFragment,
                            bundle
                        )
                }
            } else {
                GeoLocationStorage.geoLocationSettingsScreenState.resetState()
                view?.findNavController()?.navigate(
                    R.id.action_placeDashboardFragment_to_geolocationSettings,
                    bundleOf("buildingId" to buildingId)
                )
            }
        }
    }

    /**
     * Object creation starts from a cleared ObjectCreationStorage.
     */
    private fun createNewObject() {
        ObjectCreationStorage.clearState()
        NavUtils.navigateTo(view, R.id.placeDashboardFragment, R.id.action_placeDashboardFragment_to_objectCreationFragment)
    }

    /**
     * Opens building settings through NavUtils with this fragment's destination id and no
     * arguments.
     */
    private fun navigateToObjectSettings() {
        NavUtils.navigateTo(view, R.id.placeDashboardFragment, R.id.action_placeDashboardFragment_to_buildingSettingsFragment)
    }
}
