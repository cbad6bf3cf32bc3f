/*
 * Sends a new geo-zone radius for one building to the server on a background coroutine and reports
 * the outcome. On success the response value is posted, wrapped in MEvent, to
 * rangeConfirmLivaData. On failure an HTTPErrorEvent goes to the default EventBus. Every request
 * runs under parentJob, which onCleared cancels.
 */
package com.elnobex.control.geolocation.range

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GeoRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.geo.request.ChangeGeoZoneRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class RadiusSelectionViewModel : ViewModel() {
    /**
     * Must stay above scope, because Kotlin initializes properties in declaration order and scope
     * reads parentJob through coroutineContext.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * The getter is evaluated once here, so the scope keeps this one job and dispatcher for its
     * whole life.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val geoRepository = GeoRepository(ApiFactory.elnobexApi)

    private val _rangeConfirmLivaData = MutableLiveData<MEvent<Boolean>>()
    val rangeConfirmLivaData: LiveData<MEvent<Boolean>> = _rangeConfirmLivaData

    fun changeGeoZoneRadius(buildingId: Long, radius: Int) {
        scope.launch {
            when (val response = geoRepository.changeGeoZone(buildingId, ChangeGeoZoneRequest(radius))) {
                is UIResponseWrapper.Success -> {
                    // postValue is required because the coroutine runs on a Dispatchers.Default
                    // thread, where setValue would throw.
                    _rangeConfirmLivaData.postValue(MEvent(response.value))
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(
                        HTTPErrorEvent(
                            response.error, false
                        )
                    )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any in-flight request so nothing is posted after the view model is gone.
        parentJob.cancel()
    }
}
