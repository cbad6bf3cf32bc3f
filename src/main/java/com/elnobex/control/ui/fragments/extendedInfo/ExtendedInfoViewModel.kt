/*
 * Fetches a state-details list for a preset, group preset, device or geo timer from one of four
 * repositories, and publishes it through a single LiveData that all four loaders share. Observers
 * therefore see whichever result was posted last. Each loader launches a coroutine and switches on
 * the repository's Success or Error wrapper. On Success it posts the list wrapped in MEvent and
 * UIResponse. On Error, three loaders post the loading-error list with success = false, and all
 * four send an HTTPErrorEvent on the default EventBus.
 */
package com.elnobex.control.ui.fragments.extendedInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GeoRepository
import com.elnobex.control.rest.GroupPresetRepository
import com.elnobex.control.rest.PlaceRepository
import com.elnobex.control.rest.PresetRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.utils.Utils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ExtendedInfoViewModel : ViewModel() {
    private val parentJob = Job()
    /**
     * Built from the getter below, which has no backing field, so it is evaluated here after
     * parentJob is already set. The scope therefore runs on Dispatchers.Default and is cancelled
     * together with parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)

    private val presetRepository = PresetRepository(ApiFactory.elnobexApi)
    private val groupPresetRepository = GroupPresetRepository(ApiFactory.elnobexApi)
    private val placeRepository = PlaceRepository(ApiFactory.elnobexApi)
    private val geoRepository = GeoRepository(ApiFactory.elnobexApi)

    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val _stateDetailsLiveData =
        MutableLiveData<MEvent<UIResponse<ArrayList<Any>>>>()

    /**
     * Observers get a read-only view; only this class posts to the backing MutableLiveData, and
     * every loader below writes to this same stream.
     */
    val stateDetailsLiveData: LiveData<MEvent<UIResponse<ArrayList<Any>>>> get() = _stateDetailsLiveData

    /**
     * Cancelling parentJob stops any request still running in scope, so the loaders launched there
     * post nothing after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    fun loadPresetInfo(presetId: Long) {
        scope.launch {
            val result = presetRepository.getPresetById(presetId)

            when (result) {
                is UIResponseWrapper.Success -> {
                    val preset = result.value

                    // Uses postValue because the coroutine runs on a background thread. If several
                    // posts land before the main thread handles them, only the last one reaches
                    // observers.
                    _stateDetailsLiveData.postValue(
                        MEvent(
                            UIResponse(
                                data = preset.getStateDetails()
                            )
                        )
                    )
                }
                is UIResponseWrapper.Error -> {
                    // Posts the loading-error list flagged as a failure; the HTTP error itself
                    // goes out on EventBus below.
                    _stateDetailsLiveData.postValue(
                        MEvent(
                            UIResponse(
                                success = false,
                                data = Utils.loadingDataErrorAsList
                            )
                        )
                    )

                    EventBus
                        .getDefault()
                        .post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * hideOffSettings is passed straight to getStateDetails on success and defaults to false, so
     * callers that omit it get every setting listed.
     */
    fun loadGroupPresetInfo(groupPresetId: Long, hideOffSettings: Boolean = false) {
        scope.launch {
            val result = groupPresetRepository.getPresetById(groupPresetId)

            when (result) {
                is UIResponseWrapper.Success -> {
                    val groupPreset = result.value

                    _stateDetailsLiveData.postValue(
                        MEvent(
                            UIResponse(
                                data = groupPreset.getStateDetails(hideOffSettings)
                            )
                        )
                    )
                }

                is UIResponseWrapper.Error -> {
                    _stateDetailsLiveData.postValue(
                        MEvent(
                            UIResponse(
                                success = false,
                                data = Utils.loadingDataErrorAsList
                            )
                        )
                    )

                    EventBus
                        .getDefault()
                        .post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    fun loadDeviceState(deviceId: Long) {
        scope.launch {
            val result = placeRepository.getStateDetails(deviceId)

            when (result) {
                is UIResponseWrapper.Success -> {
                    val list = result.value

                    _stateDetailsLiveData.postValue(MEvent(UIResponse(
                        data = list
                    )))
                }

                is UIResponseWrapper.Error -> {

                    // Unlike the other loaders, a failure here posts nothing to
                    // stateDetailsLiveData. Observers keep their previous value, and only the
                    // EventBus event reports the error.
                    EventBus
                        .getDefault()
                        .post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    fun loadStateForGeoTimer(buildingId: Long, deviceId: Long, geoState: GeoStateType) {
        // Runs in viewModelScope rather than scope, so it starts on the main dispatcher and is
        // cancelled when the ViewModel is cleared, independently of parentJob; postValue below
        // still works from that thread.
        viewModelScope.launch {
            val result = geoRepository.getStateForTimer(buildingId, deviceId, geoState)
            when (result) {
                is UIResponseWrapper.Success -> {
                    val list = result.value

                    _stateDetailsLiveData.postValue(
                        MEvent(
                            UIResponse(
                                data = list
                            )
                        )
                    )
                }

                is UIResponseWrapper.Error -> {
                    _stateDetailsLiveData.postValue(
                        MEvent(
                            UIResponse(
                                success = false,
                                data = Utils.loadingDataErrorAsList
                            )
                        )
                    )

                    EventBus
                        .getDefault()
                        .post(HTTPErrorEvent(result.error))
                }
            }
        }
    }
}
