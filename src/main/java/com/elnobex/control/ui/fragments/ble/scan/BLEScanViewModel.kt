/*
 * Runs a BLE device scan for the scan screen and exposes its results. The scan use case runs on
 * its own IO scope, and each result it reports replaces the StateFlow state; an error's reason is
 * also sent once through a SharedFlow. The screen calls findDevices to reset the state and start a
 * scan, and abortScan to stop it; onCleared aborts the scan and then cancels the IO scope.
 */
package com.elnobex.control.ui.fragments.ble.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.processes.ScanBLEDevicesUseCase
import com.elnobex.control.ble.processes.scan.ScanProcessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BLEScanViewModel : ViewModel() {

    /**
     * This scope is separate from viewModelScope, so onCleared must cancel it by hand.
     */
    private val scanScope = CoroutineScope(Dispatchers.IO)

    private val searchDevices =
        ScanBLEDevicesUseCase(scope = scanScope)

    private val _uiStateFlow = MutableStateFlow(BLEScanFragmentState())
    val uiStateFlow: StateFlow<BLEScanFragmentState> = _uiStateFlow.asStateFlow()

    /**
     * With no replay, an error emitted while nothing is collecting is dropped.
     */
    private val _uiErrorFlow = MutableSharedFlow<BLEError>()
    val uiErrorFlow: SharedFlow<BLEError> = _uiErrorFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            searchDevices.processResultFlow.collect { processResult ->
                when (processResult) {
                    is ScanProcessResult.Success -> _uiStateFlow.value =
                        BLEScanFragmentState(processResult)

                    is ScanProcessResult.Error -> {
                        _uiStateFlow.value = BLEScanFragmentState(processResult)
                        // An error result with a null reason updates the state but emits nothing.
                        processResult.reason?.let { _uiErrorFlow.emit(it) }
                    }
                }
            }
        }
    }

    fun findDevices() {
        viewModelScope.launch {
            // Resets to the empty state first so earlier results are not shown during a new scan.
            _uiStateFlow.value = BLEScanFragmentState()
            searchDevices.startScan()
        }
    }

    fun abortScan() {
        searchDevices.abort()
    }

    override fun onCleared() {
        searchDevices.abort()
        scanScope.cancel()
        super.onCleared()
    }
}
