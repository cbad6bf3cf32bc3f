/*
 * Runs the VRF assign, refresh and unassign calls through the repository on a background coroutine
 * scope and reports each outcome to observers as MEvent-wrapped booleans in three LiveData
 * streams. Each call launches on its own. On success, assign and refresh post true to their own
 * stream, and unassign posts true to httpRequestLiveData. On failure, any of the three posts false
 * to httpRequestLiveData and also sends an HTTPErrorEvent on the default EventBus, so that stream
 * is where observers learn about failures.
 */
package com.elnobex.control.userCabinetFragment.vrf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.VRFRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.request.VRFSignInData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class VRFViewModel: ViewModel() {

    /**
     * Parent job of the scope below, so every coroutine started by the three methods is a child of
     * it.
     */
    private val parentJob = Job()

    /**
     * Work runs on Dispatchers.Default, not the main thread, which is why every result is
     * delivered with postValue rather than setValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)
    private val vrfRepository = VRFRepository(
        ApiFactory.elnobexApi
    )
    private val _assignLiveData = MutableLiveData<MEvent<Boolean>>()
    val assignLiveData: LiveData<MEvent<Boolean>>
        get() = _assignLiveData

    private val _refreshLiveData = MutableLiveData<MEvent<Boolean>>()
    val refreshLiveData: LiveData<MEvent<Boolean>>
        get() = _refreshLiveData

    private val _httpRequestLiveData = MutableLiveData<MEvent<Boolean>>()
    val httpRequestLiveData: LiveData<MEvent<Boolean>>
        get() = _httpRequestLiveData

    /**
     * Observers of assignLiveData see only successes, because a failure of this call is reported
     * through httpRequestLiveData and the EventBus instead.
     */
    fun assign(data: VRFSignInData) {
        scope.launch {
            when (val result = vrfRepository.assign(data)) {
                is UIResponseWrapper.Success -> {
                    _assignLiveData.postValue(
                        MEvent(true)
                    )
                }
                is UIResponseWrapper.Error -> {
                    _httpRequestLiveData.postValue(
                        MEvent(false)
                    )
                    // The error also goes out app-wide for any EventBus subscriber to handle, and
                    // the second argument is false in all three operations.
                    EventBus.getDefault().post(
                        HTTPErrorEvent(
                            result.error,
                            false
                        )
                    )
                }
            }
        }
    }

    fun refresh() {
        scope.launch {
            when (val result = vrfRepository.refresh()) {
                is UIResponseWrapper.Success -> {
                    _refreshLiveData.postValue(
                        MEvent(true)
                    )
                }
                is UIResponseWrapper.Error -> {
                    _httpRequestLiveData.postValue(
                        MEvent(false)
                    )
                    EventBus.getDefault().post(
                        HTTPErrorEvent(
                            result.error,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Unassign has no stream of its own, so its success shares httpRequestLiveData with the
     * failures of all three calls. A true value there can only mean unassign succeeded.
     */
    fun unAssign() {
        scope.launch {
            when (val result = vrfRepository.unAssign()) {
                is UIResponseWrapper.Success -> {
                    _httpRequestLiveData.postValue(
                        MEvent(true)
                    )
                }
                is UIResponseWrapper.Error -> {
                    _httpRequestLiveData.postValue(
                        MEvent(false)
                    )
                    EventBus.getDefault().post(
                        HTTPErrorEvent(
                            result.error,
                            false
                        )
                    )
                }
            }
        }
    }
}
