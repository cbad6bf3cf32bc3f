/*
 * Finishes adding a device, either by polling the server until a device with the given serial
 * reports connected, or, for local BLE devices, by reading a registration key over BLE and then
 * creating the device on the server. It also sets up the warranty. Progress and results go out as
 * one-shot MEvent LiveData values, and BLE failures go out through a SharedFlow. The shared
 * DeviceCreationStorage object is read here and cleared after success. Server work runs either in
 * viewModelScope or in a private scope on Dispatchers.Default, so LiveData is updated with
 * postValue.
 */
package com.elnobex.control.placeCreation.confirmDeviceCreation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleReadRegistrationDataUseCase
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
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.rest.model.request.DeviceCreation
import com.elnobex.control.rest.model.subscription.WarrantyCheckData
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMEventProperty
import com.elnobex.control.utils.metrica.model.YMConnectionOverBLEResultEvent
import com.elnobex.control.utils.metrica.model.YMDeviceCreationOnServerResultEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class PlaceConfirmAutoCreationViewModel : ViewModel() {

    /**
     * Parent of every coroutine launched in scope, so cancelling it stops the status polling and
     * any pending warranty request together.
     */
    val parentJob = Job()

    /**
     * A getter, but it is read only once, when scope is built below, so scope keeps this Job and
     * Default dispatcher.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        // viewModelScope is cancelled by the framework, but the private scope is not, so it must
        // be cancelled here.
        parentJob.cancel()
        super.onCleared()
    }

    private val deviceRepository = DeviceRepository(
        api = ApiFactory.elnobexApi
    )

    private val subscriptionRepository = SubscriptionRepository(
        api = ApiFactory.elnobexApi
    )

    private val dashRepository = DashBoardRepository(ApiFactory.elnobexApi)

    /**
     * The polling loop reads this only at the start of each iteration, so a stop takes effect
     * after the current request and delay finish. No status event is posted when the loop is
     * stopped.
     */
    var forceCancel: Boolean = false

    //region Device creation
    private val _deviceCheckStatusLiveData = MutableLiveData<MEvent<Boolean>>()
    val deviceCheckStatusLiveData: LiveData<MEvent<Boolean>>
        get() = _deviceCheckStatusLiveData

    private val _deviceCreationLiveData = MutableLiveData<MEvent<UIResponse<UIPlacePreview?>>>()
    val deviceCreationLiveData: LiveData<MEvent<UIResponse<UIPlacePreview?>>>
        get() = _deviceCreationLiveData

    private val _deviceCreationErrorLiveData = MutableLiveData<MEvent<String>>()
    val deviceCreationErrorLiveData: LiveData<MEvent<String>>
        get() = _deviceCreationErrorLiveData
    //endregion

    //region Warranty setup
    private val _warrantySetupLiveData = MutableLiveData<MEvent<Boolean>>()
    val warrantySetupLiveData: LiveData<MEvent<Boolean>>
        get() = _warrantySetupLiveData

    private val _warrantyErrorLiveData = MutableLiveData<MEvent<String>>()
    val warrantyErrorLiveData: LiveData<MEvent<String>>
        get() = _warrantyErrorLiveData
    //endregion

    //region DeviceCreation
    fun createDevice(forceCreation: Boolean, data: DeviceCreation) {
        viewModelScope.launch {
            // When called from processDeviceCreation, this adds to its 2000 ms wait, so the
            // request starts about 3.5 s after the BLE key is read.
            delay(1500)
            val result = deviceRepository.createDevice(data)

            when (result) {
                is UIResponseWrapper.Success -> {
                    // Called only after the server reports success.
                    dashRepository.getStories(data.buildingId)
                    // The network type is WIFI only when the storage's wifiRequestProtocol is
                    // SERVER, and BLE for any other value. withNetworkConfiguration echoes
                    // forceCreation.
                    YMEventSender.deviceCreationOnServerResultEvent(
                        YMDeviceCreationOnServerResultEvent(
                            controlType = data.deviceControlType,
                            withNetworkConfiguration = forceCreation,
                            networkConfigurationType = if (DeviceCreationStorage.wifiRequestProtocol == DeviceControlType.SERVER) YMEventProperty.WIFI else YMEventProperty.BLE,
                            success = true
                        )
                    )

                    _deviceCreationLiveData.postValue(
                        MEvent(
                            UIResponse<UIPlacePreview?>(
                                true,
                                result.value,
                                null
                            )
                        )
                    )
                    // CLOUD devices keep their creation data after success, and setupWarranty
                    // clears the storage when it succeeds. On the error branch nothing is cleared,
                    // so the same data can be sent again.
                    if(DeviceCreationStorage.deviceType != DeviceTypeEnum.CLOUD)
                        DeviceCreationStorage.clearData()

                }
                is UIResponseWrapper.Error -> {

                    YMEventSender.deviceCreationOnServerResultEvent(
                        YMDeviceCreationOnServerResultEvent(
                            controlType = data.deviceControlType,
                            withNetworkConfiguration = forceCreation,
                            networkConfigurationType = if (DeviceCreationStorage.wifiRequestProtocol == DeviceControlType.SERVER) YMEventProperty.WIFI else YMEventProperty.BLE,
                            success = false,
                            error = result.error.message
                        )
                    )
                    _deviceCreationLiveData.postValue(
                        MEvent(
                            UIResponse<UIPlacePreview?>(
                                false,
                                null,
                                result.error
                            )
                        )
                    )
                }
            }
        }
    }
    //endregion

    //region Warranty
    fun setupWarranty(deviceId: Long, warranty: WarrantyCheckData) {
        scope.launch {
            // Runs on the Default-dispatcher scope, so it is cancelled in onCleared and not by
            // viewModelScope.
            when (val result = subscriptionRepository.setupWarranty(deviceId, warranty)) {
                is UIResponseWrapper.Success -> {
                    _warrantySetupLiveData.postValue(MEvent(true))
                    DeviceCreationStorage.clearData()
                }
                is UIResponseWrapper.Error -> {
                    // Failures go to the global EventBus as an HTTPErrorEvent. The storage is left
                    // intact.
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }
    //endregion

    val bleProcessError: SharedFlow<BLEError>
        get() = _bleProcessError.asSharedFlow()

    /**
     * This flow has no replay and no buffer, so an error emitted while nothing is collecting is
     * dropped.
     */
    private val _bleProcessError = MutableSharedFlow<BLEError>()
    fun processDeviceCreation(serial: String?) {
        // A null serial returns without emitting any event.
        if (serial == null) return
        viewModelScope.launch {
            // For every control type except LOCAL_BLE, the passed serial is used to poll the
            // server.
            if (DeviceCreationStorage.currentDeviceCreation.deviceControlType != DeviceControlType.LOCAL_BLE) {
                startCheckDeviceStatusBySerial(serial)
            } else {
                // The BLE path ignores the serial argument and uses the one in storage. If that
                // one is null, it returns silently.
                val serialBLE = DeviceCreationStorage.currentDeviceCreation.serial ?: return@launch
                val readRegistrationDataUseCase = DBleReadRegistrationDataUseCase()
                val result = readRegistrationDataUseCase.requestDataForDeviceRegistration(serialBLE, true)
                if (result.success) {
                    YMEventSender.deviceCreationConnectionOverBLEResultEvent(
                        YMConnectionOverBLEResultEvent(
                            success = true
                        )
                    )
                    // The key is written into the shared creation object before createDevice sends
                    // that object to the server.
                    DeviceCreationStorage.currentDeviceCreation.registrationKey = result.key
                    delay(2000)
                    // forceCreation is false here, so the analytics event records no network
                    // configuration.
                    createDevice(false, DeviceCreationStorage.currentDeviceCreation)
                } else {
                    YMEventSender.deviceCreationConnectionOverBLEResultEvent(
                        YMConnectionOverBLEResultEvent(
                            success = false,
                            error = result.failReason?.ruMessageForYM
                        )
                    )
                    // A failure that carries no BLEError ends the coroutine without emitting
                    // anything. In that case only the analytics event records it.
                    _bleProcessError.emit(result.error ?: return@launch)
                }
            }
        }
    }

    fun startCheckDeviceStatusBySerial(serial: String) {

        scope.launch {
            // There is one 7 s wait, then one check each 5 s. A device that never connects is
            // checked at about 7, 12 … 62 s, plus request time, before false is posted.
            for (i in 0..12) {
                if (forceCancel) {
                    Log.d("DeviceStatusCheck", "Force stop")
                    break
                }

                if (i == 0)
                    delay(7000)

                // Any request error counts as not connected, so polling keeps going rather than
                // stopping early.
                val status = isDeviceConnected(serial)
                Log.d("DeviceStatusCheck", status.toString())
                if (status) {
                    // The loop stops at the first connected status, so true is posted at most once
                    // per call.
                    _deviceCheckStatusLiveData.postValue(MEvent(true))
                    break
                } else {
                    // Gives up after the twelfth failed check
                    if (i == 11) {
                        _deviceCheckStatusLiveData.postValue(MEvent(false))
                        break
                    }
                    delay(5000)
                }
            }
        }
    }

    /**
     * Returns true only when the request succeeds and the status equals
     * ConnectionStatus.connected. Every other status or failure gives false.
     */
    private suspend fun isDeviceConnected(serial: String) =
        withContext(scope.coroutineContext) {
            val result = deviceRepository.checkDeviceStatus(serial)
            if (result is UIResponseWrapper.Success)
                if(result.value.status == ConnectionStatus.connected)
                    return@withContext true
                else
                    return@withContext false
            else
                return@withContext false
        }

}
