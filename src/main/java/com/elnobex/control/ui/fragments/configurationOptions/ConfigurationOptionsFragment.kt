/*
 * Shows the configuration options for one identifier and option type, loaded through the view
 * model, and lets the user pick an option, set schedule start and end times, or open another
 * screen. onCreate reads the arguments, onCreateView binds the state, and onViewCreated wires the
 * adapter, the observers and the buttons. The adapter calls back into the listener methods at the
 * bottom. Choices go into ConfigurationOptionStorage and ScheduleCreationStorage, shared objects
 * that the apply, remove and save buttons read later. The action button is enabled after a
 * selection or after a time check that passes.
 */
package com.elnobex.control.ui.fragments.configurationOptions

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentConfigurationOptionBinding
import com.elnobex.control.model.UIConfigurationOption
import com.elnobex.control.model.schedule.TimeSettingsType
import com.elnobex.control.model.schedule.UIScheduleTimeSettingsItem
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.registerUserXScreen

private const val ARG_TYPE                          = "type"
private const val ARG_IDENTIFIER                    = "identifier"

class ConfigurationOptionsFragment : Fragment(), ConfigurationOptionsListener {

    /**
     * Stays -1 when no arguments are given, and that value is still passed to the view model.
     */
    private var identifier : Long = -1L
    /**
     * Stays unknown unless the arguments supply a type name.
     */
    private var type = ConfigurationOptionType.unknown

    private val viewModel : ConfigurationOptionsViewModel by viewModels()
    private lateinit var mAdapter: ConfigurationOptionsAdapter
    val state = ConfigurationOptionsFragmentState()

    private var _binding: FragmentConfigurationOptionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentConfigurationOptionBinding get() = _binding!!

