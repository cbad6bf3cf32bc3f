/*
 * Screen that builds a timer for a preset, group preset, device or geo place and sends it to the
 * server. The target kind and ids come from the fragment arguments; loadData asks
 * ExtendedInfoViewModel for the target's state, and the observer shows that list with one
 * UIItemTimerSettings row appended. Picking times writes into the shared timerCreation, and
 * createTimer turns it into the request for the chosen kind through TimerCreationViewModel. Button
 * visibility and enablement go through TimerCreationFragmentState, which is bound to the layout. A
 * true result from the creation event closes the screen.
 */
package com.elnobex.control.ui.fragments.extendedInfo.timer

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentTimerCreationBinding
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.rest.model.conflicts.IConflictableData
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.request.ChangeGeoPlaceTimer
import com.elnobex.control.rest.model.geo.request.RemoveGeoTimerRequest
import com.elnobex.control.rest.model.request.TimerCreation
import com.elnobex.control.ui.fragments.extendedInfo.ExtendedInfoAdapter
import com.elnobex.control.ui.fragments.extendedInfo.ExtendedInfoViewModel
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.registerUserXScreen

private const val ARG_TYPE = "type"
private const val ARG_IDENTIFIER = "identifier"
private const val ARG_BUILDING_ID = "buildingId"

class TimerCreationFragment : Fragment(), ITimerCreationListener {

    /**
     * Both view models are scoped to this fragment by viewModels(), so they share its lifetime and
     * survive configuration changes with it.
     */
    private val viewModel: TimerCreationViewModel by viewModels()
    private val stateViewModel: ExtendedInfoViewModel by viewModels()

    private lateinit var mAdapter: ExtendedInfoAdapter
    /**
     * Single timer draft shared by the picker callback, which writes delay and duration in
     * minutes, and createTimer, which sends it.
     */
    private var timerCreation: TimerCreation = TimerCreation(0, 30, null)
    private var type: TimerCreationType = TimerCreationType.UNKNOWN
    /**
     * Set by onTimeClick or offTimeClick just before a picker opens; the picker callback reads it
     * to decide whether the chosen time is the delay or the duration.
     */
    private var isOnTimeSelected = false
    /**
     * Stays -1 when the arguments lack the value; loadData and createTimer pass it on unchanged.
     */
    private var identifier: Long = -1
    private var buildingId: Long = -1

    /**
     * Bound to the layout in onCreateView, so setting its observable fields updates the views
     * directly.
     */
    private val state = TimerCreationFragmentState()

    private var _binding: FragmentTimerCreationBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Dropping the binding here lets the view tree be released while the fragment itself lives on;
     * binding must not be read after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val typeString = bundle.getString("type", TimerCreationType.UNKNOWN.name)
            // The stored name must match a TimerCreationType constant, or valueOf throws
            // IllegalArgumentException; a missing argument falls back to UNKNOWN.
            type = TimerCreationType.valueOf(typeString)
            identifier = bundle.getLong("identifier", -1)
            buildingId = bundle.getLong("buildingId", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimerCreationBinding.inflate(layoutInflater)

        // Hands the state object to the layout so its data-binding expressions read the observable
        // fields.
        binding.setState(this.state)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        // The adapter starts empty and receives this fragment as the listener for the timer item's
        // on/off time clicks.
        mAdapter = ExtendedInfoAdapter(ArrayList(), this)
        binding.extendedInfoRecyclerView.apply {
            adapter = this@TimerCreationFragment.mAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // For a geo target, the geo layout replaces the create button only when the current geo
        // device already has a timer; with no timer, the state defaults stay (create button
        // visible, geo layout gone).
        when (type) {
            TimerCreationType.TIMER_FOR_GEO -> {
                // we only validate a GeoTimer for UI to see. Not for an operational purpose
                val currentTimer = GeoLocationStorage.currentGeoDevice?.rawData?.timer
                if (currentTimer != null) {
                    this.state.geoLayoutVisibility.set(View.VISIBLE)
                    this.state.timerCreationButtonVisibility.set(View.GONE)
                }
            }
            else -> {
                this.state.geoLayoutVisibility.set(View.GONE)
                this.state.timerCreationButtonVisibility.set(View.VISIBLE)
            }
        }

        // Loads once when the view is created and again on each pull-to-refresh.
        loadData()
        binding.refreshLayout.setOnRefreshListener { loadData() }

        // Each state event is handled once. On success, refresh is switched off so the list is not
        // loaded again, and a timer settings row is added after the loaded items. On failure, the
        // returned data is added only while the adapter holds zero or one items.
        stateViewModel.stateDetailsLiveData.observe(viewLifecycleOwner, { response ->
            response.getContentIfNotHandled()?.let {
                state.stopLoading()
                binding.refreshLayout.isRefreshing = false
                if (it.success) {
                    binding.refreshLayout.isEnabled = false
                    it.data?.add(UIItemTimerSettings(requireContext(), type, identifier))
                    mAdapter.addAll(it.data)
                } else {
                    val count = mAdapter.itemCount
                    if (count in 0..1) {
                        mAdapter.addAll(it.data)
                    }
                }
            }
        })

        // The conflict event carries an action; invoking it here runs it on the main thread once
        // per event.
        viewModel.getConflictResolveLiveData().observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.invoke()
        })

