/*
 * Loads energy consumption details for a chosen period and hands them to the UI. getData starts a
 * coroutine tied to the ViewModel's lifetime. It sends the devices, period type and timestamp
 * together with the building selected on the dashboard. A success is emitted on a shared flow, and
 * a failure is posted to the global EventBus as an HTTPErrorEvent.
 */
package com.elnobex.control.ui.fragments.energy.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.EnergyRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.energy.details.EnergyConsumptionPeriodDetails
import com.elnobex.control.rest.model.energy.details.EnergyPeriodDetailsRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EnergyPeriodDetailsViewModel : ViewModel() {

    val repository = EnergyRepository(ApiFactory.elnobexApi)

    /**
     * Created with no replay, so a result emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _uiListStateFlow =
        MutableSharedFlow<EnergyConsumptionPeriodDetails>()

    val uiListStateFlow: SharedFlow<EnergyConsumptionPeriodDetails> =
        _uiListStateFlow.asSharedFlow()

    fun getData(devices: LongArray?, periodType: String?, timestamp: Long?) {
        viewModelScope.launch {
            // The building id is read from shared app state when the request is built, not passed
            // in by the caller.
            val result = repository.getEnergyPeriodDetailsConsumption(
                buildingId = AppStorage.dashBoardScreenState.selectedBuildingId,
                requestBody = EnergyPeriodDetailsRequest(
                    device = devices,
                    periodType = periodType,
                    timestamp = timestamp
                )
            )
            when (result) {
                is UIResponseWrapper.Success -> _uiListStateFlow.emit(result.value)
                is UIResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(result.error))
            }
        }
    }
}
