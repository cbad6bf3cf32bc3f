/*
 * Loads the user's data on a background coroutine when getUserData is called and reports the
 * outcome through a one-shot LiveData event. On success it also connects the MQTT service; on
 * failure it broadcasts the HTTP error on the default EventBus. Its own coroutines run on a
 * private job that is cancelled when the ViewModel is cleared.
 */
package com.elnobex.control.ui.fragments.splashFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.mqtt.MqttService
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class SplashScreenViewModel : ViewModel() {

    /**
     * Must be declared before scope, because scope reads coroutineContext at construction, which
     * combines this job.
     */
    private val parentJob = Job()
    /**
     * Built once, so every getUserData launch is a child of parentJob on Dispatchers.Default.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val coroutineContext : CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val userRepository: UserRepository = UserRepository(
            ApiFactory.elnobexApi)

    private val _userDataRequestLiveData = MutableLiveData<MEvent<Boolean?>>()
    val userDataRequestLiveData : LiveData<MEvent<Boolean?>> = _userDataRequestLiveData

    override fun onCleared() {
        super.onCleared()
        // Cancels any getUserData request still in flight; viewModelScope work is cancelled
        // separately by the framework.
        parentJob.cancel()
    }

    fun getCountries() {
        viewModelScope.launch {
        }
    }

    fun getUserData(){
        scope.launch {
            when(val userData = userRepository.getUserData()){
                is UIResponseWrapper.Success -> {
                    // postValue is used because this runs on a Default-dispatcher thread, not the
                    // main thread.
                    _userDataRequestLiveData.postValue(MEvent(true))
                    MqttService.connect()
                }
                is UIResponseWrapper.Error -> {
                    _userDataRequestLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(userData.error))
                }
            }
        }
    }
}
