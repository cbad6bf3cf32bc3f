/*
 * Fetches a function's description by id on the view model's coroutine scope and hands it to
 * observers through LiveData, wrapped in an MEvent. A successful repository response becomes the
 * new LiveData value. An error response leaves that value untouched and is broadcast on the
 * default EventBus as an HTTPErrorEvent, so only successes reach observers of this LiveData.
 */
package com.elnobex.control.ui.fragments.functionInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.PlaceRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.functions.FunctionDescription
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FunctionInfoViewModel : ViewModel() {

    val placeRepository: PlaceRepository = PlaceRepository(ApiFactory.elnobexApi)

    private val _functionDescriptionViewModel = MutableLiveData<MEvent<FunctionDescription>>()
    val functionDescriptionViewModel: LiveData<MEvent<FunctionDescription>> = _functionDescriptionViewModel

    fun getFunctionDescription(functionId: Long) {
        viewModelScope.launch {
            val response = placeRepository.getFunctionDescription(functionId)
            when (response) {
                is UIResponseWrapper.Success -> {
                    // postValue can be called from any thread. If several values are posted before
                    // the main thread runs, observers receive only the last one.
                    _functionDescriptionViewModel.postValue(MEvent(response.value))
                }
                is UIResponseWrapper.Error -> {
                    // Observers of the LiveData see no change on failure and keep any earlier
                    // description.
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }
}
