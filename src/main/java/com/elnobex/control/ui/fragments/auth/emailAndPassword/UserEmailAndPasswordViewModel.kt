/*
 * Runs email-change and password-change requests through UserRepository on a background coroutine
 * scope and reports each outcome as an MEvent<Boolean> on its own LiveData. Failures are reported
 * twice: false goes to the LiveData, and the error is posted as an HTTPErrorEvent on the default
 * EventBus. Every request shares parentJob, which onCleared cancels.
 */
package com.elnobex.control.ui.fragments.auth.emailAndPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.auth.EmailChangeRequest
import com.elnobex.control.rest.model.request.UserPasswordRequest

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class UserEmailAndPasswordViewModel : ViewModel() {
    /**
     * Parent of every coroutine launched in scope; cancelling it in onCleared stops any request
     * still in flight.
     */
    private val parentJob = Job()
    private val scope = CoroutineScope(coroutineContext)
    private val userRepository: UserRepository = UserRepository(ApiFactory.elnobexApi)


    private val _userEmailChangeLiveData = MutableLiveData<MEvent<Boolean>>()
    val userEmailChangeLiveData: LiveData<MEvent<Boolean>> get() = _userEmailChangeLiveData

    private val _userPasswordChangeLiveData = MutableLiveData<MEvent<Boolean>>()
    val userPasswordChangeLiveData: LiveData<MEvent<Boolean>> get() = _userPasswordChangeLiveData

    /**
     * Recomputed on each read; scope reads it once when it is built, so its coroutines run on
     * Dispatchers.Default.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    fun changeEmail(data: EmailChangeRequest) {
        scope.launch {
            val result = userRepository.changeEmail(data)
            when (result) {
                is UIResponseWrapper.Error -> {
                    // postValue is needed because this runs on Dispatchers.Default, off the main
                    // thread.
                    _userEmailChangeLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
                is UIResponseWrapper.Success -> {
                    // The repository's value is forwarded as is, so a Success can still report
                    // false.
                    _userEmailChangeLiveData.postValue(MEvent(result.value))
                }
            }
        }
    }

    fun changePassword(data: UserPasswordRequest) {
        scope.launch {

            val result = userRepository.changeUserPassword(data)
            when (result) {
                is UIResponseWrapper.Error -> {
                    _userPasswordChangeLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
                is UIResponseWrapper.Success -> {
                    _userPasswordChangeLiveData.postValue(MEvent(result.value))
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }


}
