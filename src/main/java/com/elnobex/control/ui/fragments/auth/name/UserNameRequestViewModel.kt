/*
 * Sends rename and logout requests to the user repository on background coroutines and reports the
 * rename outcome to the fragment as a one-shot Boolean event. Rename work runs under parentJob,
 * which onCleared cancels, so a rename still running when the screen is destroyed is abandoned.
 * Errors from either request are posted to EventBus as HTTPErrorEvent.
 */
package com.elnobex.control.ui.fragments.auth.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.request.UserEditingRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserNameRequestViewModel: ViewModel() {

    private val parentJob = Job()
    /**
     * The getter builds a new context on every read, but scope reads it once at construction, so
     * every rename coroutine is a child of parentJob.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    private val userRepository = UserRepository(ApiFactory.elnobexApi)

    private val _userRenameLiveData = MutableLiveData<MEvent<Boolean>>()

    val userRenameLiveData: LiveData<MEvent<Boolean>>
        get() = _userRenameLiveData

    fun rename(name: String) {
        scope.launch {
            val response = userRepository.editUserData(UserEditingRequest(name))
            when (response) {
                is UIResponseWrapper.Success -> _userRenameLiveData.postValue(MEvent(response.value))
                is UIResponseWrapper.Error -> {
                    // Posting false restores the button in the fragment; postValue is needed
                    // because this runs on Dispatchers.Default rather than the main thread.
                    _userRenameLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    fun logout() {
        // Not a child of parentJob: the screen closes right after this call, and the logout must
        // still reach the server once onCleared cancels parentJob.
        CoroutineScope(Dispatchers.Default).launch {
            val response = userRepository.logout()
            if (response is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels only rename coroutines; logout requests keep running.
        parentJob.cancel()
    }
}
