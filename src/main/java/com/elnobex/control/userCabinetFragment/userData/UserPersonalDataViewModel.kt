/*
 * Runs the personal-data screen's server calls through UserRepository: account deletion, profile
 * photo upload and avatar removal. Each call runs in a coroutine. Any UIResponseWrapper.Error is
 * reported as an HTTPErrorEvent on the default EventBus. Only account deletion reports success,
 * through accountDeleteLiveData.
 */
package com.elnobex.control.userCabinetFragment.userData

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

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class UserPersonalDataViewModel() : ViewModel() {
    /**
     * Parent of the private scope; deleteAccount runs under it on Dispatchers.Default instead of
     * viewModelScope.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)
    private val userRepository: UserRepository = UserRepository(ApiFactory.elnobexApi)

    /**
     * Set by the caller before changeProfilePhoto and cleared by deleteProfilePhoto, together with
     * mimeType.
     */
    var uploadedImage: ByteArray? = null
    var mimeType: String? = null

    private val _accountDeleteLiveData = MutableLiveData<MEvent<Boolean>>()
    val accountDeleteLiveData: LiveData<MEvent<Boolean>>
        get() = _accountDeleteLiveData

    fun deleteAccount() {
        scope.launch {
            val response = userRepository.deleteAccount()
            if (response is UIResponseWrapper.Success) {
                // Uses postValue because this coroutine runs on Dispatchers.Default, off the main
                // thread; the result is posted before MqttService disconnects.
                _accountDeleteLiveData.postValue(MEvent(true))
                MqttService.disconnect()
            } else if (response is UIResponseWrapper.Error) {
                EventBus.getDefault()
                    .post(HTTPErrorEvent(response.error))
            }
        }
    }

    fun changeProfilePhoto() {
        viewModelScope.launch {
            // Without an image nothing is sent; a null mimeType is passed on as is.
            val image = uploadedImage ?: return@launch
            val response = userRepository.changeUserProfilePhoto(image ,mimeType)
            if (response is UIResponseWrapper.Success) {
            } else if (response is UIResponseWrapper.Error) {
                EventBus.getDefault()
                    .post(HTTPErrorEvent(response.error))
            }
        }
    }

    fun deleteProfilePhoto() {
        viewModelScope.launch {
            // Clears the pending image before the request, so a later changeProfilePhoto sends
            // nothing until a new image is set, even if deletion fails.
            mimeType = null
            uploadedImage = null
            val response = userRepository.deleteUserAvatar()
            if (response is UIResponseWrapper.Success) {
            } else if (response is UIResponseWrapper.Error) {
                EventBus.getDefault()
                    .post(HTTPErrorEvent(response.error))
            }
        }
    }
}
