/*
 * Shows one stored schedule, split into a tab for each place schedule, and lets the user refresh,
 * apply, pin, edit, rename or delete it. onCreate reads the id from the arguments, onCreateView
 * binds the matching entry from ScheduleStorage, and onViewCreated builds the tabs and fills
 * SingleScheduleAdapter with the structure of the selected place. Pull-to-refresh asks
 * SchedulesViewModel for the schedule again, and its observer rebuilds every tab and resets the
 * list to the first place. A bottom sheet holds the pin, edit, rename and delete actions, and a
 * removal that reports success pops this screen.
 */
package com.elnobex.control.singleScheduleFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.ScheduleStorage
import com.elnobex.control.databinding.FragmentScheduleBinding
import com.elnobex.control.model.schedule.UIPlaceSchedule
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.schedule.UISchedulePeriod
import com.elnobex.control.model.schedule.UIScheduleViewState
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage
import com.elnobex.control.schedulesFragment.SchedulesViewModel
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

class ScheduleFragment : Fragment(), ScheduleItemListener {

    /**
     * viewModels() scopes this instance to the fragment, so it outlives the view but is not shared
     * with other fragments.
     */
    val viewModel: SchedulesViewModel by viewModels()
    private var _binding: FragmentScheduleBinding? = null
    /**
     * Throws once _binding is cleared in onDestroyView or before onCreateView has run.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when there are no arguments; Bundle.getLong gives 0 when the "scheduleId" key is
     * absent.
     */
    private var scheduleId: Long? = null
    lateinit var scheduleAdapter: SingleScheduleAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after its view is destroyed;
        // from then on the binding getter throws.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            scheduleId = it.getLong("scheduleId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScheduleBinding.inflate(layoutInflater)

        // A missing entry leaves binding.schedule unset here, but onViewCreated repeats the lookup
        // with !!, which throws on null.
        val schedule = ScheduleStorage.schedulesDictionary[scheduleId]

        if(schedule != null) {
            binding.schedule = schedule
        }

