/*
 * Shows the schedules of one building or one place, taken from fragment arguments, and lets the
 * user pin, switch, rename, edit or delete them. Loads and actions go through the activity-scoped
 * SchedulesViewModel, and results come back as events on its LiveData. The observers then update
 * ScheduleListAdapter, which gets this fragment as its ISwipeListener. Pin and unpin move the row
 * right away and are reverted only if the view model reports failure. Deletion removes the row
 * only after a successful result. A one-time onboarding helper opens the first time a non-empty
 * list arrives, or whenever the help button is pressed.
 */
package com.elnobex.control.schedulesFragment

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.AppStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.ScheduleStorage
import com.elnobex.control.databinding.SchedulesListFragmentBinding
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.objectsFragment.ISwipeListener
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Callbacks receive untyped items, so each handler acts only when the item is a UISchedule and
 * ignores anything else.
 */
class SchedulesListFragment : Fragment(), ISwipeListener<Any> {
    private var _binding: SchedulesListFragmentBinding? = null
    /**
     * This throws if used while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: SchedulesViewModel
    private lateinit var scheduleAdapter: ScheduleListAdapter
    /**
     * The value -1 means no building; loading uses a building only when this is above zero, and a
     * building takes priority over a place.
     */
    private var buildingId = -1L
    /**
     * Read from the "deviceId" argument and used only when buildingId is not positive.
     */
    private var placeId = -1L

    /**
     * True until the helper has been shown automatically once; loaded from prefs in onViewCreated
     * and written back by processHelperOnBoarding.
     */
    private var needToShowHelperOnBoarding = false

