/*
 * Drives the manual place-creation information screen by sending the device creation request,
 * attaching a warranty to a device and polling the server until a device with a given serial
 * reports as connected. Each action runs as a coroutine in one scope tied to this ViewModel and
 * reports back through LiveData with postValue, since the work runs on the Default dispatcher.
 * HTTP failures are also broadcast as HTTPErrorEvent on the default EventBus. Successful creation
 * and successful warranty setup both clear DeviceCreationStorage, so later steps should not expect
 * its data after either one.
 */
package com.elnobex.control.placeCreation.manual.infoFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.DashBoardRepository
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.SubscriptionRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.rest.model.request.DeviceCreation
import com.elnobex.control.rest.model.subscription.WarrantyCheckData
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMEventProperty
import com.elnobex.control.utils.metrica.model.YMDeviceCreationOnServerResultEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import kotlin.coroutines.CoroutineContext

class PlaceCreationManualInformationViewModel : ViewModel() {

    /**
     * Parent of every coroutine launched here; cancelling it in onCleared stops pending requests
     * and any running status poll.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * Built once at construction, so every launch uses the same parent Job plus the Default
     * dispatcher.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    private val deviceRepository = DeviceRepository(ApiFactory.elnobexApi)
    private val subscriptionRepository = SubscriptionRepository(ApiFactory.elnobexApi)
    private val dashRepository = DashBoardRepository(ApiFactory.elnobexApi)

    private val _deviceCheckStatusLiveData = MutableLiveData<MEvent<Boolean>>()
    val deviceCheckStatusLiveData: LiveData<MEvent<Boolean>>
        get() = _deviceCheckStatusLiveData
    private val _deviceCreationLiveData = MutableLiveData<MEvent<UIResponse<UIPlacePreview?>>>()
    val deviceCreationLiveData: LiveData<MEvent<UIResponse<UIPlacePreview?>>>
        get() = _deviceCreationLiveData
    private val _warrantySetupLiveData = MutableLiveData<MEvent<Boolean>>()
    val warrantySetupLiveData: LiveData<MEvent<Boolean>>
        get() = _warrantySetupLiveData
    private val _warrantyErrorLiveData = MutableLiveData<MEvent<String>>()
    val warrantyErrorLiveData: LiveData<MEvent<String>>
        get() = _warrantyErrorLiveData
    /**
     * Read before every poll attempt in startCheckDeviceStatusBySerial. Setting it to true stops
     * polling only after the current 5 second wait. While it stays true, any new poll exits at
     * once without checking.
     */
    var forceCancel = false

    fun createDevice(data: DeviceCreation) {
        scope.launch {
            // Waits 1.5 seconds before sending the request; if the ViewModel is cleared during
            // this wait, no request is sent.
            delay(1500L)
            val result = deviceRepository.createDevice(data)
            when (result) {
                is UIResponseWrapper.Success -> {
                    // После создания устройства обновляем Сториз
                    dashRepository.getStories(AppStorage.savedDashBoardScreenState.selectedBuildingId)
                    YMEventSender.deviceCreationOnServerResultEvent(
                        YMDeviceCreationOnServerResultEvent(
                            controlType = DeviceControlType.SERVER,
                            withNetworkConfiguration = true,
                            networkConfigurationType = YMEventProperty.PHONE_SETTINGS,
                            success = true,
                        )
                    )
                    // Observers get the created place preview only on success, and
                    // DeviceCreationStorage is cleared only after this post.
                    _deviceCreationLiveData.postValue(
                        MEvent(
                            UIResponse(
                                success = true,
                                error = null,
                                data = result.value
                            )
                        )
                    )
                    DeviceCreationStorage.clearData()
                }
                is UIResponseWrapper.Error -> {
                    YMEventSender.deviceCreationOnServerResultEvent(
                        YMDeviceCreationOnServerResultEvent(
                            controlType = DeviceControlType.SERVER,
                            withNetworkConfiguration = true,
                            networkConfigurationType = YMEventProperty.PHONE_SETTINGS,
                            success = false,
                            error = result.error.message
                        )
                    )
                    // Observers see success false with no error text; the error itself goes only
                    // to the metrics event above and the EventBus post below.
                    _deviceCreationLiveData.postValue(
                        MEvent(
                            UIResponse(
                                success = false,
                                error = null,
                                data = null
                            )
                        )
                    )
                    // Hands the error to whatever subscribes to HTTPErrorEvent on the default
                    // EventBus.
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    fun setupWarranty(deviceId: Long, warranty: WarrantyCheckData) {
        scope.launch {
            val result = subscriptionRepository.setupWarranty(deviceId, warranty)
            when (result) {
                is UIResponseWrapper.Success -> {
                    // Only successes reach warrantySetupLiveData; on error nothing is posted there
                    // and the failure goes out through the EventBus alone.
                    _warrantySetupLiveData.postValue(MEvent(true))
                    DeviceCreationStorage.clearData()
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    fun startCheckDeviceStatusBySerial(serial: String) {
        scope.launch {
            var isConnected = false
            var tryCount = 0
            // Poll every 5 seconds until connected, cancelled or out of tries
            while (isConnected.not() && tryCount < 300 && forceCancel.not()) {
                isConnected = isDeviceConnected(serial)

                if (isConnected) {
                    _deviceCheckStatusLiveData.postValue(MEvent(true))
                    break
                } else {
                    tryCount++
                    delay(5000)

                }
            }
        }
    }

    /**
     * Returns true only when the server reports ConnectionStatus.connected. Any non-success
     * response yields false, so a failed request counts as one more try in the polling loop
     * instead of stopping it.
     */
    private suspend fun isDeviceConnected(serial: String): Boolean {
        // Runs in the scope's own context, the Default dispatcher with the parent Job, so clearing
        // the ViewModel also cancels an in-flight status request.
        return withContext(scope.coroutineContext) {
            val response = deviceRepository.checkDeviceStatus(serial)
            when (response) {
                is UIResponseWrapper.Success -> {
                    response.value.status == ConnectionStatus.connected
                }
                else -> {
                    false
                }
            }
        }
    }
}