        return binding.root
    }

    override fun onStop() {
        // Clears observers registered on unpin actions under the view lifecycle owner before the
        // fragment stops.
        viewModel.scheduleUnpinActionLiveData.removeObservers(viewLifecycleOwner)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()

        binding.backFromSingleSchedule.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // This one object is captured by every listener and observer below, so the pin, apply,
        // rename and delete actions all act on it.
        val schedule = ScheduleStorage.schedulesDictionary[scheduleId]!!
        // The list is changed in place by the refresh observer, so it must stay mutable and shared
        // between the setup code and that observer.
        val placeSchedulesByIds = ScheduleStorage.getPlaceSchedulesByIds(schedule.placeSchedulesIds)

        // Each tab stores its UIPlaceSchedule as its tag, and onTabSelected reads it back from
        // there.
        for (placeSchedule in placeSchedulesByIds) {
            binding.itemPlaceScheduleTabs.addTab(
                binding.itemPlaceScheduleTabs
                    .newTab()
                    .setText(placeSchedule.placeTitle.get())
                    .setTag(placeSchedule)
            )
        }

        // Three or more places make the tabs scroll; with one or two places the tabs share the
        // width equally.
        if (placeSchedulesByIds.size > 2) {
            binding.itemPlaceScheduleTabs.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            binding.itemPlaceScheduleTabs.tabMode = TabLayout.MODE_FIXED
        }

        // The list starts with the structure of the first place. first() throws if the schedule
        // has no place schedules.
        scheduleAdapter = SingleScheduleAdapter(
            ScheduleStorage.getPlaceScheduleStructureById(placeSchedulesByIds.first().id),
            this
        )


        binding.palaceSchedulesRecyclerView.apply {
            adapter = scheduleAdapter
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }


        // Only selection matters here: each newly selected tab replaces the adapter contents with
        // that place's structure.
        binding.itemPlaceScheduleTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // This cast holds because every tab added in this fragment is tagged with a
                // UIPlaceSchedule.
                val placeSchedule = (tab.tag as UIPlaceSchedule)

                scheduleAdapter.addAll(ScheduleStorage.getPlaceScheduleStructureById(placeSchedule.id))

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.singleScheduleRefreshLayout.setOnRefreshListener {
            // With no id the view model is asked for -1.
            viewModel.getSingleSchedule(scheduleId ?: -1)
        }

        // The spinner is stopped for every event, but the screen is rebuilt only when
        // getContentIfNotHandled returns content.
        viewModel.singleScheduleLiveData.observe(viewLifecycleOwner) { event ->

            binding.singleScheduleRefreshLayout.isRefreshing = false

            val currentSchedule = event.getContentIfNotHandled()

            if (currentSchedule != null) {

                // The places are reloaded from ScheduleStorage using the ids of the schedule
                // captured above, not from the event's content.
                placeSchedulesByIds.clear()
                placeSchedulesByIds.addAll(ScheduleStorage.getPlaceSchedulesByIds(schedule.placeSchedulesIds))

                if (placeSchedulesByIds.size > 2) {
                    binding.itemPlaceScheduleTabs.tabMode = TabLayout.MODE_SCROLLABLE
                } else {
                    binding.itemPlaceScheduleTabs.tabMode = TabLayout.MODE_FIXED
                }

                // All tabs are recreated, so a previously selected tab is lost and the list below
                // falls back to the first place.
                binding.itemPlaceScheduleTabs.removeAllTabs()

                for (placeSchedule in placeSchedulesByIds) {
                    binding.itemPlaceScheduleTabs.addTab(
                        binding.itemPlaceScheduleTabs
                            .newTab()
                            .setText(placeSchedule.placeTitle.get())
                            .setTag(placeSchedule)
                    )
                }

                scheduleAdapter.addAll(
                    ScheduleStorage.getPlaceScheduleStructureById(
                        placeSchedulesByIds.first().id
                    )
                )

            }
        }

        // The view model delivers a deferred action, and it runs once, only when the event still
        // has content.
        viewModel.conflictResolveLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.invoke()
        }

        binding.singleScheduleApplyButton.setOnClickListener {

            // The command asks for the opposite of the current isOn state. For example, a schedule
            // that is on gets a command built with false.
            val command = CommandBuilder.buildScheduleApplyCommand(!schedule.isOn.get())
            val commandTask = ConflictResolver.makeRequest(command, requireContext(), this)

            // The lambda passes the command, 0 and the same commandTask on to applySchedule, so
            // the view model can call the task again; the second argument is null.
            commandTask.invoke({
                viewModel.applySchedule(schedule, command, 0, commandTask)
            }, null)

        }

        binding.singleScheduleActionBtn.setOnClickListener {
            showActionDialog(schedule)
        }

        viewModel.removeScheduleLiveData.observe(viewLifecycleOwner) { event ->
            val contentIfNotHandled = event.getContentIfNotHandled()
            // A result that is present but not successful keeps the user on this screen.
            if (contentIfNotHandled != null && contentIfNotHandled.success) {
                view.findNavController().popBackStack()
            }
        }

    }

    override fun weekDaysClick(item: UIScheduleViewState) {}

    override fun periodTimeClick() {}

    override fun newIntervalClick(uuid: String, start: Int, end: Int) {}

    override fun editIntervalClick(uuid: String, start: Int, end: Int) {}

    override fun editInterval(uuid: String, start: Int, end: Int) {}

    override fun newIntervalCreated(uuid: String, start: Int, end: Int) {}

    override fun lockUI() {}

    override fun unlockUI() {}

    /**
     * Only period rows react. A tap collapses an expanded period, using its position and id, or
     * expands a collapsed one at its position.
     */
    override fun onClickListener(item: Any, position: Int) {
        if(item is UISchedulePeriod) {
            if(item.isExpanded.get()) {
                scheduleAdapter.hideScheduleTimes(position, item.id)
            } else {
                scheduleAdapter.showScheduleTimes(position)
            }
        }
    }

    /**
     * Builds the bottom sheet of actions for the given schedule; every action dismisses the sheet
     * after it runs.
     */
    private fun showActionDialog(schedule: UISchedule) {

        val sheetView =
            layoutInflater.inflate(R.layout.bottom_sheet_schedule_control_host, null)
        val dialog = BottomSheetDialog(sheetView.context)

        dialog.setContentView(sheetView)

        dialog.show()

        val closeButton: ImageView = sheetView.findViewById(R.id.bs_schedule_close_button)
        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        val pinBtn: TextView = sheetView.findViewById(R.id.bs_schedule_control_host_pin_btn)
        val deviceEditBtn: TextView = sheetView.findViewById(R.id.bs_schedule_device_edit_button)
        val renameBtn: TextView = sheetView.findViewById(R.id.bs_schedule_control_rename_button)
        val deleteBtn: TextView = sheetView.findViewById(R.id.bs_schedule_control_delete_button)

        // The label reflects the pinned flag at the moment the sheet opens.
        if (schedule.pinned.get()) {
            pinBtn.text = requireContext().getText(R.string.Удалить_с_главной)
        } else {
            pinBtn.text = requireContext().getText(R.string.Закреплено_на_главной)
        }

        pinBtn.setOnClickListener {
            // The local pinned flag is flipped before the view model call, so the UI reflects the
            // change at once.
            if (schedule.pinned.get()) {
                schedule.pinned.set(false)
                viewModel.unpinSchedule(schedule, 0)
            } else {
                schedule.pinned.set(true)
                viewModel.pinSchedule(schedule, 0)
            }
            dialog.dismiss()
        }
        deviceEditBtn.setOnClickListener {

            val current = view?.findNavController()?.currentDestination

            // Navigation runs only while this screen is the current destination, so a tap after
            // the controller has already moved elsewhere does nothing.
            if (current != null) {
                if (current.id == R.id.scheduleFragment) {

                    val bundle = bundleOf(
                        "scheduleId" to schedule.id
                    )

                    // Creation storage is emptied before the creation screen opens with this
                    // schedule's id.
                    ScheduleCreationStorage.clear()

                    view?.findNavController()?.apply {
                        navigate(
                            R.id.action_scheduleFragment_to_scheduleCreationFragment,
                            bundle
                        )
                    }
                }
            }

            dialog.dismiss()
        }
        renameBtn.setOnClickListener {
            showScheduleNameEditing(requireContext(), schedule)
            dialog.dismiss()
        }

        deleteBtn.setOnClickListener {
            // Success is handled by the removeScheduleLiveData observer, which pops the back
            // stack.
            viewModel.removeSchedule(schedule.id, schedule, 0)
            dialog.dismiss()
        }

    }

    /**
     * Opens a base dialog with a text input prefilled with the current title, a save button and a
     * negative button.
     */
    private fun showScheduleNameEditing(context: Context, schedule: UISchedule) {

        DialogBuilder.showBaseDialog(
            context = requireContext(),
            layoutInflater = layoutInflater,
            state = BaseDialogState().apply {

                title = R.string.Расписание

                description = R.string.Укажите_новое_название_расписания
                descriptionVisibility = View.VISIBLE

                inputVisibility = View.VISIBLE
                inputText = schedule.title.get()

                positiveButtonText = R.string.Сохранить
                positiveButtonVisibility = View.VISIBLE

                negativeButtonVisibility = View.VISIBLE

            },
            listener = object : BaseDialogListener {

                override fun positiveButtonClickListener(data: String?) {

                    // Both buttons hide the keyboard before doing anything else.
                    Utils.hideKeyboardFrom(requireContext(), view)

                    // Null or empty input renames nothing. Otherwise storage is renamed first, and
                    // then the schedule's rawSchedule is passed to editSchedule.
                    if (!data.isNullOrEmpty()) {

                        ScheduleStorage.renameSchedule(schedule.id, data)

                        viewModel.editSchedule(
                            schedule.rawSchedule
                        )

                    }
                }

                override fun negativeButtonClickListener(data: String?) {
                    Utils.hideKeyboardFrom(requireContext(), view)
                }

            }
        )
    }
}
