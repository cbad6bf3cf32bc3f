/*
 * Runs the auth screens' network actions: country lookup, sign-in, password reset, code request,
 * phone change, account restore and identifier check. Each action calls AuthRepository or
 * UserRepository and reports the result as a one-shot MEvent on LiveData or as a SharedFlow
 * emission. Failures also go out as HTTPErrorEvent on EventBus or on the pin-error flow. Requests
 * share state through AppUserStorage: identifier, countriesResponse and lastTimerValue. Sign-in
 * must store the access token before user data is fetched.
 */
package com.elnobex.control.ui.fragments.auth.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnobex.control.AppUserStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.UIError
import com.elnobex.control.model.UIUser
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.mqtt.MqttService
import com.elnobex.control.rest.AuthRepository
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.api.RetrofitFactory
import com.elnobex.control.rest.model.auth.IdentificationCheckRequestData
import com.elnobex.control.rest.model.auth.IdentificationCheckResponse
import com.elnobex.control.rest.model.auth.PhoneChangeRequest
import com.elnobex.control.rest.model.auth.PhoneCodeRequest
import com.elnobex.control.rest.model.counries.Country
import com.elnobex.control.utils.Utils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.greenrobot.eventbus.EventBus

class AuthActionsViewModel : ViewModel() {

    /**
     * Public and mutable; getCurrentCountry overwrites it each time it runs.
     */
    var currentCountry: Country? = null

    private val parentJob = Job()
    /**
     * Coroutines here run on Dispatchers.Default, so results are delivered with postValue rather
     * than setValue. They are cancelled only through parentJob in onCleared.
     */
    private val scope = CoroutineScope(getCoroutineContext())

    private val authRepository = AuthRepository(ApiFactory.elnobexApi)
    private val userRepository = UserRepository(ApiFactory.elnobexApi)

    private val _userRegistrationLiveData = MutableLiveData<MEvent<Boolean>>()

    val userRegistrationLiveData: LiveData<MEvent<Boolean>>
        get() = _userRegistrationLiveData

    private val _userSignInLiveData = MutableLiveData<MEvent<UIUser?>>()

    val userSignInLiveData: LiveData<MEvent<UIUser?>>
        get() = _userSignInLiveData

    private val _userResetPasswordLiveData = MutableLiveData<MEvent<Boolean?>>()

    val userResetPasswordLiveData: LiveData<MEvent<Boolean?>> get() = _userResetPasswordLiveData

    private val _codeRequestLiveData = MutableLiveData<MEvent<Boolean>>()

    val codeRequestLiveData: LiveData<MEvent<Boolean>>
        get() = _codeRequestLiveData

    private val _phoneConfirmedLiveData = MutableLiveData<MEvent<Boolean?>>()

    val phoneConfirmedLiveData: LiveData<MEvent<Boolean?>>
        get() = _phoneConfirmedLiveData

    private val _userRecoverLiveData = MutableLiveData<MEvent<Boolean>>()

    val userRecoverLiveData: LiveData<MEvent<Boolean>>
        get() = _userRecoverLiveData

    /**
     * These SharedFlows have no replay or buffer, so a value emitted while nothing collects is
     * dropped. A collector must be active before the matching request starts.
     */
    private val _uiIdentifierCheck = MutableSharedFlow<IdentificationCheckResponse?>()
    val uiIdentifierCheck: SharedFlow<IdentificationCheckResponse?> = _uiIdentifierCheck.asSharedFlow()

    private val _uiPinCheckErrorCheck = MutableSharedFlow<UIError>()
    val uiPinCheckErrorCheck: SharedFlow<UIError> = _uiPinCheckErrorCheck.asSharedFlow()

    private val _uiCountrySelection = MutableSharedFlow<Country?>()
    val uiCountrySelection: SharedFlow<Country?> = _uiCountrySelection.asSharedFlow()

    /**
     * Uses the cached countriesResponse if present; otherwise calls getCountries and reads the
     * cache again. The call's return value is ignored, so the emitted country is null unless the
     * repository filled AppUserStorage.
     */
    fun getCurrentCountry() {
        viewModelScope.launch {
            AppUserStorage.countriesResponse?.let {
                currentCountry = it.currentCountry
            } ?: run {
                userRepository.getCountries()
                currentCountry = AppUserStorage.countriesResponse?.currentCountry
            }

            _uiCountrySelection.emit(currentCountry)
        }
    }

    fun signIn(
        email: String?,
        phone: String?,
        password: String,
        countryId: Long?
    ) {
        scope.launch {
            val requestWrapper = userRepository.signIn(email, phone, password, countryId)

            if (requestWrapper is UIResponseWrapper.Success) {
                val response = requestWrapper.value
                // The token goes into the shared interceptor before requestUserData, so the
                // follow-up request runs after the token is set.
                RetrofitFactory.authInterceptor.setToken(response.access_token)

                requestUserData()
            } else if (requestWrapper is UIResponseWrapper.Error) {
                // A failed sign-in is reported on the registration LiveData, not on
                // userSignInLiveData, together with the error on the pin-error flow.
                _userRegistrationLiveData.postValue(MEvent(false))
                _uiPinCheckErrorCheck.emit(requestWrapper.error)
            }
        }
    }

