/*
 * Backs the identification screen by loading the current country into a SharedFlow and by starting
 * a demo session. Demo success goes to LiveData, and failure goes out as an HTTPErrorEvent on the
 * default EventBus. Both methods launch in viewModelScope, so they run on the main dispatcher and
 * stop when the ViewModel is cleared.
 */
package com.elnobex.control.ui.fragments.auth.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.AppUserStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.counries.Country

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class AuthCheckViewModel : ViewModel() {

    private val parentJob = Job()
    private val scope = CoroutineScope(coroutineContext)
    private val userRepository: UserRepository = UserRepository(ApiFactory.elnobexApi)

    // The getter is renamed on the JVM so it does not clash with getCurrentCountry()
    @get:JvmName("getCurrentCountryValue")
    var currentCountry: Country? = null

    // Country selection
    private val _uiCountrySelection = MutableSharedFlow<Country>()
    /**
     * The flow has no replay, so a country emitted while nothing is collecting is dropped, and a
     * later subscriber misses it.
     */
    val uiCountrySelection: SharedFlow<Country> = _uiCountrySelection.asSharedFlow()

    // Demo session result
    private val _demoSessionLiveData = MutableLiveData<MEvent<Boolean>>()
    val demoSessionLiveData: LiveData<MEvent<Boolean>> get() = _demoSessionLiveData

    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    fun getCurrentCountry() {
        viewModelScope.launch {

            // The repository is asked only while the shared cache is null, and the country is then
            // read from that cache, not from the call's return value.
            if (AppUserStorage.countriesResponse == null) userRepository.getCountries()

            currentCountry = AppUserStorage.countriesResponse?.currentCountry
            // Nothing is emitted when no country is found, so collectors never receive null.
            currentCountry?.run {
                _uiCountrySelection.emit(this)
            }
        }
    }

    fun startDemoSession() {
        viewModelScope.launch {

            val userRepository = UserRepository(ApiFactory.elnobexApi)
            val result = userRepository.startDemoSession()

            when (result) {
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
                is UIResponseWrapper.Success -> {
                    // Only success is posted here; on error this LiveData is left untouched, and
                    // only the EventBus event reports the failure.
                    _demoSessionLiveData.postValue(MEvent(true))
                }
            }
        }
    }
}
