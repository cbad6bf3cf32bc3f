/*
 * Checks a developer token off the main thread and reports success or failure to the fragment as a
 * one-shot LiveData event. The work runs in a private scope on Dispatchers.Default whose parent
 * job is cancelled in onCleared. The token is stored and a dev session started before user data is
 * requested. Success then connects MQTT, and failure clears the session and broadcasts the HTTP
 * error.
 */
package com.elnobex.control.ui.fragments.auth.developerSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.AppUserStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.mqtt.MqttService
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AuthDeveloperViewModel : ViewModel() {
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * The scope reads the context getter once at construction, so every launch shares parentJob
     * and stops when it is cancelled.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val _authLiveData = MutableLiveData<MEvent<Boolean>>()
    val authLiveData : LiveData<MEvent<Boolean>> = _authLiveData

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    fun authByToken(token:String) {
        scope.launch {

            AppUserStorage.tempToken = token
            AppUserStorage.startStartDevSession()
            // Built inside the launch so it uses whatever client ApiFactory holds right after the
            // fragment's rebuild.
            val repository = UserRepository(ApiFactory.elnobexApi)
            val response = repository.getUserData()
            when(response) {
                is UIResponseWrapper.Success -> {
                    // postValue is used because this runs on a Default dispatcher thread, not the
                    // main thread.
                    _authLiveData.postValue(MEvent(true))
                    MqttService.connect()
                }
                is UIResponseWrapper.Error -> {
                    // Clears the stored dev session and signs out so a rejected token is not kept
                    // for later requests.
                    AppUserStorage.clearDevSession()
                    AppUserStorage.signOut()
                    _authLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }
}