    /**
     * Assigned in onViewCreated; processHelperOnBoarding(false) reads it and runs only from an
     * observer registered after that assignment.
     */
    lateinit var prefs: SharedPreferences

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, so nothing may touch the view through it until the next
        // onCreateView.
        _binding = null
    }

    companion object {
        fun newInstance() = SchedulesListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getLong returns 0 for a missing key, and 0 fails the "> 0" checks just like the
        // -1 default, so a missing argument leaves that source unused.
        arguments?.let {
            buildingId = it.getLong("buildingId")
            placeId = it.getLong("deviceId")
        }

        // Scoped to the activity, so this view model and its LiveData outlive the fragment's view
        // and are shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(SchedulesViewModel::class.java)

        requireActivity().window.apply {
            // This flag is needed for the statusBarColor assignment below to take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.WHITE
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SchedulesListFragmentBinding.inflate(layoutInflater)
        // The layout binds to a screen-state object held in AppStorage rather than to state owned
        // by this fragment.
        binding.state = AppStorage.scheduleFragmentScreenState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()

        binding.backToDashboardFromScheduleList.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // The "schedules_on" key defaults to true, so on first run the helper is pending.
        prefs = requireContext().getSharedPreferences("JORA", Context.MODE_PRIVATE)
        needToShowHelperOnBoarding = prefs.getBoolean("schedules_on", true)

        // The adapter starts empty; rows appear only when uiSchedulesLiveData delivers a list.
        scheduleAdapter = ScheduleListAdapter(ArrayList(), this)
        binding.schedulesRecyclerView.apply {
            adapter = this@SchedulesListFragment.scheduleAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        // A building id wins over a place id; with neither positive, nothing is requested and the
        // list stays empty.
        if (buildingId > 0L) {
            viewModel.getSchedulesForBuilding(buildingId, true)
        } else if (placeId > 0L) {
            viewModel.getSchedulesForDevice(placeId, false)
        }

        // Refresh repeats the same building-or-place choice; the refreshing indicator is turned
        // off only in the uiSchedulesLiveData observer when a list arrives.
        binding.schedulesRefreshLayout.setOnRefreshListener {
            if (buildingId > 0L) {
                viewModel.getSchedulesForBuilding(buildingId, false)
            } else if (placeId > 0L) {
                viewModel.getSchedulesForDevice(placeId, false)
            }
        }

        // Each delivered list goes whole to scheduleAdapter.addAll, and the first non-empty one
        // may trigger the helper.
        viewModel.uiSchedulesLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { schedules ->
                if (schedules.isNotEmpty()) {
                    // With force false, the helper opens only while needToShowHelperOnBoarding is
                    // true, so later non-empty loads do nothing here.
                    processHelperOnBoarding(false)
                }
                scheduleAdapter.addAll(schedules)
                binding.schedulesRefreshLayout.isRefreshing = false
            }
        }

        // pinActionItem has already pinned the row, so a failed pin is undone by unpinning at the
        // reported position, which is the new position pinActionItem sent.
        viewModel.schedulePinActionLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (!it.success) {
                    scheduleAdapter.unpin(it.position)
                }
            }
        }

        // Same pattern as pinning: a failed unpin pins the row again.
        viewModel.scheduleUnpinActionLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (!it.success) {
                    scheduleAdapter.pin(it.position)
                }
            }
        }

        viewModel.removeScheduleLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (!it.success) {
                    // A failed removal reloads the shown schedules so the list matches the
                    // stored data again.
                    if (buildingId > 0L) {
                        viewModel.getSchedulesForBuilding(buildingId, true)
                    } else if (placeId > 0L) {
                        viewModel.getSchedulesForDevice(placeId, false)
                    }
                } else {
                    // The reported position is the one passed to removeSchedule by deleteItem or
                    // by the bottom-sheet delete.
                    scheduleAdapter.removeAt(it.position)
                }
            }
        }

        // The event content is a function, and it is run here on the main thread, where LiveData
        // observers are called.
        viewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.invoke()
        }


        binding.scheduleListHelpBtn.setOnClickListener {
            processHelperOnBoarding(true)
        }

        binding.scheduleListCreateBtn.setOnClickListener {
            // Navigating only from this destination keeps a second quick tap from using an action
            // id that is not valid from the next screen, where navigate would throw.
            if (view.findNavController().currentDestination?.id == R.id.schedulesListFragment) {
                ScheduleCreationStorage.buildingId = buildingId
                // With a place id, that place is preselected and the place-selection screen is
                // skipped; getPlaceById is forced non-null, so the id must exist in AppStorage.
                if (placeId > 0L) {
                    ScheduleCreationStorage.processDataAfterPlaceSelect(arrayListOf(AppStorage.getPlaceById(placeId)!!))
                    view.findNavController()
                        .navigate(R.id.action_schedulesListFragment_to_scheduleCreationFragment)
                } else {
                    // Without a place, the place-selection screen opens with "from" set to "list"
                    // and isNew set to true.
                    val bundle = bundleOf("from" to "list")
                    bundle.putBoolean("isNew", true)
                    view.findNavController()
                        .navigate(
                            R.id.action_schedulesListFragment_to_schedulePlaceSelectFragment,
                            bundle
                        )
                }
            }
        }
    }

    override fun deleteItem(item: Any, position: Int) {
        when (item) {
            is UISchedule -> {
                // The swiped row is redrawn, and the item is removed from the adapter once the
                // removal request succeeds.
                scheduleAdapter.notifyItemChanged(position)
                viewModel.removeSchedule(item.id, item, position)
            }
        }
    }

    override fun pinActionItem(item: Any, position: Int) {
        when (item) {
            is UISchedule -> {
                // The flag is flipped first, then the adapter moves the row; the position returned
                // by pin or unpin is where the row ended up, and it goes to the view model so a
                // failure event can find the row there.
                if (item.pinned.get()) {
                    item.pinned.set(false)
                    scheduleAdapter.unpin(position).also { newPosition ->
                        viewModel.unpinSchedule(item, newPosition)
                    }
                } else {
                    item.pinned.set(true)
                    scheduleAdapter.pin(position).also { newPosition ->
                        viewModel.pinSchedule(item, newPosition)
                    }
                }
            }
        }
    }

    override fun onClick(item: Any) {
        when (item) {
            is UISchedule -> {
                if (view?.findNavController()?.currentDestination?.id == R.id.schedulesListFragment) {
                    view?.findNavController()
                        ?.navigate(
                            R.id.action_schedulesListFragment_to_scheduleFragment,
                            bundleOf("scheduleId" to item.id)
                        )
                }
            }
        }
    }

    override fun switchClick(item: Any) {
        when (item) {
            is UISchedule -> {
                // The switch state is toggled on the item before the command is built from the new
                // value.
                val isOn = !item.isOn.get()
                item.isOn.set(isOn)

                val command = CommandBuilder.buildScheduleApplyCommand(isOn)
                val request = ConflictResolver.makeRequest(command, requireContext(), this)
                // The request is invoked with a lambda that calls applySchedule with the item, the
                // command, 0 and the request itself, plus null as the second argument.
                request.invoke({
                    viewModel.applySchedule(item, command, 0, request)
                }, null)
            }
        }
    }

    /**
     * Reached through optionMenuClick, this sheet offers edit, rename and delete for the row at
     * position.
     */
    private fun showDialogWithActions(item: Any, position: Int) {
        // The view is inflated with a null parent because the dialog supplies its own container.
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_preset_actions, null)
        val mBottomSheetDialog = BottomSheetDialog(sheetView.context)
        mBottomSheetDialog.setContentView(sheetView)

        val btnClose = sheetView.findViewById<ImageView>(R.id.bs_preset_close_button)
        btnClose.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }

        val editButton =
            sheetView.findViewById<TextView>(R.id.bs_preset_edit_button)
        editButton.setOnClickListener {
            if (view?.findNavController()?.currentDestination?.id == R.id.schedulesListFragment) {
                // The shared creation state is cleared before the editor opens with this
                // schedule's id; the cast below requires item to be a UISchedule.
                ScheduleCreationStorage.clear()
                view?.findNavController()
                    ?.navigate(
                        R.id.action_schedulesListFragment_to_scheduleCreationFragment,
                        bundleOf("scheduleId" to (item as UISchedule).id)
                    )
            }
            mBottomSheetDialog.dismiss()
        }

        val renameButton =
            sheetView.findViewById<TextView>(R.id.bs_preset_rename_button)
        renameButton.setOnClickListener {
            when (item) {
                is UISchedule -> {
                    showScheduleNameEditing(requireView().context, item)
                }
            }
            mBottomSheetDialog.dismiss()
        }

        val deleteBtn =
            sheetView.findViewById<TextView>(R.id.bs_preset_delete_button)

        deleteBtn.visibility = View.VISIBLE
        deleteBtn.setOnClickListener {
            when (item) {
                is UISchedule -> {
                    // This uses the same removal path as swipe-delete, so the row disappears only
                    // when removeScheduleLiveData reports success.
                    viewModel.removeSchedule(item.id, item, position)
                }
            }
            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.show()
    }

    /**
     * The rename dialog is prefilled with the current title.
     */
    private fun showScheduleNameEditing(context: Context, item: UISchedule) {
        val baseDialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), view)
                // A null or empty entry leaves the name unchanged and sends nothing.
                if (data.isNullOrEmpty()) return
                // The new name goes into ScheduleStorage before editSchedule receives
                // item.rawSchedule; item.title itself is not changed here.
                ScheduleStorage.renameSchedule(item.id, data)
                viewModel.editSchedule(item.rawSchedule)
            }

            override fun negativeButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), view)
            }

        }

        // The dialog shows a description, an input field and both buttons.
        val baseDialogState = BaseDialogState()
        baseDialogState.title = R.string.Расписание
        baseDialogState.description = R.string.Укажите_название_добавляемого_расписания
        baseDialogState.descriptionVisibility = View.VISIBLE
        baseDialogState.inputVisibility = View.VISIBLE
        baseDialogState.inputText = item.title.get()
        baseDialogState.positiveButtonText = "Сохранить"
        baseDialogState.positiveButtonVisibility = View.VISIBLE
        baseDialogState.negativeButtonVisibility = View.VISIBLE


        DialogBuilder.showBaseDialog(
            requireContext(),
            layoutInflater,
            baseDialogState,
            baseDialogListener
        )
    }

    /**
     * force true, from the help button, opens the helper regardless of the flag and leaves the
     * flag alone; force false opens it only while the flag is set, and clears and saves the flag
     * first.
     */
    private fun processHelperOnBoarding(force: Boolean) {
        if (force) {
            if (view?.findNavController()?.currentDestination?.id == R.id.schedulesListFragment) {
                view?.findNavController()?.navigate(
                    R.id.action_schedulesListFragment_to_onBoardingHelperFragment,
                    bundleOf("type" to "schedules")
                )
            }
        } else {
            if (!force && needToShowHelperOnBoarding) {
                needToShowHelperOnBoarding = false
                val editor = prefs.edit()
                editor.putBoolean("schedules_on", needToShowHelperOnBoarding)
                // apply writes in the background, but the in-memory field is already false, so
                // this view cannot trigger the helper again.
                editor.apply()
                if (view?.findNavController()?.currentDestination?.id == R.id.schedulesListFragment) {
                    view?.findNavController()?.navigate(
                        R.id.action_schedulesListFragment_to_onBoardingHelperFragment,
                        bundleOf("type" to "schedules")
                    )
                }
            }
        }
    }

    /**
     * The options menu on a row opens the actions sheet for that row and its position.
     */
    override fun optionMenuClick(item: Any, position: Int) {
        showDialogWithActions(item, position)
    }

}
