/*
 * Sends a building's geolocation requests on a background coroutine scope and reports the results.
 * Loading the settings updates the screen state shared through GeoLocationStorage and posts a
 * one-shot event to observers. The two toggle calls report only failures. Each failure is
 * broadcast as an HTTPErrorEvent on the default EventBus. All coroutines are children of one Job,
 * which is cancelled when the ViewModel is cleared.
 */
package com.elnobex.control.geolocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.geo.UIBuildingGeoSettings
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GeoRepository
import com.elnobex.control.rest.api.ApiFactory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class GeoLocationSettingsViewModel: ViewModel() {

    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * Every launch uses this scope, so cancelling parentJob in onCleared also stops requests that
     * are still running.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }


    private val geoRepository = GeoRepository(ApiFactory.elnobexApi)


    /**
     * Observers get the settings wrapped in MEvent, or null after a failed load, so they must
     * handle a null value.
     */
    private val _onGeoSettingsLiveData = MutableLiveData<MEvent<UIBuildingGeoSettings>?>()
    val geoSettingsLiveData: LiveData<MEvent<UIBuildingGeoSettings>?>
        get() = _onGeoSettingsLiveData

    fun getGeoSettingsForBuilding(buildingId: Long) {

        // This runs on Dispatchers.Default, so results are sent with postValue, because setValue
        // may only be called on the main thread.
        scope.launch {
            val result = geoRepository.getGeoModeInfo(buildingId)
            val screenStorage = GeoLocationStorage.geoLocationSettingsScreenState

            when (result) {
                is UIResponseWrapper.Success -> {
                    // The screen state is switched before posting, so the content is already
                    // marked visible when observers get the event.
                    screenStorage.successLoading()
                    _onGeoSettingsLiveData.postValue(MEvent(result.value))
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))

                    screenStorage.errorLoading()
                    _onGeoSettingsLiveData.postValue(null)
                }
            }
        }
    }

    /**
     * A success is ignored and nothing is refreshed here; only a failure has an effect, through
     * the HTTPErrorEvent.
     */
    fun changeMyOwnTriggerValue(buildingId: Long, value: Boolean) {

        scope.launch {
            val result = geoRepository.changeOwnTriggerState(buildingId, value)

            when (result) {
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))

                }
                is UIResponseWrapper.Success -> {
                }
            }
        }
    }


    /**
     * Same pattern as changeMyOwnTriggerValue: the result is used only to report a failure.
     */
    fun changeBuildingGeoModeValue(buildingId: Long, value: Boolean) {


        scope.launch {
            val result = geoRepository.changeGeoModeForBuilding(buildingId, value)

            when (result) {
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))

                }
                is UIResponseWrapper.Success -> {
                }
            }
        }

    }
}
