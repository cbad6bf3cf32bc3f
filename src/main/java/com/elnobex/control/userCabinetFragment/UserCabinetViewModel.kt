/*
 * Runs the user-cabinet network calls through UserRepository on background coroutines and reports
 * back in two ways: a success is posted to a LiveData as a one-shot MEvent for the screen to
 * observe, and a failure is posted as an HTTPErrorEvent on the default EventBus. accept,
 * rejectRequest and getUserData launch in a scope parented by parentJob, so onCleared cancels them
 * and drops their pending results. postValue is used because the work runs on Dispatchers.Default
 * rather than the main thread.
 */
package com.elnobex.control.userCabinetFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.userCabinetFragment.model.AccessRequestResult

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class UserCabinetViewModel : ViewModel() {
    /**
     * Parent of every coroutine launched through scope; cancelling it cancels all of them at once.
     */
    private val parentJob = Job()

    /**
     * The getter builds a new context on each read by combining parentJob with the Default
     * dispatcher.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    /**
     * The scope is built once from the getter's value, so the calls other than logout run on
     * Dispatchers.Default as children of parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val userRepository: UserRepository = UserRepository(ApiFactory.elnobexApi)

    private val _acceptRequestCreationLiveData = MutableLiveData<MEvent<AccessRequestResult>>()
    val acceptRequestCreationLiveData: LiveData<MEvent<AccessRequestResult>> = _acceptRequestCreationLiveData

    private val _rejectRequestCreationLiveData = MutableLiveData<MEvent<Long>>()
    val rejectRequestCreationLiveData: LiveData<MEvent<Long>> = _rejectRequestCreationLiveData

    private val _userLiveData = MutableLiveData<MEvent<Boolean>>()
    val userLiveData: LiveData<MEvent<Boolean>> = _userLiveData

    /**
     * position is not used in the request; it travels back inside the result so the observer can
     * update the matching row. For example, a successful accept(42, 3) posts
     * AccessRequestResult(true, value, 42, 3).
     */
    fun accept(requestId: Long, position: Int) {
        scope.launch {
            when (val result = userRepository.acceptRequest(requestId)) {
                is UIResponseWrapper.Success -> _acceptRequestCreationLiveData.postValue(
                    MEvent(AccessRequestResult(true, result.value, requestId, position))
                )

                is UIResponseWrapper.Error -> EventBus.getDefault()
                    .post(HTTPErrorEvent(result.error))
            }
        }
    }

    /**
     * On success only the request id is posted back, so the observer has to find the row itself.
     */
    fun rejectRequest(requestId: Long) {
        scope.launch {
            when (val result = userRepository.rejectRequest(requestId)) {
                is UIResponseWrapper.Success -> _rejectRequestCreationLiveData.postValue(MEvent(requestId))
                is UIResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(result.error))
            }
        }
    }

    /**
     * On success only true is posted; the returned value itself is not forwarded from here.
     */
    fun getUserData(){
        scope.launch {
            when(val result = userRepository.getUserData()){
                is UIResponseWrapper.Success -> _userLiveData.postValue(MEvent(true))
                is UIResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(result.error))
            }
        }
    }

    fun logout(){
        // Not a child of parentJob: the cabinet closes right after this call, and the logout must
        // still reach the server once onCleared cancels parentJob.
        CoroutineScope(Dispatchers.Default).launch {
            // A success does nothing here; only a failure produces an event.
            when(val result = userRepository.logout()){
                is UIResponseWrapper.Success -> {}
                is UIResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(result.error))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops accept, rejectRequest and getUserData if they are still running; logout is not
        // affected.
        parentJob.cancel()
    }

}
