/*
 * Checks a manually entered device serial against the backend on a background coroutine and
 * reports the outcome through two one-shot LiveData events. A successful check stores the device's
 * BLE flags in the shared DeviceCreationStorage, sends a metrics event and then asks for the
 * device's connection status. A failed check sends a failure metrics event, posts false and
 * broadcasts the error on the EventBus. Every request runs under parentJob, which onCleared
 * cancels.
 */
package com.elnobex.control.placeCreation.manual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.rest.model.enums.DInputType
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.model.YMBaseHTTPResult
import com.elnobex.control.utils.metrica.model.YMWiFiIDCheckResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class PlaceCreationManuallyViewModel : ViewModel() {

    private val parentJob = Job()
    /**
     * The getter builds parentJob plus Dispatchers.Default. The scope below reads it once at
     * construction, so every launched coroutine is a child of parentJob and stops when parentJob
     * is cancelled.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    private val deviceRepository = DeviceRepository(api = ApiFactory.elnobexApi)

    private val _deviceCheckLiveData = MutableLiveData<MEvent<Boolean>>()
    /**
     * Posts true when the check passes but the device is not connected, and false when the check
     * fails.
     */
    val deviceCheckLiveData: LiveData<MEvent<Boolean>>
        get() = _deviceCheckLiveData

    private val _deviceConnectionState = MutableLiveData<MEvent<Boolean>>()
    /**
     * Only ever receives true, posted when the check passes and the status request reports the
     * device as connected.
     */
    val deviceConnectionState: LiveData<MEvent<Boolean>>
        get() = _deviceConnectionState

    fun checkDevice(
        serial: String,
        type: DeviceTypeEnum,
        conditionerId: Long?,
        inputType: DInputType,
        editable: Boolean
    ) {
        // Work runs on Dispatchers.Default rather than the main thread, which is why results are
        // delivered with postValue instead of setValue.
        scope.launch {
            val checkDeviceResult = deviceRepository.checkDevice(
                serial,
                type,
                conditionerId
            )

            when (checkDeviceResult) {
                is UIResponseWrapper.Success -> {
                    // If the response leaves either flag null, the flag is stored as false.
                    DeviceCreationStorage.isBLESupportedForCurrentDevice = checkDeviceResult.value.isBle ?: false
                    DeviceCreationStorage.canControlByBLE = checkDeviceResult.value.canControlByBle ?: false

                    YMEventSender.deviceCreationCheckWiFiIdEvent(
                        event = YMWiFiIDCheckResult(
                            inputType = inputType,
                            editable = editable,
                            YMBaseHTTPResult(success = true)
                        )
                    )

                    // The status request runs only after a successful check and waits for it in
                    // the same coroutine.
                    val connected = isDeviceConnected(serial)

                    // Exactly one LiveData fires per successful check: the connection event if the
                    // device is connected, otherwise the check event with true.
                    if (connected)
                        _deviceConnectionState.postValue(MEvent(connected))
                    else
                        _deviceCheckLiveData.postValue(MEvent(true))
                }
                is UIResponseWrapper.Error -> {
                    YMEventSender.deviceCreationCheckWiFiIdEvent(
                        YMWiFiIDCheckResult(
                            inputType = inputType,
                            editable = editable,
                            restResult = YMBaseHTTPResult(
                                false,
                                error = checkDeviceResult.error.message
                            )
                        )
                    )

                    _deviceCheckLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(checkDeviceResult.error))
                }
            }
        }
    }

    /**
     * An error from the status request also returns false. A status failure therefore looks the
     * same as an offline device, and the caller posts true to deviceCheckLiveData.
     */
    private suspend fun isDeviceConnected(
        deviceSerial: String
    ): Boolean = withContext(scope.coroutineContext) {

        when (val statusResultUIWrapper = deviceRepository.checkDeviceStatus(deviceSerial)) {
            is UIResponseWrapper.Success -> {
                statusResultUIWrapper.value.status == ConnectionStatus.connected
            }
            is UIResponseWrapper.Error -> false
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine still running under parentJob, so no results are posted after
        // the ViewModel is cleared.
        parentJob.cancel()
    }
}
