/*
 * Performs the object-creation screen's background work on a coroutine scope tied to one parent
 * job. It turns map coordinates into an address, and it creates or updates a building through the
 * object repository. Results are posted to the fragment as MEvent LiveData from
 * Dispatchers.Default, and HTTP failures go to EventBus as HTTPErrorEvent. Create and update
 * success share one LiveData, which the fragment treats as the signal to close. Cancelling the
 * parent job in onCleared stops all pending calls.
 */
package com.elnobex.control.objectsFragment.objectCreation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GoogleRepository
import com.elnobex.control.rest.ObjectRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.request.BuildingCreation
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class ObjectCreationViewModel : ViewModel() {
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * Built once from the getter's value, so every launched coroutine is a child of parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val googleRepository = GoogleRepository(ApiFactory.googleMapsApi)
    private val objectRepository = ObjectRepository(ApiFactory.elnobexApi)
    private val _coordinateDecodedLivaData = MutableLiveData<MEvent<String>>()
    private val _newObjectLiveData = MutableLiveData<MEvent<UIObject>>()

    val coordinateDecodedLivaData: LiveData<MEvent<String>> get() = _coordinateDecodedLivaData
    val newObjectLiveData: LiveData<MEvent<UIObject>> get() = _newObjectLiveData

    fun decodeCoordinates(latLng: LatLng) {
        scope.launch {
            // A null address posts nothing, leaving the shown address unchanged. Fast drags start
            // overlapping lookups, and the one that finishes last wins, not necessarily the one
            // started last.
            val address = googleRepository.findPlaceByCoordinates(latLng)
            address?.let { decodedAddress -> _coordinateDecodedLivaData.postValue(MEvent(decodedAddress)) }
        }
    }

    fun createNewObject(data: BuildingCreation) {
        scope.launch {
            val response = objectRepository.createNewObject(data)
            if (response is UIResponseWrapper.Success) {
                _newObjectLiveData.postValue(MEvent(response.value))
                // After a successful create, the dashboard selection switches to the new
                // building's id.
                AppStorage.savedDashBoardScreenState.selectedBuildingId = response.value.id
            } else if (response is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    fun editObject(buildingId : Long, buildingCreation: BuildingCreation) {
        scope.launch {
            // Unlike a create, an edit leaves the dashboard selection unchanged.
            val response = objectRepository.updateObject(buildingId, buildingCreation)
            if (response is UIResponseWrapper.Success) {
                _newObjectLiveData.postValue(MEvent(response.value))
            } else if (response is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every lookup and save still in flight; their results are never posted.
        parentJob.cancel()
    }
}
