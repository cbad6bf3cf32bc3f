/*
 * Copies one place's schedule periods to a list of other places on a background coroutine and
 * reports the outcome through a LiveData. copySettings turns each period into a
 * SchedulePeriodCreation, sends one request through ScheduleRepository, then posts true on success
 * or the error on failure. Failures are also broadcast on the default EventBus. Every coroutine
 * runs under parentJob, which onCleared cancels.
 */
package com.elnobex.control.scheduleCreationFragment.placeSelect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.schedule.UIPlaceSchedule
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ScheduleRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.schedules.copySettings.ScheduleActionsCopyRequest
import com.elnobex.control.rest.model.schedules.scheduleCreation.SchedulePeriodCreation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class SchedulePlaceSelectViewModel: ViewModel() {

    private val parentJob = Job()
    /**
     * parentJob is the parent of every coroutine started here, so cancelling it stops any request
     * still running.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * The scope is built once, when the ViewModel is created.
     */
    private val scope = CoroutineScope(coroutineContext)
    val scheduleRepository = ScheduleRepository(ApiFactory.elnobexApi)

    private val _uiSchedulesCopySettingsLiveData = MutableLiveData<MEvent<UIResponse<Boolean>>>()
    val uiSchedulesCopySettingsLiveData: LiveData<MEvent<UIResponse<Boolean>>>
        get() = _uiSchedulesCopySettingsLiveData

    fun copySettings(from: UIPlaceSchedule, to: List<UIPlacePreview>) {
        scope.launch {
            // Each period becomes one SchedulePeriodCreation, kept in the same order.
            val scheduleCreations = from.periods.map {
                SchedulePeriodCreation(it)
            }
            // Only the id of each target place is sent; an empty target list still sends a
            // request.
            val request = ScheduleActionsCopyRequest(from.placeId, to.map { it.id }, scheduleCreations)
            // This runs on Dispatchers.Default, so both branches use postValue rather than
            // setValue.
            when (val result = scheduleRepository.copySettings(request)) {
                is UIResponseWrapper.Success -> _uiSchedulesCopySettingsLiveData.postValue(MEvent(UIResponse(true, true, null)))
                is UIResponseWrapper.Error -> {
                    _uiSchedulesCopySettingsLiveData.postValue(MEvent(UIResponse<Boolean>(false, false, result.error)))
                    // Sent besides the LiveData post, so subscribers outside this screen also
                    // receive the HTTP error.
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops an unfinished copy, so it cannot post a result after the ViewModel
        // is cleared.
        parentJob.cancel()
    }
}
