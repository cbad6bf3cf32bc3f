/*
 * Runs create, edit and delete calls for access requests through UserRepository on background
 * coroutines. A successful create or delete posts a one-shot MEvent(true) to one shared LiveData.
 * An error from any of the three calls goes to EventBus as an HTTPErrorEvent, not to the LiveData.
 * Create and delete run in a scope tied to parentJob, so onCleared cancels them if they are still
 * pending.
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
import com.elnobex.control.rest.model.request.AccessRequestCreation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AccessCreationViewModel : ViewModel() {
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * The context is read once here, so the scope is bound to parentJob and the Default dispatcher
     * for the ViewModel's whole life.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        parentJob.cancel()
        super.onCleared()
    }

    private val userRepository = UserRepository(ApiFactory.elnobexApi)

    private val _accessRequestCreationLiveData = MutableLiveData<MEvent<Boolean>>()
    /**
     * Create and delete both post to this one stream, so an observer sees the same true event
     * whichever call succeeded.
     */
    val accessRequestCreationLiveData: LiveData<MEvent<Boolean>> get() = _accessRequestCreationLiveData

    /**
     * The result is posted with postValue because the coroutine runs on the Default dispatcher,
     * not the main thread.
     */
    fun createAccessRequest(data: AccessRequestCreation) {
        scope.launch {
            when (val result = userRepository.createAccessRequest(data)) {
                is UIResponseWrapper.Error -> {
                    //Передаем ошибку из сервера на экран
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
                is UIResponseWrapper.Success -> _accessRequestCreationLiveData.postValue(MEvent(true))
            }
        }
    }

    fun editAccessRequest(requestId: Long, accessRequest: AccessCreationEditing?) {
        // A null request makes no network call and posts nothing.
        if (accessRequest == null) return
        // Not a child of parentJob: nothing waits for this answer, so a change the user made must
        // reach the server even if the screen closes first.
        CoroutineScope(Dispatchers.Default).launch {
            val result = userRepository.editRequestAccess(requestId, accessRequest)
            when (result) {
                is UIResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(result.error))
                is UIResponseWrapper.Success -> return@launch
            }
        }
    }


    /**
     * On success this posts the same event as createAccessRequest; on error it posts to EventBus
     * like the other calls.
     */
    fun deleteAccessRequest(requestId: Long) {
        scope.launch {
            when (val result = userRepository.deleteAcceptRequest(requestId)) {
                is UIResponseWrapper.Error -> {
                    //Передаем ошибку из сервера на экран
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
                is UIResponseWrapper.Success -> _accessRequestCreationLiveData.postValue(MEvent(true))
            }
        }
    }
}
