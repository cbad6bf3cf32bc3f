/*
 * Loads climate information for one building off the main thread and reports the outcome through
 * two shared flows: a successful list goes to uiStateFlow, while a failure goes to restErrorFlow
 * and is also posted on the default EventBus as an HTTPErrorEvent. Both flows are created without
 * replay, so collectors must already be subscribed when loadBuildingInfo runs or the result is
 * dropped.
 */
package com.elnobex.control.ui.fragments.climateOnline.buildingInformation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.model.UIError
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ClimateOnlineRepository
import com.elnobex.control.rest.api.ApiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.greenrobot.eventbus.EventBus

class COBuildingInformationViewModel: ViewModel() {
    val repository = ClimateOnlineRepository(ApiFactory.elnobexApi)

    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiStateFlow: SharedFlow<ArrayList<Any>> = _uiStateFlow.asSharedFlow()

    private val _restErrorFlow = MutableSharedFlow<UIError>()
    val restErrorFlow: SharedFlow<UIError> = _restErrorFlow.asSharedFlow()

    fun loadBuildingInfo(buildingId: Long) {
        // Runs in viewModelScope, so a pending request is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getCOInformationForBuilding(buildingId)
            when (response) {
                is UIResponseWrapper.Success -> {
                    _uiStateFlow.emit(response.value)
                }
                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(response.error)
                    // Posted after the flow emission, so both the screen and global listeners
                    // receive the same error.
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }
}
