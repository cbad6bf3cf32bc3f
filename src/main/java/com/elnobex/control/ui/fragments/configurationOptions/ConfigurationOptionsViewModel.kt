/*
 * Loads configuration options for a device and option type, and sends geo mode changes for a
 * place. Each request runs as a coroutine on the default dispatcher. Results reach observers
 * through LiveData posts wrapped in MEvent, and failures are also posted as HTTPErrorEvent on the
 * default EventBus. Option lists are cached in ConfigurationOptionStorage, so a repeat request for
 * the same device and type skips the network.
 */
package com.elnobex.control.ui.fragments.configurationOptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.model.uiResponse.UIResponse
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.GeoRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.utils.Utils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ConfigurationOptionsViewModel: ViewModel() {

    /**
     * Every coroutine launched by scope is a child of this job, so cancelling it in onCleared
     * cancels them all.
     */
    private val parentJob                           = Job()
    private val coroutineContext: CoroutineContext  get() = parentJob + Dispatchers.Default
    private val scope                               = CoroutineScope(coroutineContext)

    var identifier: Long?                           = null

    internal val deviceRepository                   = DeviceRepository(ApiFactory.elnobexApi)
    private val geoRepository                       = GeoRepository(ApiFactory.elnobexApi)

    /**
     * Stores the identifier on every call. The inited flag is kept in ConfigurationOptionStorage,
     * so it is raised once and stays set across view model instances.
     */
    fun init(identifier: Long){
        this.identifier = identifier
        if(ConfigurationOptionStorage.inited)   return
        ConfigurationOptionStorage.inited       =  true
    }

    /*******************************************************************************************
     *******************************************************************************************
     *
     *                                  OPTIONS
     * */
    internal val _stateDetailsLiveData = MutableLiveData<MEvent<UIResponse<ArrayList<Any>>>>()
    val stateDetailsLiveData: LiveData<MEvent<UIResponse<ArrayList<Any>>>> get() = _stateDetailsLiveData

    /**
     * Runs on a background dispatcher, so every result is delivered with postValue, which may be
     * called off the main thread.
     */
    fun getOptions(deviceId: Long, type: ConfigurationOptionType){
        scope.launch {

            // The cache is keyed on device id and option type. A hit skips the request entirely.
            if(ConfigurationOptionStorage.lastOptions != null
                && deviceId == ConfigurationOptionStorage.lastIdentifier
                && type == ConfigurationOptionStorage.lastType){
                _stateDetailsLiveData.postValue(
                    MEvent(
                        UIResponse(
                            true, ConfigurationOptionStorage.lastOptions!!
                        )
                    )
                )
                return@launch
            }

            // Reached only on a cache miss. The coroutine suspends here until the repository
            // returns a Success or Error wrapper.
            val response                                    = deviceRepository.getConfigurationOptions(deviceId, type)

            when(response){
                is UIResponseWrapper.Success                -> {
                    // Stored before posting so a later call for the same device and type can reuse it.
                    ConfigurationOptionStorage.lastIdentifier       = deviceId
                    ConfigurationOptionStorage.lastType             = type
                    ConfigurationOptionStorage.lastConfigurationOptions = response.value

                    _stateDetailsLiveData.postValue(
                        MEvent(
                            UIResponse(
                                true, ConfigurationOptionStorage.lastConfigurationOptions!!
                            )
                        )
                    )
                }
                is UIResponseWrapper.Error                  -> {
                    // A failure still posts a list, Utils.loadingDataErrorAsList, with the false
                    // flag, so observers always receive a list to render. The cached entries are
                    // left unchanged.
                    _stateDetailsLiveData.postValue(
                        MEvent(
                            UIResponse(
                                false,
                                Utils.loadingDataErrorAsList
                            )
                        )
                    )
                    // Also posted on the default EventBus, so subscribers outside this screen
                    // receive the error too.
                    EventBus.getDefault().post(
                        HTTPErrorEvent(response.error)
                    )
                }
            }
        }
    }

    /*******************************************************************************************
     *******************************************************************************************
     *
     *                                GEO - OPTION CHANGE
     * */
    private val _onGeoStateChangeSettingsData = MutableLiveData<MEvent<Boolean>>()
    val onGeoStateChangeSettingsData: LiveData<MEvent<Boolean>> get() = _onGeoStateChangeSettingsData

    /**
     * option may be null and is passed to the repository unchanged. placeId selects the place
     * whose geo mode changes.
     */
    fun changeGeoPlaceSettings(placeId: Long, option: ConfigurationOptionResult?){
        scope.launch {
            // GeoLocationStorage.isInside is read when the coroutine runs, not when the method is
            // called. true sends inside and false sends outside.
            val response = geoRepository.changeGeoModeForPlace(
                placeId,
                if(GeoLocationStorage.isInside)  GeoStateType.inside
                else                             GeoStateType.outside,
                option
            )

            // Only success reaches onGeoStateChangeSettingsData, and only as true. On error this
            // LiveData receives nothing, so observers learn of a failure only through the EventBus
            // event.
            when(response){
                is UIResponseWrapper.Success    -> {
                    _onGeoStateChangeSettingsData.postValue(
                        MEvent(true)
                    )
                }
                is UIResponseWrapper.Error      -> {
                    EventBus.getDefault().post(
                        HTTPErrorEvent(response.error)
                    )
                }
            }
        }
    }

    /**
     * Cancelling the parent job stops coroutines still running in scope once the view model is
     * cleared.
     */
    override fun onCleared() {
        parentJob.cancel()
        super.onCleared()
    }
}
