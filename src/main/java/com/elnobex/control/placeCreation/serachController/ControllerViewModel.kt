/*
 * Backs the controller search step of place creation: each public call launches a coroutine in
 * viewModelScope, calls a repository or the creation use case, and publishes the outcome. Wi-Fi
 * scan results, scan failures and Wi-Fi setup results are posted to LiveData wrapped in MEvent,
 * while BLE connection results go through a SharedFlow. The Wi-Fi scan writes the networks into
 * DeviceCreationStorage before publishing, so a non-empty list the UI receives is read back from
 * that storage.
 */
package com.elnobex.control.placeCreation.serachController

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.ControllerRepository
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.ui.useCases.DeviceCreationProtocol
import com.elnobex.control.ui.useCases.DeviceCreationResult
import com.elnobex.control.ui.useCases.DeviceCreationUseCase

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ControllerViewModel : ViewModel() {
    private val parentJob: CompletableJob = Job()
    private val controllerRepository = ControllerRepository(ApiFactory.controllerApi)
    private val deviceRepository = DeviceRepository(ApiFactory.elnobexApi)

    private val _networkSearchLiveData = MutableLiveData<MEvent<ArrayList<Any>>>()
    val networkSearchLiveData: LiveData<MEvent<ArrayList<Any>>> = _networkSearchLiveData

    private val _networkSearchErrorLiveData = MutableLiveData<MEvent<Boolean>>()
    val networkSearchErrorLiveData: LiveData<MEvent<Boolean>> = _networkSearchErrorLiveData

    private val _setupWiFiLiveData = MutableLiveData<MEvent<Boolean>>()
    val setupWiFiLiveData: LiveData<MEvent<Boolean>> = _setupWiFiLiveData

    /**
     * No replay or buffer is configured, so a result emitted while no collector is subscribed is
     * dropped rather than delivered later.
     */
    private val _uiStateFlow = MutableSharedFlow<DeviceCreationResult>()
    val uiStateFlow: SharedFlow<DeviceCreationResult> = _uiStateFlow.asSharedFlow()

    private val creationUseCase = DeviceCreationUseCase(deviceRepository)

    fun getConnectionMethod(): DeviceCreationProtocol = creationUseCase.getConnectionMethod()

    fun connectToDeviceOverBLE(serial: String) {
        viewModelScope.launch {
            val result = creationUseCase.connectToDeviceByBle(serial)
            when (result) {
                is UIResponseWrapper.Success -> {
                    _uiStateFlow.emit(result.value)
                }

                is UIResponseWrapper.Error -> {
                    // Errors are not reported to the UI.
                }
            }
        }
    }

    fun requestWiFiNetworksOverHttp() {
        viewModelScope.launch {
            // A null result is treated as a failed request, distinct from an empty list, which is
            // a successful scan that found nothing.
            val networks = controllerRepository.getWiFiNetworks()
            if (networks == null) {
                _networkSearchErrorLiveData.postValue(MEvent(true))
            } else {
                // Storing must come first because the non-empty branch reads the list back from
                // DeviceCreationStorage instead of using networks directly.
                DeviceCreationStorage.saveWiFiNetworks(DeviceControlType.SERVER, networks)
                when (networks.isEmpty()) {
                    // An empty scan still posts a fresh empty list, so observers receive an event
                    // rather than nothing.
                    true -> _networkSearchLiveData.postValue(MEvent(arrayListOf()))
                    false -> _networkSearchLiveData.postValue(MEvent(DeviceCreationStorage.getWiFiNetworks()))
                }
            }
        }
    }

    fun setupWiFi(ssid: String, password: String) {
        viewModelScope.launch {
            // Whatever Boolean setupNetwork returns is posted unchanged, so both true and false
            // produce an event.
            val isConnected = controllerRepository.setupNetwork(ssid, password)
            _setupWiFiLiveData.postValue(MEvent(isConnected))
        }
    }
}
