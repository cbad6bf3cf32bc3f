/*
 * Builds or edits a schedule on one screen, keeping the draft in ScheduleCreationStorage rather
 * than in the fragment. onCreateView picks the mode from the id argument and loads the draft in
 * one of three ways: from the cached schedule, from a server fetch through SchedulesViewModel, or
 * as an empty new draft. onViewCreated then builds one tab per place schedule, the week-day row
 * and the list of time intervals for the selected day. Tab, day and list callbacks write the
 * current place, day, period and time back into the storage, and the list is refilled from it
 * after each change. Saving sends the whole draft to the view model; when scheduleEditingLiveData
 * fires, the storage is cleared and the back stack is popped to the screen the user came from.
 */
package com.elnobex.control.scheduleCreationFragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.ScheduleStorage
import com.elnobex.control.databinding.BottomScheetWeekDaysDialogBinding
import com.elnobex.control.databinding.FragmentScheduleCreationBinding
import com.elnobex.control.model.schedule.UIPlaceSchedule
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.schedule.UIScheduleTime
import com.elnobex.control.model.schedule.UIScheduleViewState
import com.elnobex.control.model.schedule.WeekDaysLayoutState
import com.elnobex.control.rest.model.schedules.scheduleCreation.ScheduleCreation
import com.elnobex.control.schedulesFragment.SchedulesViewModel
import com.elnobex.control.singleScheduleFragment.ScheduleItemListener
import com.elnobex.control.singleScheduleFragment.SingleScheduleAdapter
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionStorage
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

/**
 * Holds the same string onCreate uses as the key for the schedule id argument.
 */
private const val ARG_SCHEDULE_ID = "scheduleId"
/**
 * Holds the same string onCreate uses as the key for the origin screen argument.
 */
private const val FROM_ID = "from"

class ScheduleCreationFragment : Fragment(), ScheduleItemListener {
    private var _binding: FragmentScheduleCreationBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Null means a new schedule. It stays null when no arguments bundle is given, and onCreateView
     * turns -1 into null.
     */
    private var scheduleId: Long? = null
    /**
     * Cached schedule looked up by id. It is only set in edit mode.
     */
    private var schedule: UISchedule? = null
    /**
     * True only when a positive id was passed. It picks the screen title and whether closing pops
     * one entry or pops back to an origin screen.
     */
    private var isEdit: Boolean = false
    /**
     * Origin screen tag. It is "dash" or "list", and any other value is treated like "dash" when
     * navigating back.
     */
    private lateinit var from: String
    /**
     * Highlight state of the week-day row. onCreateView and the single-schedule observer replace
     * it and bind it again, so the layout always shows the current instance.
     */
    var rootWeekDaysState: WeekDaysLayoutState = WeekDaysLayoutState()
    val viewModel: SchedulesViewModel by viewModels()

    /**
     * Assigned in onViewCreated. The tab, day and list callbacks that use it are all registered
     * after that assignment.
     */
    lateinit var timesAdapter: SingleScheduleAdapter

