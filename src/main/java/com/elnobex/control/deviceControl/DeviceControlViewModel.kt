/*
 * Drives a device control screen by loading a device's full info, sending power and function
 * commands, cancelling timers and deleting places, each in a coroutine launched on a shared
 * background scope. Results reach the UI in three ways: one-shot MEvent values on LiveData,
 * visibility flags on the shared AppStorage screen state, and EventBus posts for HTTP errors and
 * preset updates. A conflict response is never resolved here. It is wrapped in a closure and
 * posted on conflictResolveLiveData, and when an observer invokes it, the caller's resolver
 * receives the conflict info plus a retry lambda that repeats the same call. All requests run
 * under one parent Job, which is cancelled when the ViewModel is cleared.
 */
package com.elnobex.control.deviceControl

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.UIDevicePresetStorage
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.CommandRepository
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.GroupPresetRepository
import com.elnobex.control.rest.PlaceRepository
import com.elnobex.control.rest.PresetRepository
import com.elnobex.control.rest.TimerAndProgressRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.rest.model.request.CommandCreation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class DeviceControlViewModel : ViewModel() {

    /**
     * Parent of every coroutine launched through scope, so cancelling it in onCleared also cancels
     * any requests still in flight.
     */
    private val parentJob = Job()
    /**
     * The getter builds a new context on every access, but each one holds the same parentJob. Work
     * runs on Dispatchers.Default, which is why every LiveData update below uses postValue instead
     * of setValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    /**
     * Reads coroutineContext once, so every launch made here shares parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * All repositories are built on the same ApiFactory.elnobexApi instance.
     */
    private val placeRepository = PlaceRepository(ApiFactory.elnobexApi)
    private val commandRepository = CommandRepository(ApiFactory.elnobexApi)
    private val presetRepository = PresetRepository(ApiFactory.elnobexApi)
    private val groupPresetRepository = GroupPresetRepository(ApiFactory.elnobexApi)
    private val deviceRepository = DeviceRepository(ApiFactory.elnobexApi)
    private val timerAndProgressRepository = TimerAndProgressRepository(ApiFactory.elnobexApi)

    private val _fullDeviceInfoLiveData: MutableLiveData<MEvent<UIPlacePreview>> =
        MutableLiveData()
    val fullDeviceInfoLiveData: LiveData<MEvent<UIPlacePreview>> = _fullDeviceInfoLiveData

    private val _timerLiveData: MutableLiveData<MEvent<Boolean>> =
        MutableLiveData()
    val timerLiveData: LiveData<MEvent<Boolean>> = _timerLiveData

    private val _itemRemoveLiveData: MutableLiveData<MEvent<Boolean>> =
        MutableLiveData()
    val itemRemoveLiveData: LiveData<MEvent<Boolean>> = _itemRemoveLiveData

    /**
     * Holds a closure, not data. The observer calls it to hand the conflict and a retry action to
     * the screen's resolver.
     */
    private val _conflictResolveLiveData: MutableLiveData<MEvent<() -> Unit>> =
        MutableLiveData()
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>> = _conflictResolveLiveData

    private val _functionControlResult: MutableLiveData<MEvent<UIResponse<IFunction>>> =
        MutableLiveData()
    val functionControlResult: LiveData<MEvent<UIResponse<IFunction>>> = _functionControlResult

    /**
     * Outcome is reported through side effects only: LiveData, AppStorage flags and EventBus
     * posts.
     */
    fun getFullDeviceInfoById(deviceId: Long) {
        scope.launch {
            val deviceWrapper = placeRepository.getFullDeviceInfo(deviceId)
            when (deviceWrapper) {
                is UIResponseWrapper.Success<UIPlacePreview> -> {
                    // On success the loading screen is hidden and the controls are shown. The
                    // command list is visible only when the device reports existing presets.
                    AppStorage.deviceControlScreenState.controlFirstState(false)
                    AppStorage.deviceControlScreenState.UILoadingScreenState.visibility.set(View.GONE)
                    AppStorage.deviceControlScreenState.controlVisibility.set(View.VISIBLE)
                    val uiDevice = deviceWrapper.value
                    if (uiDevice.isPresetsExist()) {
                        AppStorage.deviceControlScreenState.commandListVisibility.set(View.VISIBLE)
                    } else {
                        AppStorage.deviceControlScreenState.commandListVisibility.set(View.GONE)
                    }
                    _fullDeviceInfoLiveData.postValue(MEvent(uiDevice))
                    // Preset storage is broadcast after the device itself is posted, so EventBus
                    // subscribers get the same presets that the LiveData observer receives.
                    EventBus.getDefault().post(DevicePresetUpdateEvent(UIDevicePresetStorage(uiDevice.presets)))
                }

                is UIResponseWrapper.Error -> {
                    val error = deviceWrapper.error
                    val state = AppStorage.deviceControlScreenState

                    state.UILoadingScreenState.visibility.set(View.GONE)
                    // The error layout through controlFirstState(true) is used only while
                    // firstLoading is still set. After a successful load, an error only hides the
                    // loader and posts the HTTP error.
                    if (state.firstLoading.get()) {
                        state.controlFirstState(true)
                    }

                    EventBus.getDefault().post(HTTPErrorEvent(error))
                }
            }
        }
    }

    /**
     * Success posts nothing, so the UI learns of the new power state only from some later reload.
     */
    fun switchDevicePowerState(
        deviceId: Long,
        command: DevicePowerControlCommand,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            when (val result = commandRepository.sendDevicePowerCommand(deviceId, command)) {
                is UIConflictableResponseWrapper.Success -> return@launch
                is UIConflictableResponseWrapper.Conflict -> {
                    // The retry lambda calls this method again with the same arguments. If the
                    // conflict persists, each retry ends up in this branch again and posts a new
                    // resolver closure.
                    val resolveConflict = {
                        conflictResolver(
                            { switchDevicePowerState(deviceId, command, conflictResolver) },
                            result.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(MEvent(resolveConflict))
                }

                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    fun sendCommandToDevice(
        deviceId: Long,
        command: CommandCreation,
        function: IFunction,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        // Loading starts on the caller's thread before the request. Each of the three result
        // branches below calls stopLoading, so the indicator clears on success, conflict and error
        // alike.
        function.startLoading()

        scope.launch {
            when (val result = commandRepository.sendCommand(deviceId, function, command)) {
                is UIConflictableResponseWrapper.Success -> {
                    // Posts a UIResponse built from true, the same function instance and null, so
                    // observers can tell which function finished.
                    _functionControlResult.postValue(MEvent(UIResponse(true, function, null)))
                    function.stopLoading()
                }

                is UIConflictableResponseWrapper.Conflict -> {
                    val resolveConflict = {
                        conflictResolver(
                            { sendCommandToDevice(deviceId, command, function, conflictResolver) },
                            result.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(MEvent(resolveConflict))
                    function.stopLoading()
                }

                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                    function.stopLoading()
                }
            }
        }
    }

    /**
     * Success is reported as true on timerLiveData. Errors go only to EventBus and conflicts only
     * to conflictResolveLiveData.
     */
    fun cancelTimer(
        timerId: Long,
        command: BaseConflictResolveData,
        conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            when (val result = timerAndProgressRepository.cancelTimer(timerId, command)) {
                is UIConflictableResponseWrapper.Success -> {
                    _timerLiveData.postValue(MEvent(true))
                }

                is UIConflictableResponseWrapper.Conflict -> {
                    val resolveConflict = {
                        conflictResolver(
                            { cancelTimer(timerId, command, conflictResolver) },
                            result.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(MEvent(resolveConflict))
                }

                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * The repository call takes buildingId first and placeId second, which is the reverse of this
     * method's parameter order.
     */
    fun deletePlace(placeId: Long, buildingId: Long) {
        scope.launch {
            AppStorage.placesAndGroupsScreenState
            when (val result = placeRepository.deleteDevice(buildingId, placeId)) {
                is UIResponseWrapper.Success -> {
                    // Signals the removal only on success. On failure, no value is posted to
                    // itemRemoveLiveData.
                    _itemRemoveLiveData.postValue(MEvent(true))
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started through scope, so no further postValue or EventBus posts
        // come from this ViewModel's requests after it is cleared.
        parentJob.cancel()
    }
}
