/*
 * Wraps the authentication API calls and turns each network result into a UI-facing success or
 * error. Each public call runs its request through BaseRepository.safeApiCall on the injected
 * dispatcher, awaits the deferred response, and then maps every ResultWrapper case. Server data
 * errors and generic errors keep their details in a UIError, while authorization and network
 * failures map to fixed errors from Utils. The push-token update works differently: it returns
 * nothing and only records success in the shared AppConstants.tokenRegister flag.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppConstants
import com.elnobex.control.AppUserStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.auth.IdentificationCheckRequestData
import com.elnobex.control.rest.model.auth.IdentificationCheckResponse
import com.elnobex.control.rest.model.auth.PhoneCodeRequest
import com.elnobex.control.rest.model.auth.PhoneCodeResponse
import com.elnobex.control.rest.model.request.RegistratePushTokenData
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and is handed to every safeApiCall in this class.
 */
class AuthRepository(private val api: ElnobexApi,
                     private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun checkIdentification(data: IdentificationCheckRequestData): UIResponseWrapper<IdentificationCheckResponse> {
        return when (val response = BaseRepository.safeApiCall(dispatcher) { api.checkIdentificationAsync(data).await() }) {
            is ResultWrapper.Success -> {
                // Both the body and its data must be non-null, so a Success result with a missing
                // payload still reaches the UI as the invalid-data error.
                if (response.value?.data != null) {
                    UIResponseWrapper.Success(response.value.data)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }
            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error(UIError(response.dataError))
            }
            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }

    private suspend fun updatePushToken(firebaseToken: String) {
        val result = BaseRepository.safeApiCall(dispatcher) {
            // A missing unicDeviceID is sent as an empty string instead of skipping the request.
            api.updatePushTokenAsync(RegistratePushTokenData(firebaseToken, AppUserStorage.unicDeviceID ?: "")).await()
        }
        // Only a Success result sets the flag, and every error case leaves tokenRegister at its
        // previous value.
        if (result is ResultWrapper.Success) {
            AppConstants.tokenRegister = true
        }
    }

    suspend fun requestCode(data: PhoneCodeRequest): UIResponseWrapper<Int> {
        return when (val response = BaseRepository.safeApiCall(dispatcher) { api.requestCodeAsync(data).await() }) {
            is ResultWrapper.Success -> {
                // Only the timer is returned: a response whose data has timer 60 yields
                // Success(60), while a missing body, data or timer yields the invalid-data error.
                val timer = response.value?.data?.timer
                if (timer != null) {
                    UIResponseWrapper.Success(timer)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }
            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error(UIError(response.dataError))
            }
            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }
}
