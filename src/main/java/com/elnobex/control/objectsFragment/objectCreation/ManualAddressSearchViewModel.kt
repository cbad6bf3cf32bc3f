/*
 * Runs place searches and place-detail lookups on a background coroutine scope tied to one parent
 * job. Results reach the UI as MEvent values in LiveData, and failures go to EventBus as
 * HTTPErrorEvent. A successful detail lookup also writes the address, the coordinates and a
 * success flag into the ObjectCreationStorage singleton, which the object-creation screen reads
 * when its view is next created. Cancelling the parent job in onCleared stops any lookup still
 * running.
 */
package com.elnobex.control.objectsFragment.objectCreation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.geo.UIGooglePrediction
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GoogleRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.geo.GeoCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

class ManualAddressSearchViewModel : ViewModel() {
    private val parentJob = Job()
    /**
     * Dispatchers.Default keeps the repository calls off the main thread, so results must be
     * delivered with postValue, not setValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)
    private val googleRepository = GoogleRepository(ApiFactory.googleMapsApi)
    private val _searchResultLiveData = MutableLiveData<MEvent<ArrayList<UIGooglePrediction>>>()
    private val _placeDetailLiveData = MutableLiveData<MEvent<Boolean>>()

    val searchResultLiveData: LiveData<MEvent<ArrayList<UIGooglePrediction>>> get() = _searchResultLiveData
    val placeDetailLiveData: LiveData<MEvent<Boolean>>  get() = _placeDetailLiveData

    override fun onCleared() {
        parentJob.cancel()
        super.onCleared()
    }

    fun search(data: String) {
        scope.launch {
            val response = googleRepository.searchPlace(data)
            // A response that is neither Success nor Error produces no result and no error event.
            if (response is UIResponseWrapper.Success) {
                _searchResultLiveData.postValue(MEvent(response.value))
            } else if (response is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    fun getDetailPlaceInfo(placeId : String) {
        scope.launch {
            val response = googleRepository.getPlaceDetailInfo(placeId)
            if (response is UIResponseWrapper.Success) {
                response.value?.let { value ->
                    value.formatted_address?.let { ObjectCreationStorage.address = it }
                    val lat = value.geometry?.location?.lat
                    // Coordinates are stored only when both lat and lng are present; otherwise any
                    // coordinates stored earlier stay in place.
                    if (lat != null && value.geometry?.location?.lng != null) {
                        ObjectCreationStorage.coordinates = GeoCoordinates(value.geometry.location.lat, value.geometry.location.lng)
                    }
                    // The storage is written before the event is posted, so an observer reacting
                    // to true already finds the new address and coordinates.
                    ObjectCreationStorage.isManualSearchSuccess = true
                    _placeDetailLiveData.postValue(MEvent(true))
                }
            } else if (response is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }
}
