/*
 * Loads either one device error or one recommendation for a device, and can close a
 * recommendation, publishing each result through a shared flow. getData picks which single request
 * to make, and each request runs on the IO dispatcher. On success, the returned value goes to that
 * request's own flow. On failure, the UIError goes to restErrorFlow and is also posted as an
 * HTTPErrorEvent on the default EventBus. The flows have no replay, so only collectors that are
 * already active receive a value.
 */
package com.elnobex.control.ui.fragments.climateOnline.errorRecommendation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.model.UIError
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ClimateOnlineRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.climateOnline.DeviceError
import com.elnobex.control.rest.model.climateOnline.Recommendation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class COErrorRecommendationFragmentViewModel() : ViewModel() {

    val repository = ClimateOnlineRepository(ApiFactory.elnobexApi)

    //CLOSE RECOMMENDATION
    private val _uiCloseRecommendationStateFlow = MutableSharedFlow<Long>()
    /**
     * Carries the Long that closeRecommendationById returns on success.
     */
    val uiCloseRecommendationStateFlow: SharedFlow<Long> = _uiCloseRecommendationStateFlow.asSharedFlow()

    //getById ERROR
    private val _uiErrorStateFlow = MutableSharedFlow<DeviceError>()
    val uiErrorStateFlow: SharedFlow<DeviceError> = _uiErrorStateFlow.asSharedFlow()

    //getById RECOMMENDATION
    private val _uiRecommendationStateFlow = MutableSharedFlow<Recommendation>()
    val uiRecommendationStateFlow: SharedFlow<Recommendation> = _uiRecommendationStateFlow.asSharedFlow()

    //REST ERROR
    private val _restErrorFlow = MutableSharedFlow<UIError>()
    val restErrorFlow: SharedFlow<UIError> = _restErrorFlow.asSharedFlow()


    /**
     * A recommendation id takes precedence over an error id, and null and -1 both count as absent.
     * For example, getData(5, -1, 7) requests device error 7, while getData(5) requests nothing.
     */
    fun getData(deviceId: Long, recommendationId: Long? = null, errorId: Long? = null){
        if(recommendationId != null && recommendationId != -1L) requestRecommendation(deviceId, recommendationId) else if(errorId != null && errorId != -1L) requestDeviceError(deviceId,errorId)
    }

    private fun requestDeviceError(deviceId: Long, errorId: Long){
        viewModelScope.launch(Dispatchers.IO) {
            // Any UIResponseWrapper variant other than Success or Error falls to the empty branch
            // and emits nothing.
            when (val response = repository.getDeviceErrorById(deviceId, errorId)) {
                is UIResponseWrapper.Success -> {
                    _uiErrorStateFlow.emit(response.value)
                }

                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(response.error)
                    // Each failure is reported twice: once to this ViewModel's collectors and once
                    // app-wide through EventBus.
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }

                else -> {}
            }
        }
    }

    private fun requestRecommendation(deviceId: Long, recommendationId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.getRecommendationById(deviceId, recommendationId)) {
                is UIResponseWrapper.Success -> {
                    _uiRecommendationStateFlow.emit(response.value)
                }

                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(response.error)
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }

                else -> {}
            }
        }
    }

    fun closeRecommendation(deviceId: Long, recommendationId: Long){
        // Runs in a new CoroutineScope rather than viewModelScope, so the close request is not
        // cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            when (val response = repository.closeRecommendationById(deviceId, recommendationId)) {
                is UIResponseWrapper.Success -> {
                    _uiCloseRecommendationStateFlow.emit(response.value)
                }

                is UIResponseWrapper.Error -> {
                    _restErrorFlow.emit(response.error)
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }

                else -> {}
            }
        }
    }
}
