/*
 * Loads a device's full description from the server and decides how it will be controlled:
 * server-controlled devices go straight to the control screen, while BLE-controlled ones first
 * pass through a BLE preparing step and may need auth. Outcomes reach the UI in three ways: a
 * replayed UI state flow, separate BLE and REST error flows, and direct writes to the shared
 * screen flags in AppStorage plus EventBus posts. Control commands and the switch to BLE control
 * each run in their own IO coroutine and end up on the same error flow or preparing path.
 */
package com.elnobex.control.deviceControl

import android.view.View
import androidx.lifecycle.ViewModel
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleAuthOnDeviceUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleDeviceControlUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.prepare.DBlePrepareProcessResult
import com.elnobex.control.ble.protocol.elnobex.useCases.prepare.DBlePreparingUseCase
import com.elnobex.control.model.UIDevicePresetStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.DeviceRepositoryForBle
import com.elnobex.control.rest.PlaceRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.device.ChangeDeviceControlTypeRequest
import com.elnobex.control.rest.model.device.DeviceControlType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

class DevicePreparingViewModel: ViewModel() {

    /**
     * The scope below is built once from this job, so all coroutines started by
     * getFullDeviceInfoById share it and run on the Default dispatcher.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    private val placeRepository =
        PlaceRepository(ApiFactory.elnobexApi)
    internal val deviceRepositoryForBle =
        DeviceRepositoryForBle(ApiFactory.elnobexApi)

    private val _bleErrorFlow = MutableSharedFlow<BLEError>()
    private val uiBleErrorFlow = _bleErrorFlow.asSharedFlow()
    fun getUiBleErrorFlow(): SharedFlow<BLEError> = uiBleErrorFlow

    /**
     * A replay of 1 lets a collector that subscribes late still get the latest state. The two
     * error flows have no replay or buffer, so an error emitted while nobody collects is dropped.
     */
    private val _uiStateFlow = MutableSharedFlow<DeviceControlState>(replay = 1)
    private val uiStateFlow = _uiStateFlow.asSharedFlow()
    fun getUiStateFlow(): SharedFlow<DeviceControlState> = uiStateFlow

    private val _restErrorFlow = MutableSharedFlow<UIError>()
    private val restErrorFlow = _restErrorFlow.asSharedFlow()
    fun getRestErrorFlow(): SharedFlow<UIError> = restErrorFlow

