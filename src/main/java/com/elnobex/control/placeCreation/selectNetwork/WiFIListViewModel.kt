/*
 * Loads the Wi-Fi networks a device can see, either by asking the device over BLE or by asking the
 * server. The results go out on two shared flows. Both methods start a coroutine on the IO
 * dispatcher and return at once. A network list goes to uiStateFlow, and a failure goes to
 * uiBleErrorFlow. These flows keep no replay, so a screen must already be collecting before it
 * calls either method, or the emitted value is dropped.
 */
package com.elnobex.control.placeCreation.selectNetwork

import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.protocol.elnobex.useCases.DBleRequestWifiNetworksUseCase
import com.elnobex.control.model.UIWifiNetwork
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.NetworkConfigurationRepository
import com.elnobex.control.rest.api.ApiFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class WiFIListViewModel : ViewModel() {
    private val networkConfigurationRepository = NetworkConfigurationRepository(ApiFactory.elnobexApi)

    private val _bleErrorFlow = MutableSharedFlow<BLEError?>()
    val uiBleErrorFlow: SharedFlow<BLEError?> = _bleErrorFlow.asSharedFlow()

    private val _uiStateFlow = MutableSharedFlow<ArrayList<UIWifiNetwork>>()
    val uiStateFlow: SharedFlow<ArrayList<UIWifiNetwork>> = _uiStateFlow.asSharedFlow()

    fun getWiFiList(placeId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // Falls back to the device being created when the place has no serial number
            val serial = AppStorage.getPlaceById(placeId)?.serialNumber
                ?: DeviceCreationStorage.currentDeviceCreation.serial ?: return@launch

            // This is reached only with a serial; when both lookups give null, the coroutine has
            // already returned without emitting a list or an error.
            val result =
                DBleRequestWifiNetworksUseCase().request(DBLEProcessType.RequestWiFiPoints(serial))

            if (result.success) {
                // A successful result with no networks is shown as an empty list.
                _uiStateFlow.emit(result.networks ?: ArrayList())
            } else {
                _bleErrorFlow.emit(result.failReason)
            }
        }
    }

    fun getWiFiListForDeviceFromServer(placeId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val wrapper = networkConfigurationRepository.getAvailableWiFi(placeId)) {
                is UIResponseWrapper.Success -> {
                    _uiStateFlow.emit(ArrayList(wrapper.value))
                }
                is UIResponseWrapper.Error -> {
                    // A null error marks a server failure; its details go out through EventBus as
                    // an HTTPErrorEvent.
                    _bleErrorFlow.emit(null)
                    EventBus.getDefault().post(HTTPErrorEvent(wrapper.error))
                }
            }
        }
    }
}
