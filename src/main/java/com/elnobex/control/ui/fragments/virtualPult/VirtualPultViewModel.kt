/*
 * Backs a virtual remote-control screen used to edit the device state of a preset, schedule, group
 * preset or geo mode. init must run first, because it resolves deviceId and configurationType,
 * which getFunctionPult and sendCommand send to FunctionPultRepository. Each successful response
 * replaces currentPult and posts a VirtualPultScreenState wrapped in MEvent to
 * virtualPultStateLiveData. Errors go to EventBus as HTTPErrorEvent instead. applyButtonClick then
 * either saves a preset through editPreset or writes the pult state into VirtualPultStorage and
 * ConfigurationOptionStorage for the calling screen.
 */
package com.elnobex.control.ui.fragments.virtualPult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.UIConfigurationOption
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.FunctionPultRepository
import com.elnobex.control.rest.PresetRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.rest.model.functions.FunctionVirtualControl
import com.elnobex.control.rest.model.presets.PresetEditing
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionStorage

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class VirtualPultViewModel : ViewModel() {
    var preset: UIPlacePreset? = null
    /**
     * Latest pult state returned by the server. Its pult is sent back with each request so the
     * next response builds on it, and applyButtonClick reads it to produce the saved settings.
     */
    var currentPult: UIVirtualPultState? = null
    var configurationType = ConfigurationOptionType.unknown

    /**
     * Stays null until init sets it, and also when the preset key is missing or the type is not
     * handled in init.
     */
    var deviceId: Long? = null

    val repository = FunctionPultRepository(ApiFactory.elnobexApi)
    val presetRepository = PresetRepository(ApiFactory.elnobexApi)

    private val _virtualPultStateLiveData = MutableLiveData<MEvent<VirtualPultScreenState>>()
    val virtualPultStateLiveData: LiveData<MEvent<VirtualPultScreenState>> get() = _virtualPultStateLiveData

    fun init(
        identifier: Long,
        configurationType: ConfigurationOptionType
    ) {
        // Cleared first because applyButtonClick later writes lastState and lastStateSettings.
        // Without this, hasSettings could see values left by an earlier screen.
        VirtualPultStorage.clearLastState()
        when (configurationType) {
            ConfigurationOptionType.preset -> {
                // A missing key gives a null preset and deviceId.
                preset = AppStorage.presetsDictionary[identifier]
                deviceId = preset?.placeId
            }

            // For these types the identifier is already the device id, so no lookup is needed.
            ConfigurationOptionType.schedule,
            ConfigurationOptionType.group_preset,
            ConfigurationOptionType.geo_mode -> deviceId = identifier

            else -> Unit
        }

        // Stored after the branch so that every later request and applyButtonClick branches on the
        // same type that init used.
        this.configurationType = configurationType
    }

    fun getFunctionPult() {
        viewModelScope.launch {
            // On the first load currentPult is null, so a null pult is passed.
            when (val responseWrapper = repository.getVirtualPult(
                currentPult?.pult,
                deviceId,
                configurationType
            )) {
                is UIResponseWrapper.Success<UIVirtualPultState> -> {
                    currentPult = responseWrapper.value
                    _virtualPultStateLiveData.postValue(
                        MEvent(
                            VirtualPultScreenState(
                                false,
                                responseWrapper.value.pult,
                                true
                            )
                        )
                    )
                }

                is UIResponseWrapper.Error -> {
                    // A failed load leaves currentPult and the LiveData unchanged; only the error
                    // event is sent.
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(error = responseWrapper.error))
                }
            }
        }
    }

    fun sendCommand(function: IFunction, command: FunctionVirtualControl) {
        viewModelScope.launch {
            // Each of the two result branches calls stopLoading, so the control's loading
            // indicator ends on both success and error.
            function.startLoading()

            // The command carries the raw form of the current pult, or null if nothing has loaded
            // yet.
            command.pult = currentPult?.pult?.rawPult

            when (val responseWrapper = repository.sendVirtualControlCommand(
                currentPult?.pult,
                deviceId,
                command
            )) {
                is UIResponseWrapper.Success<UIVirtualPultState> -> {
                    currentPult = responseWrapper.value
                    _virtualPultStateLiveData.postValue(
                        MEvent(
                            VirtualPultScreenState(
                                false,
                                responseWrapper.value.pult,
                                true
                            )
                        )
                    )
                    function.stopLoading()
                }

                is UIResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(error = responseWrapper.error))
                    function.stopLoading()
                }
            }
        }
    }

    fun applyButtonClick() {
        when (configurationType) {
            ConfigurationOptionType.preset -> {
                // The device state comes from the current pult and the title from the stored
                // preset. conflictResolveData is null, so this first save attempt carries no
                // conflict resolution.
                val presetEditing = PresetEditing(
                    deviceState = currentPult?.pult?.asStateSettings,
                    title = preset?.title?.get(),
                    conflictResolveData = null
                )

                // If init found no preset, nothing is saved and no screen state is posted.
                preset?.let { editPreset(it.id, presetEditing) }
            }

            ConfigurationOptionType.schedule -> {
                // Both values are stored before the check below, so hasSettings reflects the state
                // the user just set up.
                VirtualPultStorage.lastState = currentPult?.state
                VirtualPultStorage.lastStateSettings = currentPult?.pult?.asStateSettings

                // The manual option is only updated when an earlier configuration result exists
                // and settings were captured. Otherwise the screen still closes through the post
                // below.
                if (ConfigurationOptionStorage.lastResult != null && VirtualPultStorage.hasSettings()) {
                    if (ConfigurationOptionStorage.lastConfigurationOptions != null) {
                        val manualConfigurationOption = ConfigurationOptionStorage
                            .lastConfigurationOptions
                            ?.filterIsInstance<UIConfigurationOption>()
                            ?.find { it.isManual }

                        if (manualConfigurationOption != null) {
                            manualConfigurationOption.setManualSettings(
                                VirtualPultStorage.lastState,
                                VirtualPultStorage.lastStateSettings,
                            )

                            // For schedules the manual option's new selected result is handed to
                            // ScheduleCreationStorage, whereas the group preset and geo mode
                            // branch stores it in lastResult.
                            with(manualConfigurationOption.selectedResult) {
                                ScheduleCreationStorage.processSelectedOptionForTime(this)
                            }
                        }
                    }
                }

                // Posted whether or not a manual option was found, so the screen always receives a
                // closing state for this type.
                _virtualPultStateLiveData.postValue(
                    MEvent(
                        VirtualPultScreenState(
                            false,
                            null,
                            true,
                            true
                        )
                    )
                )
            }

            ConfigurationOptionType.group_preset,
            ConfigurationOptionType.geo_mode -> {
                // Same capture as the schedule branch. Only the handling of the selected result
                // differs.
                VirtualPultStorage.lastState = currentPult?.state
                VirtualPultStorage.lastStateSettings = currentPult?.pult?.asStateSettings

                if (ConfigurationOptionStorage.lastResult != null && VirtualPultStorage.hasSettings()) {
                    if (ConfigurationOptionStorage.lastConfigurationOptions != null) {
                        val manualConfigurationOption = ConfigurationOptionStorage
                            .lastConfigurationOptions
                            ?.filterIsInstance<UIConfigurationOption>()
                            ?.find { it.isManual }

                        if (manualConfigurationOption != null) {
                            manualConfigurationOption.setManualSettings(
                                VirtualPultStorage.lastState,
                                VirtualPultStorage.lastStateSettings,
                            )
                            // Replaces the stored result so the options screen shows the manual
                            // settings just applied.
                            ConfigurationOptionStorage.lastResult =
                                manualConfigurationOption.selectedResult
                        }
                    }
                }

                // Posted in every case for these two types, just as in the schedule branch.
                _virtualPultStateLiveData.postValue(
                    MEvent(
                        VirtualPultScreenState(
                            false,
                            null,
                            true,
                            true
                        )
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Success only posts a navigateBack state. Error reports through EventBus. Any other wrapper
     * variant is ignored, so the screen stays open without feedback.
     */
    fun editPreset(presetId: Long, presetEditing: PresetEditing) {
        viewModelScope.launch {
            when (val responseWrapper = presetRepository.editPreset(
                presetId,
                presetEditing
            )) {
                is UIConflictableResponseWrapper.Success -> {
                    // Only navigateBack is set here, so the other constructor fields keep their
                    // defaults.
                    _virtualPultStateLiveData.postValue(
                        MEvent(
                            VirtualPultScreenState(
                                navigateBack = true
                            )
                        )
                    )
                }

                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(error = responseWrapper.error))
                }

                else -> Unit
            }
        }
    }

}