    /**
     * Starts a fetch and returns at once. Results arrive only through the flows, the AppStorage
     * flags and EventBus.
     */
    fun getFullDeviceInfoById(deviceId: Long) {
        scope.launch {
            val response = placeRepository.getFullDeviceInfo(deviceId)
            when (response) {
                is UIResponseWrapper.Success -> {
                    val uiPlace = response.value
                    // Control types other than SERVER and LOCAL_BLE leave the screen in its
                    // current state.
                    when (uiPlace.controlType) {
                        DeviceControlType.SERVER -> {
                            readyToControl(false, uiPlace)
                        }
                        DeviceControlType.LOCAL_BLE -> {
                            processControlByBLE(uiPlace)
                        }
                        else -> {}
                    }
                }
                is UIResponseWrapper.Error -> {
                    // On a failed fetch the loader is hidden. The first-state reset runs only
                    // while the screen is still in its first load, and the error itself goes out
                    // as an HTTPErrorEvent.
                    AppStorage.deviceControlScreenState.UILoadingScreenState.visibility.set(View.GONE)
                    if (AppStorage.deviceControlScreenState.firstLoading.get()) {
                        AppStorage.deviceControlScreenState.controlFirstState(true)
                    }
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * With needUpdate false, it sets up the visible control screen and posts the presets before it
     * emits. With needUpdate true it only emits, for example DeviceControlState(place, true) after
     * UpdateRequired, and the screen flags keep their old values.
     */
    private suspend fun readyToControl(needUpdate: Boolean = false, mPlace: UIPlacePreview) {
        if (!needUpdate) {
            AppStorage.deviceControlScreenState.controlFirstState(false)
            AppStorage.deviceControlScreenState.UILoadingScreenState.visibility.set(View.GONE)
            AppStorage.deviceControlScreenState.controlVisibility.set(View.VISIBLE)
            // The command list shows only when the place has presets.
            if (mPlace.isPresetsExist()) AppStorage.deviceControlScreenState.commandListVisibility.set(View.VISIBLE)
            else AppStorage.deviceControlScreenState.commandListVisibility.set(View.GONE)
            val presets = UIDevicePresetStorage(mPlace.presets)
            EventBus.getDefault().post(DevicePresetUpdateEvent(presets))
        }
        _uiStateFlow.emit(DeviceControlState(mPlace, needUpdate))
    }

    private suspend fun prepareForBle(mPlace: UIPlacePreview) {
        val deviceProcessUseCase =
            DBlePreparingUseCase()
        val result = deviceProcessUseCase.prepare(mPlace)
        when(result) {
            is DBlePrepareProcessResult.UpdateRequired -> {
                _uiStateFlow.emit(DeviceControlState(mPlace, true))
            }
            is DBlePrepareProcessResult.BleError -> {
                _bleErrorFlow.emit(result.error ?: BLEError.UNKNOWN())
            }
            is DBlePrepareProcessResult.ServerError -> {
                _restErrorFlow.emit(result.error)
            }
            else -> {}
        }
    }

    /**
     * Shared by the initial fetch and by setControlTypeByBle. Each call builds a new preparing use
     * case and maps its result to readyToControl or to one of the error flows.
     */
    internal suspend fun processControlByBLE(mPlace: UIPlacePreview) {
        val deviceProcessUseCase =
            DBlePreparingUseCase()
        val result = deviceProcessUseCase.prepare(mPlace)

        when (result) {
            is DBlePrepareProcessResult.BleError -> {
                // A BLE failure without a specific error is reported as BLEError.UNKNOWN, so
                // collectors always get a non-null value.
                _bleErrorFlow.emit(result.error ?: BLEError.UNKNOWN())
            }
            is DBlePrepareProcessResult.UpdateRequired -> {
                readyToControl(true, mPlace)
            }
            is DBlePrepareProcessResult.ReadyToControl -> {
                readyToControl(false, mPlace)
            }
            is DBlePrepareProcessResult.ServerError -> {
                _restErrorFlow.emit(result.error)
            }
            else -> {}
        }
    }

    /**
     * Runs in the caller's coroutine rather than this model's scope. A successful auth leads to
     * the same ready state as a ReadyToControl result.
     */
    suspend fun authOnBLEDevice(authToken: String, mPlace: UIPlacePreview) {
        val deviceAuthOnDeviceUseCase =
            DBleAuthOnDeviceUseCase()
        val result = deviceAuthOnDeviceUseCase.auth(mPlace, authToken)

        if (result.success()) {
            readyToControl(false, mPlace)
        } else {
            _bleErrorFlow.emit(result.failReason ?: BLEError.UNKNOWN())
        }
    }

    /**
     * A null place or command returns without any error report.
     */
    fun controlCommand(placePreview: UIPlacePreview?, bleCommand: JSONObject?) {
        if (placePreview == null) return
        if (bleCommand == null) return
        // The command runs in a new IO scope that is separate from parentJob. Only failures are
        // reported, and a successful send emits nothing.
        CoroutineScope(Dispatchers.IO).launch {
            val bleDeviceControlUseCase =
                DBleDeviceControlUseCase()
            val command =
                DBLEProcessType.WriteControlCommand(
                    placePreview.serialNumber,
                    bleCommand
                )
            val result = bleDeviceControlUseCase.sendCommand(placePreview, command)
            if (result.success.not()) {
                _bleErrorFlow.emit(result.failReason ?: BLEError.UNKNOWN())
            }
        }
    }

    fun setControlTypeByBle(deviceId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // The place is read from AppStorage before any request. If it is not cached, no server
            // call is made.
            val uiPlacePreview = AppStorage.getPlaceById(deviceId) ?: return@launch
            val response = deviceRepositoryForBle.changeDeviceControlType(
                deviceId,
                ChangeDeviceControlTypeRequest(DeviceControlType.LOCAL_BLE)
            )
            // Only after the server accepts LOCAL_BLE is the screen reset, the tabs hidden and BLE
            // preparation run with the cached place.
            if (response is UIResponseWrapper.Success) {
                AppStorage.deviceControlScreenState.resetToFirstState()
                AppStorage.deviceControlScreenState.tabsVisibility.set(View.GONE)
                processControlByBLE(uiPlacePreview)
            } else {
                // A response that is neither Success nor Error produces no event.
                if (response is UIResponseWrapper.Error)
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }
}