        // Only a true result leaves the screen; false keeps the user here.
        viewModel.getTimerCreLiveData().observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let {
                if (it) {
                    NavUtils.navigateBack(view)
                }
            }
        })

        // The plain create button and the geo create button both go through createTimer, which
        // branches on type.
        binding.createTimerBtn.setOnClickListener {
            createTimer()
        }

        binding.timerCreateFromGeoBtn.setOnClickListener {
            createTimer()
        }

        binding.timerRemoveFromGeoBtn.setOnClickListener {
            // The geo timer to remove is chosen by whether the user is currently inside or outside
            // the place.
            val state = if (GeoLocationStorage.isInside) GeoStateType.inside else GeoStateType.outside
            viewModel.removeGeoTimer(buildingId, identifier, RemoveGeoTimerRequest(state))
        }

        binding.closeBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }
    }

    /**
     * Chooses the state request by target kind; the result arrives through stateDetailsLiveData.
     * UNKNOWN sends no request, so the loading state is never stopped.
     */
    fun loadData() {
        when (type) {
            TimerCreationType.TIMER_FOR_GEO -> {
                // Geo state is loaded for the inside or outside side, matching
                // GeoLocationStorage.isInside at call time.
                val state = if (GeoLocationStorage.isInside) GeoStateType.inside else GeoStateType.outside
                stateViewModel.loadStateForGeoTimer(buildingId, identifier, state)
            }
            TimerCreationType.TIMER_FOR_DEVICE -> {
                stateViewModel.loadDeviceState(identifier)
            }
            TimerCreationType.TIMER_FOR_PRESET -> {
                stateViewModel.loadPresetInfo(identifier)
            }
            TimerCreationType.TIMER_FOR_GROUP_PRESET -> {
                stateViewModel.loadGroupPresetInfo(identifier, true)
            }
            else -> {
            }
        }
    }

    /**
     * Both click handlers open the picker preset to the draft's delayHour and delayMin; only the
     * flag differs.
     */
    override fun onTimeClick(item: UIItemTimerSettings) {
        isOnTimeSelected = true
        showTimePickerDialog(item, timerCreation.delayHour, timerCreation.delayMin)
    }

    override fun offTimeClick(item: UIItemTimerSettings) {
        isOnTimeSelected = false
        showTimePickerDialog(item, timerCreation.delayHour, timerCreation.delayMin)
    }

    /**
     * The callback runs after the user confirms, so it reads isOnTimeSelected as it stands at that
     * moment.
     */
    private fun showTimePickerDialog(item: UIItemTimerSettings, hour: Int, min: Int) {
        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { _, hours, minutes ->
            if (isOnTimeSelected) {
                // Picker hours and minutes are non-negative, so their bitwise OR is zero only when
                // both are zero.
                if (hours.or(minutes) == 0) {
                    item.onTimePeriodText.set(requireContext().getString(R.string.сразу))
                }
                state.timerCreationButtonEnable.set(true)
                item.setOnTime(requireContext(), hours, minutes)
                // Stored as total minutes, for example 1 h 15 min gives 1 * 60 + 15 = 75.
                timerCreation.delay = hours * 60 + minutes
            } else if (!isOnTimeSelected) {
                // A zero duration disables the create button and shows a toast; any non-zero
                // duration enables it again.
                if (hours.or(minutes) == 0) {
                    state.timerCreationButtonEnable.set(false)
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.Настройки_не_заданы),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    state.timerCreationButtonEnable.set(true)
                }
                item.setOffTime(requireContext(), hours, minutes)
                // Duration is likewise total minutes, for example 0 h 45 min gives 45.
                timerCreation.duration = hours * 60 + minutes
            }
        }

        // The last argument selects the 24-hour picker view.
        val timePickerDialog =
            TimePickerDialog(
                requireContext(), R.style.TimePickerTheme, onTimeSetListener,
                hour,
                min,
                true
            )

        // Dialog buttons exist only once the dialog is shown, so they are recolored in the show
        // listener rather than before show().
        timePickerDialog.setOnShowListener {
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
        }
        timePickerDialog.show()
    }

    /**
     * Sends the draft for the current target kind; UNKNOWN does nothing.
     */
    private fun createTimer() {
        when (type) {
            TimerCreationType.TIMER_FOR_GEO -> {
                val state = if (GeoLocationStorage.isInside) GeoStateType.inside else GeoStateType.outside
                // Geo timers carry the inside/outside side plus the draft's delay and duration.
                val timer = ChangeGeoPlaceTimer(
                    state,
                    this.timerCreation.delay,
                    this.timerCreation.duration
                )
                viewModel.createGeoTimer(buildingId, identifier, timer)
            }
            TimerCreationType.TIMER_FOR_DEVICE -> {
                // For device, preset and group preset targets the request lambda runs through
                // updateAction from ConflictResolver, and the same updateAction is handed to the
                // view model call.
                val conflictableData: IConflictableData = timerCreation
                val updateAction = ConflictResolver.makeRequest(conflictableData, requireContext(), this)
                updateAction.invoke({
                    viewModel.createTimerForDevice(identifier, timerCreation, updateAction)
                }, null)
            }
            TimerCreationType.TIMER_FOR_PRESET -> {
                val conflictableData: IConflictableData = timerCreation
                val updateAction = ConflictResolver.makeRequest(conflictableData, requireContext(), this)
                updateAction.invoke({
                    viewModel.createTimerForPreset(identifier, timerCreation, updateAction)
                }, null)
            }
            TimerCreationType.TIMER_FOR_GROUP_PRESET -> {
                val conflictableData: IConflictableData = timerCreation
                val updateAction = ConflictResolver.makeRequest(conflictableData, requireContext(), this)
                updateAction.invoke({
                    viewModel.createTimerForGroupPreset(identifier, timerCreation, updateAction)
                }, null)
            }
            else -> {
            }
        }
    }
}