    /**
     * Holds the result of the last start/end comparison, so that selectOption won't enable the
     * button for a schedule while the times are reversed.
     */
    var isTimeCorrect : Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            identifier = it.getLong("identifier", -1)
            // valueOf throws IllegalArgumentException if the stored string is not an enum constant
            // name; only a missing string falls back to unknown.
            type = ConfigurationOptionType.valueOf(it.getString("type") ?: ConfigurationOptionType.unknown.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The state is set up for the type before the layout receives it through the binding.
        state.init(type)
        _binding = FragmentConfigurationOptionBinding.inflate(layoutInflater)
        binding.state = state

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        mAdapter = ConfigurationOptionsAdapter(arrayListOf(), this)
        binding.configurationOptionsRv.adapter = mAdapter
        binding.configurationOptionsRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        viewModel.init(identifier)
        viewModel.getOptions(identifier, type)
        binding.refreshLayout.setOnRefreshListener { viewModel.getOptions(identifier, type) }

        // Responses come through getContentIfNotHandled, and null content is skipped.
        viewModel.stateDetailsLiveData.observe(viewLifecycleOwner){
            it.getContentIfNotHandled()?.let { responseModel ->
                state.loadingEnd()
                binding.refreshLayout.isRefreshing = false
                if (responseModel.success){
                    // After a successful load the user can no longer pull to refresh; after a
                    // failure refresh stays enabled so they can retry.
                    binding.refreshLayout.isEnabled = false
                    mAdapter.addAll(responseModel.data)

                    // If the loaded data already contains a selected option, the button is enabled
                    // without any user choice.
                    val selected = responseModel.data?.firstOrNull { item -> item is UIConfigurationOption && item.selected.get() }
                    if (selected != null){
                        state.enableActionButton()
                    }
                }else {
                    // On failure, data is added only to an empty list, so a failed retry does not
                    // duplicate rows already shown.
                    if (mAdapter.itemCount == 0)
                        mAdapter.addAll(responseModel.data)
                }
            }
        }

        viewModel.onGeoStateChangeSettingsData.observe(viewLifecycleOwner){
            it.getContentIfNotHandled()?.let{ isSuccessfully ->
                if (isSuccessfully){
                    // Navigates back only when the geo change reports success; on false the screen
                    // stays open.
                    NavUtils.navigateBack(view)
                }
            }
        }

        binding.applyBtn.setOnClickListener {
            // The result is posted before the branch, so geo mode posts it even if the later save
            // fails.
            setFragmentResult("optionSelected", bundleOf("identifier" to identifier))

            when(type){
                ConfigurationOptionType.geo_mode -> {
                    // Geo mode saves the last stored option through the view model; navigation
                    // waits for the onGeoStateChangeSettingsData observer.
                    viewModel.changeGeoPlaceSettings(identifier, ConfigurationOptionStorage.lastResult)
                }
                else -> {
                    NavUtils.navigateBack(view)
                }
            }
        }

        binding.schedulePeriodsRemove.setOnClickListener {
            // Does nothing if no schedule time is currently being edited.
            val time = ScheduleCreationStorage.currentUIScheduleTime ?: return@setOnClickListener
            ScheduleCreationStorage.deleteTime(
                time.startData.minutesCount,
                time.endData.minutesCount,
                true)

            NavUtils.navigateBack(view)
        }

        binding.schedulePeriodsSaveAfterEditBtn.setOnClickListener {
            // A cloned time with a null id is treated as a new period and inserted; otherwise the
            // existing one is edited.
            if (ScheduleCreationStorage.clonedCurrentUIScheduleTime?.id == null){
                ScheduleCreationStorage.insert()
            }else {
                ScheduleCreationStorage.edit()
            }

            NavUtils.navigateBack(view)
        }
        binding.closeBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }
    }

    override fun selectPultOption(option: UIConfigurationOption) {
        ConfigurationOptionStorage.setResult(option)
        val bundle = bundleOf("identifier" to identifier)
        // The type travels as a Serializable next to the identifier.
        bundle.putSerializable("type", type)
        NavUtils.navigateTo(view,
                            R.id.configurationOptionsFragment2,
            R.id.action_configurationOptionsFragment2_to_virtualPultFragment,
            bundle)
    }

    /**
     * For schedules the button is enabled only if the last time check passed; after start 600 and
     * end 570, isTimeCorrect is false and the button stays as it was.
     */
    override fun selectOption(option: UIConfigurationOption) {
        ConfigurationOptionStorage.setResult(option)
        if (type == ConfigurationOptionType.schedule){
            ScheduleCreationStorage.processSelectedOptionForTime(option.selectedResult)
            if (isTimeCorrect) {
                state.enableActionButton()
            }
        }else {
            state.enableActionButton()
        }
    }

    /**
     * Opens a 24-hour picker that starts at the item's current hour and minute.
     */
    override fun selectTime(item : UIScheduleTimeSettingsItem) {
        val timePickerDialog = TimePickerDialog(
            context,
            R.style.TimePickerTheme,
            { _, hour, minute ->
                // Midnight chosen as an end time means the end of the day
                if (item.type == TimeSettingsType.end && hour == 0 && minute == 0) {
                    item.processNewTime(24, 0)
                } else {
                    item.processNewTime(hour,minute)
                }

                // Both times are checked again after every change, because one edit can fix or
                // break the pair.
                checkDataAfterTimeSet()
            },
            item.hour,
            item.minute,
            true)

        // The colours are set in the show listener because the dialog's buttons exist only once it
        // is shown.
        timePickerDialog.setOnShowListener {
            timePickerDialog.getButton(TimePickerDialog.BUTTON_POSITIVE)
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            timePickerDialog.getButton(TimePickerDialog.BUTTON_NEGATIVE)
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
     * Flags both items when the start is not before the end. For example, start 600 and end 570
     * are flagged, and equal counts are also rejected. Start 480 with end 1440 clears the errors
     * and enables the button.
     */
    fun checkDataAfterTimeSet() {
        val adapterItems = mAdapter.items.filterIsInstance<UIScheduleTimeSettingsItem>()
        // first throws if either item is missing, so this must only run when the list holds both a
        // start and an end item.
        val startTimeProcessor = adapterItems.first { it.type == TimeSettingsType.start }
        val endTimeProcessor = adapterItems.first { it.type == TimeSettingsType.end }

        if (startTimeProcessor.minutesCount >= endTimeProcessor.minutesCount) {
            startTimeProcessor.processError(true)
            endTimeProcessor.processError(true)

            state.disableActionButton()
            isTimeCorrect = false
        } else {
            startTimeProcessor.processError(false)
            endTimeProcessor.processError(false)

            state.enableActionButton()
            isTimeCorrect = true
        }
    }
}
