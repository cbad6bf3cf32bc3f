/*
 * Sends timer create and remove requests for devices, presets, group presets and geo places from a
 * background coroutine scope, and reports each outcome to the UI. Each public method launches one
 * coroutine that calls a repository and routes the result: success posts true to the timer
 * LiveData, a conflict posts a deferred resolver action, and an error goes to the global EventBus.
 * Invoking the resolver action lets the user continue, which resends the identical request. One
 * parent job, cancelled when the ViewModel is cleared, owns every coroutine.
 */
package com.elnobex.control.ui.fragments.extendedInfo.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GeoRepository
import com.elnobex.control.rest.GroupPresetRepository
import com.elnobex.control.rest.PlaceRepository
import com.elnobex.control.rest.PresetRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.geo.request.ChangeGeoPlaceTimer
import com.elnobex.control.rest.model.geo.request.RemoveGeoTimerRequest
import com.elnobex.control.rest.model.request.TimerCreation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class TimerCreationViewModel: ViewModel() {

    /**
     * Must be declared before scope, because property initializers run top to bottom and scope
     * reads this job while it is being built.
     */
    private val parentJob: CompletableJob = Job()
    /**
     * Read only once, when scope is created, so all work runs on Dispatchers.Default under
     * parentJob.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Cancelling parentJob stops any request still in flight, so no result is posted after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        parentJob.cancel()
        super.onCleared()
    }

    private val placeRepository = PlaceRepository(ApiFactory.elnobexApi)
    private val presetRepository = PresetRepository(ApiFactory.elnobexApi)
    private val groupPresetRepository = GroupPresetRepository(ApiFactory.elnobexApi)
    private val geoRepository = GeoRepository(ApiFactory.elnobexApi)

    /**
     * Shared by all five request methods, including removal, so an observer gets the same true
     * event for a created or a removed timer.
     */
    private val _timerCreationLiveData = MutableLiveData<MEvent<Boolean>>()
    fun getTimerCreLiveData(): LiveData<MEvent<Boolean>> {
        return _timerCreationLiveData
    }
    /**
     * Carries an action rather than the conflict itself; nothing is shown until the observer
     * invokes it.
     */
    private val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()
    fun getConflictResolveLiveData(): LiveData<MEvent<() -> Unit>> {
        return _conflictResolveLiveData
    }


    /**
     * Results arrive on a background thread, hence postValue. A repeated conflict posts a new
     * action, so the cycle lasts until the server accepts the request or returns an error; a
     * result matching none of the three branches is dropped.
     */
    fun createTimerForDevice(
        deviceId: Long,
        timerCreation: TimerCreation,
        conflictResolver: (onContinue: () -> Unit, conflict: ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val res = placeRepository.createTimer(deviceId, timerCreation)
            if (res is UIConflictableResponseWrapper.Success) {
                _timerCreationLiveData.postValue(MEvent(true))
            } else if (res is UIConflictableResponseWrapper.Conflict) {
                // let the user resolve the conflict, then repeat the same request
                _conflictResolveLiveData.postValue(MEvent({
                    // The continue callback captures the original arguments, so the retry sends
                    // the same timerCreation unchanged.
                    conflictResolver.invoke({
                        createTimerForDevice(deviceId, timerCreation, conflictResolver)
                    }, res.conflict)
                }))
            } else if (res is UIConflictableResponseWrapper.Error) {
                // Errors skip the LiveData and reach whichever EventBus subscriber handles
                // HTTPErrorEvent.
                EventBus.getDefault().post(HTTPErrorEvent(res.error))
            }
        }
    }

    /**
     * Same flow as createTimerForDevice, but through the preset repository.
     */
    fun createTimerForPreset(
        presetId: Long,
        timerCreation: TimerCreation,
        conflictResolver: (onContinue: () -> Unit, conflict: ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val res = presetRepository.createTimer(presetId, timerCreation)
            if (res is UIConflictableResponseWrapper.Success) {
                _timerCreationLiveData.postValue(MEvent(true))
            } else if (res is UIConflictableResponseWrapper.Conflict) {
                _conflictResolveLiveData.postValue(MEvent({
                    conflictResolver.invoke({
                        createTimerForPreset(presetId, timerCreation, conflictResolver)
                    }, res.conflict)
                }))
            } else if (res is UIConflictableResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(res.error))
            }
        }
    }

    fun createTimerForGroupPreset(
        groupPresetId: Long,
        timerCreation: TimerCreation,
        conflictResolver: (onContinue: () -> Unit, conflict: ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            val res = groupPresetRepository.createTimer(groupPresetId, timerCreation)
            if (res is UIConflictableResponseWrapper.Success) {
                _timerCreationLiveData.postValue(MEvent(true))
            } else if (res is UIConflictableResponseWrapper.Conflict) {
                _conflictResolveLiveData.postValue(MEvent({
                    conflictResolver.invoke({
                        createTimerForGroupPreset(groupPresetId, timerCreation, conflictResolver)
                    }, res.conflict)
                }))
            } else if (res is UIConflictableResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(res.error))
            }
        }
    }

    /**
     * The plain response wrapper has no conflict case, so a geo request either posts true, posts
     * an error event, or does nothing.
     */
    fun createGeoTimer(buildingId: Long, placeId: Long, data: ChangeGeoPlaceTimer) {
        scope.launch {
            val res = geoRepository.createTimer(buildingId, placeId, data)
            if (res is UIResponseWrapper.Success) {
                _timerCreationLiveData.postValue(MEvent(true))
            } else if (res is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(res.error))
            }
        }
    }

    fun removeGeoTimer(buildingId: Long, placeId: Long, data: RemoveGeoTimerRequest) {
        scope.launch {
            val res = geoRepository.removeTimer(buildingId, placeId, data)
            if (res is UIResponseWrapper.Success) {
                _timerCreationLiveData.postValue(MEvent(true))
            } else if (res is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(res.error))
            }
        }
    }
}
