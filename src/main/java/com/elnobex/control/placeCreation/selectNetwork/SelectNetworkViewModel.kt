/*
 * Configures a controller's Wi-Fi network and reports the outcome to the UI. The network can be
 * set through the controller repository, over BLE with a registration key for new devices or with
 * a stored token for existing places, or through the server. Results go out through a LiveData of
 * events, a SharedFlow of BLE errors, a StateFlow of connection results and a SharedFlow of
 * connection checks. After a BLE or server change, the device's connection status is polled
 * through the device repository before success is reported. Coroutines run either in a private
 * scope tied to parentJob or in viewModelScope.
 */
package com.elnobex.control.placeCreation.selectNetwork

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.App
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.R
import com.elnobex.control.ble.events.BLEForceDisconnect
import com.elnobex.control.ble.events.BLEMoveToLocalControl
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.model.UIError
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ControllerRepository
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.DeviceRepositoryForBle
import com.elnobex.control.rest.NetworkConfigurationRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.device.ChangeDeviceControlTypeRequest
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.ConnectionStatus
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleAuthOnDeviceUseCase
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleSetupWifiNetworkUseCase
import com.elnobex.control.placeCreation.DeviceCreationStorage

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class SelectNetworkViewModel : ViewModel() {
    /**
     * Parent of every coroutine launched through scope, so cancelling it in onCleared stops them.
     */
    private val parentJob = Job()
    /**
     * The getter declared below has no backing field, so it can be read here even though it is
     * declared after this line; parentJob is already set by then.
     */
    private val scope = CoroutineScope(coroutineContext)

    private val controllerRepository = ControllerRepository(ApiFactory.controllerApi)
    private val deviceRepository = DeviceRepository(ApiFactory.elnobexApi)
    private val deviceRepositoryForBle = DeviceRepositoryForBle(ApiFactory.elnobexApi)
    private val networkConfigurationRepository = NetworkConfigurationRepository(ApiFactory.elnobexApi)

    /**
     * Work launched through scope runs on the Default dispatcher, not the main thread.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    /**
     * Set with postValue because most writers run on background threads.
     */
    private val _setupWiFiLiveData = MutableLiveData<MEvent<Boolean>>()
    val setupWiFiLiveData: LiveData<MEvent<Boolean>>
        get() = _setupWiFiLiveData

    /**
     * Has no replay and no buffer, so an error emitted while nothing is collecting is dropped.
     */
    private val _bleErrorFlow = MutableSharedFlow<BLEError?>()
    val uiBleErrorFlow: SharedFlow<BLEError?> = _bleErrorFlow.asSharedFlow()

    /**
     * Holds the latest result of a Wi-Fi change or a forced switch; collectors get the current
     * value when they subscribe.
     */
    private val _uiStateFlow = MutableStateFlow(WiFiNetworkConnectionResult())
    val uiStateFlow: StateFlow<WiFiNetworkConnectionResult> = _uiStateFlow.asStateFlow()

    /**
     * Like the error flow, this keeps no replay, so a result with no collector is lost.
     */
    private val _connectedFlow = MutableSharedFlow<Boolean>()
    val connectedFlow: SharedFlow<Boolean> = _connectedFlow.asSharedFlow()

    /**
     * Makes one status check with no polling and emits its result; a null serial does nothing.
     */
    fun checkStateForCurrentDevice(serial: String?) {
        if (serial == null) return

        scope.launch {
            val connected = isDeviceConnected(serial)
            _connectedFlow.emit(connected)
        }
    }

    /**
     * Posts the repository's result as the event value, so the event can carry false as well as
     * true.
     */
    fun setupWiFi(ssid: String, password: String) {
        scope.launch {
            val connected = controllerRepository.setupNetwork(ssid, password)
            _setupWiFiLiveData.postValue(MEvent(connected))
        }
    }

    /**
     * Runs in viewModelScope, so onCleared's parentJob cancel does not stop it; the ViewModel
     * framework cancels it instead.
     */
    fun setupWiFiByBLE(serial: String, ssid: String, password: String) {
        viewModelScope.launch {
            // With no stored registration key the coroutine ends quietly, and no error is emitted.
            val deviceRegistrationKey = DeviceCreationStorage.registrationKey ?: return@launch

            // Authentication must succeed before the Wi-Fi credentials are sent; a failure emits
            // its reason and stops here.
            val authResult = DBleAuthOnDeviceUseCase().auth(serial, deviceRegistrationKey)
            if (!authResult.success) {
                _bleErrorFlow.emit(authResult.failReason)
                return@launch
            }

            // On success only the LiveData event fires, and the server status is not polled here.
            val setupWifiResult = DBleSetupWifiNetworkUseCase().setupWiFi(serial, ssid, password)
            if (setupWifiResult.success) {
                _setupWiFiLiveData.postValue(MEvent(true))
            } else {
                _bleErrorFlow.emit(setupWifiResult.failReason)
            }
        }
    }

    /**
     * A null ssid is ignored, while a null password is passed on to the BLE setup unchanged.
     */
    fun changeWiFiByBLE(placeId: Long, ssid: String?, password: String?) {
        if (ssid == null) return

        scope.launch {
            // An unknown placeId ends the coroutine with no state update.
            val place = AppStorage.getPlaceById(placeId) ?: return@launch

            val token = place.bleDeviceInfo.bleAuthToken!!
            val bleAuthResult = DBleAuthOnDeviceUseCase().auth(place, token)
            if (!bleAuthResult.success) {
                _bleErrorFlow.emit(bleAuthResult.failReason)
                return@launch
            }

            // Runs only after BLE authentication has succeeded, using the place's serial number.
            val setupWifiResult = DBleSetupWifiNetworkUseCase().setupWiFi(place.serialNumber, ssid, password)
            if (!setupWifiResult.success) {
                _bleErrorFlow.emit(setupWifiResult.failReason)
                return@launch
            }

            // Waits up to about 30 seconds for the server to see the device before the control
            // type is changed.
            if (getDeviceStatus(place.serialNumber)) {
                val response = deviceRepositoryForBle.changeDeviceControlType(
                    placeId,
                    ChangeDeviceControlTypeRequest(DeviceControlType.SERVER)
                )
                if (response is UIResponseWrapper.Success) {
                    // The BLE link is dropped only after the server has accepted the change to
                    // SERVER control.
                    EventBus.getDefault().post(
                        BLEForceDisconnect(place.serialNumber)
                    )

                    _uiStateFlow.value = WiFiNetworkConnectionResult(true)
                } else if (response is UIResponseWrapper.Error) {
                    _uiStateFlow.value = WiFiNetworkConnectionResult(false)
                    EventBus.getDefault().post(
                        HTTPErrorEvent(response.error)
                    )
                }
            } else {
                // The device never reported itself connected, so a failure with an error built
                // from string resources is published and the control type is left unchanged.
                _uiStateFlow.value = WiFiNetworkConnectionResult(
                    false,
                    UIError(
                        title = App.instance.getString(R.string.Ошибка),
                        message = App.instance.getString(R.string.Потеряно_соединение_с_контроллером_пожалуйста_попробуйте_еще_раз)
                    )
                )
            }
        }
    }

    /**
     * A null password is sent as an empty string.
     */
    fun changeWiFiByServer(placeId: Long, ssid: String, password: String?) {
        scope.launch {
            val changeNetworkResponse = networkConfigurationRepository.setWiFiNetwork(placeId, ssid, password ?: "")
            when (changeNetworkResponse) {
                is UIResponseWrapper.Success -> {
                    // The place is looked up only to get its serial number; if it is missing, no
                    // result is published.
                    val place = AppStorage.getPlaceById(placeId) ?: return@launch

                    if (getDeviceStatus(place.serialNumber)) {
                        _uiStateFlow.value = WiFiNetworkConnectionResult(true)
                    } else {
                        _uiStateFlow.value = WiFiNetworkConnectionResult(
                            false,
                            UIError(
                                title = App.instance.getString(R.string.Ошибка),
                                message = App.instance.getString(R.string.Потеряно_соединение_с_контроллером_пожалуйста_попробуйте_еще_раз)
                            )
                        )
                    }
                }
                is UIResponseWrapper.Error -> {
                    _uiStateFlow.value = WiFiNetworkConnectionResult(false)
                    EventBus.getDefault().post(
                        HTTPErrorEvent(changeNetworkResponse.error)
                    )
                }
            }
        }
    }

    // Polls the device until it reports itself connected or the attempts run out.
    private suspend fun getDeviceStatus(serialNumber: String?): Boolean {
        var count = 0
        // With 6 tries and a 5000 ms delay before each check, the first check comes after 5 s, and
        // false is returned after about 30 s plus request time.
        while (count < CHECK_DEVICE_STATUS_MAX_TRY_COUNT) {
            delay(CHECK_DEVICE_STATUS_DELAY)

            if (isDeviceConnected(serialNumber)) {
                return true
            }

            count++
        }
        return false
    }

    private suspend fun isDeviceConnected(serialNumber: String?): Boolean {
        // Runs the status request in the private scope's context, on Default and under parentJob.
        val response = withContext(scope.coroutineContext) {
            deviceRepository.checkDeviceStatus(serialNumber ?: "")
        }
        return when (response) {
            is UIResponseWrapper.Success -> {
                val status = response.value
                // Any Error response, or any status other than connected, counts as not connected.
                status.status == ConnectionStatus.connected
            }
            else -> false
        }
    }

    /**
     * Switches control to SERVER without touching Wi-Fi; a null place does nothing.
     */
    fun forceChangeConnectionToWiFi(place: UIPlacePreview?) {
        if (place == null) return

        viewModelScope.launch {
            val response = deviceRepositoryForBle.changeDeviceControlType(
                place.id,
                ChangeDeviceControlTypeRequest(DeviceControlType.SERVER)
            )
            if (response is UIResponseWrapper.Success) {
                // On success, screen state is reset from the current user's type before the BLE
                // events are posted.
                AppStorage.deviceControlScreenState.setupUserType(
                    AppUserStorage.user.userType
                )
                AppStorage.deviceControlScreenState.controlFirstState(false)

                // Both events are posted before the success state, so subscribers act on them
                // before the UI sees the result.
                EventBus.getDefault().post(BLEMoveToLocalControl(false))

                EventBus.getDefault().post(
                    BLEForceDisconnect(place.serialNumber)
                )

                _uiStateFlow.value = WiFiNetworkConnectionResult(true, null)
            } else if (response is UIResponseWrapper.Error) {
                // On failure, only the first-state flag is cleared; the user type and the BLE
                // connection are left as they are.
                AppStorage.deviceControlScreenState.controlFirstState(false)

                _uiStateFlow.value = WiFiNetworkConnectionResult(false)
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    override fun onCleared() {
        // Stops coroutines launched through scope, including any polling still in progress;
        // viewModelScope work is cancelled by the framework.
        parentJob.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * Number of status checks getDeviceStatus makes before it gives up.
         */
        private const val CHECK_DEVICE_STATUS_MAX_TRY_COUNT = 6
        private const val CHECK_DEVICE_STATUS_DELAY = 5000L
    }
}
