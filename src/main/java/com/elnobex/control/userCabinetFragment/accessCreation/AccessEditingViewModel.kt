/*
 * Edits an existing access request through UserRepository on a background coroutine and reports
 * the result two ways: success reaches observers of accessRequestEditingLiveData as MEvent(true),
 * and failure goes to the default EventBus as an HTTPErrorEvent. All work runs in a scope tied to
 * one parent Job, which onCleared cancels.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.request.AccessCreationEditing

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AccessEditingViewModel : ViewModel() {
    private val parentJob = Job()
    /**
     * The scope below reads this once when it is built, so every launch shares this Job and runs
     * on Dispatchers.Default.
     */
    private val coroutineContext: CoroutineContext get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    private val userRepository = UserRepository(ApiFactory.elnobexApi)

    private val _accessRequestEditingLiveData = MutableLiveData<MEvent<Boolean>>()
    val accessRequestEditingLiveData: LiveData<MEvent<Boolean>>
        get() = _accessRequestEditingLiveData

    fun editAccessRequest(
        requestId: Long,
        accessRequest: AccessCreationEditing?
    ) {
        // A null request is dropped silently, with no LiveData value and no error event.
        if (accessRequest == null) return
        scope.launch {
            val accessEditingResponseWrapper = userRepository.editRequestAccess(requestId, accessRequest)
            when(accessEditingResponseWrapper) {
                is UIResponseWrapper.Success -> {
                    // This uses postValue, not setValue, because the coroutine runs off the main
                    // thread.
                    _accessRequestEditingLiveData.postValue(MEvent(true))
                }
                is UIResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(accessEditingResponseWrapper.error))
            }
        }
    }
}