    /**
     * Time being created. newIntervalClick replaces it, and newIntervalCreated then changes that
     * same object in place.
     */
    var timeForEdit: UIScheduleTime =  UIScheduleTime()


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        from = "dash"
        arguments?.let {
            // If arguments exist but lack the key, this yields -1, which onCreateView maps to null
            // (new schedule).
            scheduleId = it.getLong("scheduleId", -1)
            from = it.getString("from", "dash")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // -1 means no schedule id was passed, i.e. a new schedule is being created
        if (scheduleId == -1L) {
            scheduleId = null
        }
        // Only ids above zero load a schedule. For example, an id of 0 runs neither this branch
        // nor the new-schedule branch below, so the storage is left as it was and isEdit stays
        // false.
        scheduleId?.let {
            if (it > 0) {
                // Throws at the !! below if the id is missing from the dictionary.
                schedule = ScheduleStorage.schedulesDictionary[it]
                if (ScheduleCreationStorage.needToInit) {
                    // Asks the server for the full schedule. The storage is filled later, when
                    // singleScheduleLiveData delivers it in onViewCreated.
                    viewModel.getSingleSchedule(schedule!!.id)
                } else {
                    ScheduleCreationStorage.initDataForExistedSchedule(schedule!!)
                }
                isEdit = true
            }
        }

        // Starts an empty draft. This must run before the storage fields below are read.
        if (scheduleId == null) {
            ScheduleCreationStorage.initDataForNewSchedule()
            isEdit = false
        }

        // Resets the screen state every time the view is created, including on return from screens
        // opened from here.
        ScheduleCreationStorage.scheduleCreationScreenState.reInit()

        _binding =
            FragmentScheduleCreationBinding.inflate(layoutInflater)

        // If there is no current place schedule, the previous or default week-day state is kept.
        ScheduleCreationStorage.currentPlaceSchedule?.let {
            rootWeekDaysState = WeekDaysLayoutState(it)
        }
        binding.weekDays = rootWeekDaysState
        binding.state = ScheduleCreationStorage.scheduleCreationScreenState
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()

        // New schedules pop back to the origin screen with inclusive=false, so that destination
        // stays visible. Edits pop only this screen.
        binding.scheduleCreationCloseBtn.setOnClickListener {
            if (isEdit) {
                view.findNavController().popBackStack()
            } else {
                if (from == "dash") {
                    view.findNavController()
                        .popBackStack(R.id.placeDashboardFragment, false)
                } else if (from == "list") {
                    view.findNavController().popBackStack(R.id.schedulesListFragment, false)
                } else {
                    view.findNavController()
                        .popBackStack(R.id.placeDashboardFragment, false)
                }
            }
        }

        // Highlights the stored day so the row matches the list loaded just below.
        rootWeekDaysState?.processDayClick(ScheduleCreationStorage.currentSelectedDay)

        val times = arrayListOf<Any>()
        // Loads the intervals of the stored day so the list opens on the day the draft was left
        // on.
        times.addAll(ScheduleCreationStorage.getPeriodTimesForDay(ScheduleCreationStorage.currentSelectedDay, false))
        timesAdapter =
            SingleScheduleAdapter(times, this)

        binding.schedulesTimesRecyclerView.apply {
            adapter = timesAdapter
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        // The tab listener is only added further down. Tabs added and selected here therefore do
        // not run onTabSelected, and the stored current place and day stay as they are.
        ScheduleCreationStorage.placeSchedules.forEach {
            binding.scheduleCreationTabLayout.addTab(
                binding.scheduleCreationTabLayout.newTab()
                    .setText(it.placeTitleSpan)
                    .setTag(it)
            )
            // This runs after each add, so it works once the tab at the stored position exists.
            // For example, with position 2 it only finds a tab on the third pass.
            binding.scheduleCreationTabLayout.selectTab(binding.scheduleCreationTabLayout.getTabAt(ScheduleCreationStorage.currentPlaceSchedulePosition))
        }

        // One place shows the add icon. Zero or several places show the edit icon.
        if (ScheduleCreationStorage.placeSchedules.size == 1) {
            binding.scheduleAddPlaceBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_blue_36dp))
        } else {
            binding.scheduleAddPlaceBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_blue_24dp))
        }

        if (isEdit) {
            binding.scheduleCreationTitle.text =
                requireContext().getText(R.string.Редактировать_расписание)
        } else if (!isEdit) {
            binding.scheduleCreationTitle.text =
                requireContext().getText(R.string.Создание_расписания)
        }

        binding.scheduleCreationTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val placeSchedule = tab.tag as UIPlaceSchedule
                ScheduleCreationStorage.currentPlaceSchedule = placeSchedule

                ScheduleCreationStorage.currentPlaceSchedulePosition = tab.position

                // Picks the first week day of the place's first period, or Monday (1) when the
                // place has no periods. For example, if the first period's days start with 3,
                // Wednesday becomes current. first() throws if that period has no days.
                ScheduleCreationStorage.currentSelectedDay =
                    if (placeSchedule.periods.isEmpty()) 1 else placeSchedule.periods.first().weekDays.first()
                        .toInt()
                rootWeekDaysState?.processPlaceSchedule(placeSchedule)
                val times = arrayListOf<Any>()
                times.addAll(ScheduleCreationStorage.getPeriodTimesForDay(ScheduleCreationStorage.currentSelectedDay, false))
                // Refills the list for the new place and day, using the same call as dayClick.
                timesAdapter.addAll(times)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Days are numbered 1 (Monday) to 7 (Sunday). showWeekDaysDialog uses the same numbering.
        binding.weekdays.monTextView.setOnClickListener { dayClick(1) }
        binding.weekdays.tueTextView.setOnClickListener { dayClick(2) }
        binding.weekdays.wedTextView.setOnClickListener { dayClick(3) }
        binding.weekdays.thuTextView.setOnClickListener { dayClick(4) }
        binding.weekdays.friTextView.setOnClickListener { dayClick(5) }
        binding.weekdays.satTextView.setOnClickListener { dayClick(6) }
        binding.weekdays.sunTextView.setOnClickListener { dayClick(7) }

        binding.scheduleAddPlaceBtn.setOnClickListener {
            // Navigates only while this fragment is the current destination. A second tap after
            // navigation has started therefore does not run the action from another destination.
            view.findNavController().currentDestination?.let { destination ->
                if (destination.id == R.id.scheduleCreationFragment) {
                    view.findNavController()
                        .navigate(
                            R.id.action_scheduleCreationFragment_to_schedulePlaceSelectFragment,
                            bundleOf("isNew" to false)
                        )
                }
            }
        }

        binding.scheduleCreationCopySettings.setOnClickListener {
            view.findNavController().currentDestination?.let { destination ->
                if (destination.id == R.id.scheduleCreationFragment) {
                    // Same destination as the add-place button. The extra isCopy flag tells the
                    // place-select screen to copy settings.
                    val bundle =  bundleOf("isNew" to false)
                    bundle.putBoolean("isCopy", true)
                    view.findNavController()
                        .navigate(
                            R.id.action_scheduleCreationFragment_to_schedulePlaceSelectFragment,
                            bundle
                        )
                }
            }
        }

        // The flag is only cleared by the dialog's OK button. If the dialog is closed another way,
        // it shows again the next time the view is created.
        if (ScheduleCreationStorage.needToShowCopyErrorDialog) {
            showCopyErrorDialog()
        }

        binding.scheduleCreationSave.setOnClickListener {
            // The storage's scheduleId decides the request, not this fragment's field. A draft
            // with an id is updated in place; without one, the user is first asked for a name.
            if (ScheduleCreationStorage.scheduleId != null) {
                viewModel.editSchedule(
                    ScheduleCreation(
                        ScheduleCreationStorage.scheduleId,
                        ScheduleCreationStorage.scheduleTitle,
                        ScheduleCreationStorage.buildingId,
                        ScheduleCreationStorage.placeSchedules
                    )
                )
            } else {
                showScheduleNameEditing(requireContext())
            }
        }

        // Does exactly what the save button does.
        binding.schedulePlacesConfirmChose.setOnClickListener {
            if (ScheduleCreationStorage.scheduleId != null) {
                viewModel.editSchedule(
                    ScheduleCreation(
                        ScheduleCreationStorage.scheduleId,
                        ScheduleCreationStorage.scheduleTitle,
                        ScheduleCreationStorage.buildingId,
                        ScheduleCreationStorage.placeSchedules
                    )
                )
            } else {
                showScheduleNameEditing(requireContext())
            }
        }

        // Only fresh content is acted on. The draft is cleared before leaving, so the next
        // creation starts from initDataForExistedSchedule or initDataForNewSchedule and not from
        // stale data.
        viewModel.scheduleEditingLiveData.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { _ ->
                ScheduleCreationStorage.clear()
                if (isEdit) {
                    view.findNavController().popBackStack()
                } else {
                    if (from == "dash") {
                        view.findNavController()
                            .popBackStack(R.id.placeDashboardFragment, false)
                    } else if (from == "list") {
                        view.findNavController().popBackStack(R.id.schedulesListFragment, false)
                    } else {
                        view.findNavController()
                            .popBackStack(R.id.placeDashboardFragment, false)
                    }
                }
            }
        })


        // Receives the schedule requested in onCreateView when needToInit is set, then rebuilds
        // the tabs, icon, week-day row and list from the filled storage.
        viewModel.singleScheduleLiveData.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { schedule ->
                ScheduleCreationStorage.initDataForExistedSchedule(schedule)

                ScheduleCreationStorage.placeSchedules.forEach {
                    // The tab listener is registered by now, so tabs added and selected here can
                    // run onTabSelected and update the stored place and day.
                    binding.scheduleCreationTabLayout.addTab(
                        binding.scheduleCreationTabLayout.newTab()
                            .setText(it.placeTitleSpan)
                            .setTag(it)
                    )
                    binding.scheduleCreationTabLayout.selectTab(binding.scheduleCreationTabLayout.getTabAt(ScheduleCreationStorage.currentPlaceSchedulePosition))
                }
                if (ScheduleCreationStorage.placeSchedules.size == 1) {
                    binding.scheduleAddPlaceBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_blue_36dp))
                } else {
                    binding.scheduleAddPlaceBtn.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_blue_24dp))
                }

                ScheduleCreationStorage.currentPlaceSchedule?.let {
                    // Rebinding is needed because onCreateView ran before the storage had a
                    // current place schedule.
                    rootWeekDaysState = WeekDaysLayoutState(it)
                    binding.weekDays = rootWeekDaysState
                }

                timesAdapter.addAll(ScheduleCreationStorage.getPeriodTimesForDay(ScheduleCreationStorage.currentSelectedDay, false))
            }
        })

        binding.scheduleChangeSettingsLabel.setOnClickListener {
           goToPeriodSettings(false)
        }
    }

    private fun dayClick(day: Int) {
        // Updates the highlight first, then stores the day, then refills the list for that day.
        rootWeekDaysState?.processDayClick(day)

        ScheduleCreationStorage.currentSelectedDay = day

        timesAdapter.addAll(ScheduleCreationStorage.getPeriodTimesForDay(day, false))
    }

    override fun onClickListener(item: Any, position: Int) {
        // Only time rows open the settings. Other row types are ignored.
        if (item is UIScheduleTime) {
            ScheduleCreationStorage.currentUIScheduleTime = item
            // Stores a separate copy next to the current time, taken before the settings screen
            // opens.
            ScheduleCreationStorage.clonedCurrentUIScheduleTime = item.clone()

            goToPeriodSettings(true)
        }
    }

    override fun weekDaysClick(item: UIScheduleViewState) {
        showWeekDaysDialog(item)
    }

    override fun newIntervalClick(uuid: String, start: Int, end: Int) {
        ScheduleCreationStorage.scheduleCreationScreenState.processNewPeriodClick()
        // Opens a draft interval from start to end and stores it as the current time.
        timeForEdit = UIScheduleTime(uuid, start, end)
        ScheduleCreationStorage.currentUIScheduleTime = timeForEdit
        ScheduleCreationStorage.clonedCurrentUIScheduleTime = timeForEdit.clone()
        // Disables the week days of the current period while a period is being edited. Throws if
        // no period is current.
        rootWeekDaysState?.processDisableWeekDays(ScheduleCreationStorage.currentPlaceSchedulePeriod!!.weekDays)
    }

    override fun newIntervalCreated(uuid: String, start: Int, end: Int) {
        ScheduleCreationStorage.scheduleCreationScreenState.processNewPeriodClick()
        // Updates the object made in newIntervalClick, so that call must come first. Otherwise a
        // default UIScheduleTime is changed.
        timeForEdit.setEndTime(end)
        timeForEdit.setStartTime(start)
        ScheduleCreationStorage.currentUIScheduleTime = timeForEdit
        ScheduleCreationStorage.clonedCurrentUIScheduleTime = timeForEdit.clone()
    }

    /**
     * Applies the edit to the storage by uuid and disables week days, but leaves the list as it
     * is.
     */
    override fun editIntervalClick(uuid: String, start: Int, end: Int) {
        ScheduleCreationStorage.scheduleCreationScreenState.processPeriodEdit()
        ScheduleCreationStorage.editByUUID(uuid, start, end)
        rootWeekDaysState?.processDisableWeekDays(ScheduleCreationStorage.currentPlaceSchedulePeriod!!.weekDays)
    }
    /**
     * Unlike editIntervalClick, this also swaps in the day's times built with true and refreshes
     * the period legend of the current period.
     */
    override fun editInterval(uuid: String, start: Int, end: Int) {
        ScheduleCreationStorage.scheduleCreationScreenState.processPeriodEdit()
        ScheduleCreationStorage.editByUUID(uuid, start, end)
        val times = arrayListOf<Any>()
        times.addAll(ScheduleCreationStorage.getPeriodTimesForDay(ScheduleCreationStorage.currentSelectedDay, true))
        timesAdapter.replaceTimes(times)
        timesAdapter.updateScheduleView(ScheduleCreationStorage.currentPlaceSchedulePeriod!!.periodsLegend)
    }

    override fun lockUI() {
    }

    override fun periodTimeClick() {
        goToPeriodSettings(false)
    }

    /**
     * Unlocks the screen state and highlights the current day again, which resets the highlight
     * after processDisableWeekDays.
     */
    override fun unlockUI() {
        ScheduleCreationStorage.scheduleCreationScreenState.unlockUI()
        rootWeekDaysState?.processDayClick(ScheduleCreationStorage.currentSelectedDay)
    }
    /**
     * Passes the current place's id as "identifier" with type "schedule". Throws if no place
     * schedule is current.
     */
    fun goToPeriodSettings(resetState: Boolean) {
        val bundle = bundleOf("identifier" to  ScheduleCreationStorage.currentPlaceSchedule!!.placeId)
        bundle.putString("type","schedule")
        // Empties the option storage so the options screen does not start from values left over
        // from an earlier visit.
        ConfigurationOptionStorage.clear()

        NavUtils.navigateTo(this.view, R.id.scheduleCreationFragment, R.id.action_scheduleCreationFragment_to_configurationOptionsFragment2, bundle)
    }

    fun showWeekDaysDialog(item: UIScheduleViewState) {
        // The dialog gets its own state built from the current place and day. Toggling days there
        // does not touch the row on the screen until apply is pressed.
        val weekDaysState = WeekDaysLayoutState(ScheduleCreationStorage.currentPlaceSchedule!!,
            ScheduleCreationStorage.currentSelectedDay
        )

        val dialogBinding: BottomScheetWeekDaysDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.bottom_scheet_week_days_dialog,
                null,
                false
            )
        dialogBinding.weekDays = weekDaysState

        val view = dialogBinding.root

        AlertDialog.Builder(context).setView(view)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(view)

        bottomSheetDialog.show()

        // Closing drops every day toggled in the dialog.
        view.findViewById<ImageView>(R.id.bs_week_days_close_btn).setOnClickListener { bottomSheetDialog.dismiss() }
        view.findViewById<TextView>(R.id.bs_week_days_apply_btn).setOnClickListener {
            // Writes the chosen days to the current period, if one exists, then updates the
            // screen's day highlight and the row that opened the dialog.
            var activeDays = weekDaysState.getActiveHashSet()
            ScheduleCreationStorage.currentPlaceSchedulePeriod?.setupWeekDays(activeDays)
            rootWeekDaysState?.processDayClick(ScheduleCreationStorage.currentSelectedDay)
            item.processWeekDays(activeDays)
            bottomSheetDialog.dismiss()
        }

        // Each tap toggles one day (1 = Monday to 7 = Sunday) in the dialog state only.
        view.findViewById<TextView>(R.id.mon_text_view).setOnClickListener { weekDaysState.processWeekDaysDialogClick(1) }
        view.findViewById<TextView>(R.id.tue_text_view).setOnClickListener { weekDaysState.processWeekDaysDialogClick(2) }
        view.findViewById<TextView>(R.id.wed_text_view).setOnClickListener { weekDaysState.processWeekDaysDialogClick(3) }
        view.findViewById<TextView>(R.id.thu_text_view).setOnClickListener { weekDaysState.processWeekDaysDialogClick(4) }
        view.findViewById<TextView>(R.id.fri_text_view).setOnClickListener { weekDaysState.processWeekDaysDialogClick(5) }
        view.findViewById<TextView>(R.id.sat_text_view).setOnClickListener { weekDaysState.processWeekDaysDialogClick(6) }
        view.findViewById<TextView>(R.id.sun_text_view).setOnClickListener { weekDaysState.processWeekDaysDialogClick(7) }
    }

    fun showCopyErrorDialog() {
        // Only OK is shown, and only OK clears the flag that makes onViewCreated show this dialog.
        val listener: BaseDialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                ScheduleCreationStorage.needToShowCopyErrorDialog = false
            }

            override fun negativeButtonClickListener(data: String?) { }

        }

        val dialogState = BaseDialogState()
        dialogState.title = R.string.Не_удалось_скопировать_все_настройки
        dialogState.description = R.string.Устройства_не_поддерживают_некоторые_настройки_которые_вы_пытаетесь_скопироватьnnЗаполните_временные_интервалы_поддерживаемыми_настройками
        dialogState.descriptionVisibility = View.VISIBLE
        dialogState.inputVisibility = View.GONE
        dialogState.positiveButtonText = R.string.Ок
        dialogState.positiveButtonVisibility = View.VISIBLE
        dialogState.negativeButtonVisibility = View.GONE

        DialogBuilder.showBaseDialog(requireContext(), layoutInflater, dialogState, listener)
    }

    /**
     * Asks for a schedule name. It is only reached when the draft has no scheduleId, so the
     * schedule is created rather than edited.
     */
    private fun showScheduleNameEditing(context: Context) {
        val listener: BaseDialogListener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), view)
                // With empty or missing input, only the keyboard is hidden. No title is set and no
                // request is sent.
                if (!data.isNullOrEmpty()) {
                    ScheduleCreationStorage.scheduleTitle = data

                    // Sends the whole draft. Its scheduleId is null on this path.
                    viewModel.createSchedule(
                        ScheduleCreation(
                            ScheduleCreationStorage.scheduleId,
                            ScheduleCreationStorage.scheduleTitle,
                            ScheduleCreationStorage.buildingId,
                            ScheduleCreationStorage.placeSchedules
                        )
                    )
                }

            }

            // Cancel only hides the keyboard and leaves the draft unsaved.
            override fun negativeButtonClickListener(data: String?) {
                Utils.hideKeyboardFrom(requireContext(), view)
            }
        }
        val dialogState = BaseDialogState()
        dialogState.title = R.string.Название_расписания
        dialogState.description = R.string.Укажите_новое_название_расписания
        dialogState.descriptionVisibility = View.VISIBLE
        dialogState.inputVisibility = View.VISIBLE
        dialogState.positiveButtonText = R.string.Добавить
        dialogState.positiveButtonVisibility = View.VISIBLE
        dialogState.negativeButtonVisibility = View.VISIBLE

        DialogBuilder.showBaseDialog(requireContext(), layoutInflater, dialogState, listener)
    }

}