    /**
     * Suspends in the caller's coroutine; signIn calls it on the Default scope. It produces
     * exactly one event per call on success or error.
     */
    suspend fun requestUserData() {
        val requestWrapper = userRepository.getUserData()
        if (requestWrapper is UIResponseWrapper.Success) {
            // Both deletion fields must be non-null to take the recover path. For example, a
            // deleteAccountRequestedAt with a null expiredIn still posts a normal sign-in.
            if (requestWrapper.value.deleteAccountRequestedAt != null &&
                    requestWrapper.value.expiredIn != null) {
                _userRecoverLiveData.postValue(MEvent(false))
            } else {
                _userSignInLiveData.postValue(MEvent(requestWrapper.value))
            }

            // Runs after either success branch, including the recover path.
            MqttService.connect()
        } else if (requestWrapper is UIResponseWrapper.Error) {
            _userRegistrationLiveData.postValue(MEvent(false))
            _uiPinCheckErrorCheck.emit(requestWrapper.error)
        }
    }

    fun resetPassword() {
        scope.launch {
            // Uses the stored identifier, so AppUserStorage.identifier must be set before this is
            // called.
            val requestWrapper = userRepository.resetPassword(AppUserStorage.identifier)

            if (requestWrapper is UIResponseWrapper.Success) {
                _userResetPasswordLiveData.postValue(MEvent(requestWrapper.value))
            } else if (requestWrapper is UIResponseWrapper.Error) {
                _userResetPasswordLiveData.postValue(MEvent(false))
                EventBus.getDefault().post(HTTPErrorEvent(requestWrapper.error))
            }
        }
    }

    /**
     * Despite the name, this only runs the identifier check; checkIdentifier launches its own
     * coroutine, so the outer launch only wraps that call.
     */
    fun checkNumberAndRequestCode(identifier: String) {
        viewModelScope.launch {
            checkIdentifier(identifier)
        }
    }

    fun requestCode(countryId: Long?) {
        scope.launch {
            val requestWrapper = authRepository.requestCode(
                PhoneCodeRequest(AppUserStorage.identifier, countryId = countryId)
            )

            if (requestWrapper is UIResponseWrapper.Success) {
                // The timer value is stored before true is posted, so observers of
                // codeRequestLiveData read the new lastTimerValue.
                AppUserStorage.lastTimerValue = requestWrapper.value!!.toInt()
                _codeRequestLiveData.postValue(MEvent(true))
            } else if (requestWrapper is UIResponseWrapper.Error) {
                _codeRequestLiveData.postValue(MEvent(false))
                EventBus.getDefault().post(HTTPErrorEvent(requestWrapper.error))
            }
        }
    }

    fun updatePhone(data: PhoneChangeRequest) {
        scope.launch {
            val requestWrapper = userRepository.changePhone(data)

            if (requestWrapper is UIResponseWrapper.Success) {
                _phoneConfirmedLiveData.postValue(MEvent(requestWrapper.value))
            } else if (requestWrapper is UIResponseWrapper.Error) {
                // A failed phone change is reported on three channels: the LiveData, the pin-error
                // flow and EventBus.
                _phoneConfirmedLiveData.postValue(MEvent(false))
                _uiPinCheckErrorCheck.emit(requestWrapper.error)

                EventBus.getDefault().post(HTTPErrorEvent(requestWrapper.error))
            }
        }
    }

    fun restoreAccount() {
        scope.launch {
            val requestWrapper = userRepository.restoreAccount()

            if (requestWrapper is UIResponseWrapper.Success) {
                // A restored account reuses the sign-in event, so its observer handles it like a
                // sign-in; unlike requestUserData, no MQTT connection is made here.
                _userSignInLiveData.postValue(MEvent(requestWrapper.value))
            } else if (requestWrapper is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(requestWrapper.error))
            }
        }
    }

    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Default
    }

    override fun onCleared() {
        super.onCleared()
        // Stops every coroutine started on scope; viewModelScope is cancelled by the framework on
        // its own.
        parentJob.cancel()
    }

    /**
     * Sends the identifier with Utils.getClientId() and emits the response. On error it emits
     * null, so collectors must treat null as a failed check.
     */
    fun checkIdentifier(identifier: String) {

        viewModelScope.launch {

            val requestWrapper = authRepository.checkIdentification(
                IdentificationCheckRequestData(identifier, Utils.getClientId())
            )

            if (requestWrapper is UIResponseWrapper.Success) {
                _uiIdentifierCheck.emit(requestWrapper.value)
            } else if (requestWrapper is UIResponseWrapper.Error) {
                _uiIdentifierCheck.emit(null)
                EventBus.getDefault().post(HTTPErrorEvent(requestWrapper.error))
            }
        }
    }
}
