/*
 * Bridges the geo-mode REST endpoints and the app's in-memory building state. Each suspend method
 * sends one API call through safeApiCall on the injected dispatcher. On success, it writes the
 * response into GeoLocationStorage and into the building object held in
 * AppStorage.uiObjectsDictionary, then recomputes that building's geo state with processGeoState.
 * Every method that returns a UIResponseWrapper turns the four failure kinds of ResultWrapper into
 * the same UIError values. Some methods also post a LocationSettingsEvent on the default EventBus
 * or call GeoLocationStorage.checkLocationUpdateStatus, so location tracking follows the new
 * server state.
 */
package com.elnobex.control.rest

import android.os.Build
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.geolocation.locationService.LocationSettingsEvent
import com.elnobex.control.model.UIError
import com.elnobex.control.model.geo.UIBuildingGeoSettings
import com.elnobex.control.model.ui.UIDivider
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.model.ui.UITitle
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository.safeApiCall
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.GeoStateApply
import com.elnobex.control.rest.model.geo.OwnTrigger
import com.elnobex.control.rest.model.geo.request.ChangeGeoModeTriggerRequest
import com.elnobex.control.rest.model.geo.request.ChangeGeoPlaceSettings
import com.elnobex.control.rest.model.geo.request.ChangeGeoPlaceTimer
import com.elnobex.control.rest.model.geo.request.ChangeGeoZoneRequest
import com.elnobex.control.rest.model.geo.request.RemoveGeoTimerRequest
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionResult
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own; all results are written to the shared storage singletons, so callers
 * read updated buildings from there rather than from the return value (except getGeoModeInfo and
 * getStateForTimer). The dispatcher defaults to Dispatchers.IO and can be swapped in tests.
 */
class GeoRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Fetches a building's geo settings, caches them and returns the cached settings object that
     * saveOrUpdateBuilding produced. A success response with a null data payload is reported as
     * invalidDataError rather than as success.
     */
    suspend fun getGeoModeInfo(buildingId: Long): UIResponseWrapper<UIBuildingGeoSettings> {

        return when (val result = safeApiCall(dispatcher) { api.getGeoModeInfoAsync(buildingId).await() }) {

            is ResultWrapper.Success -> {
                if (result.value?.data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    // The value returned here, not the raw response, is what hasSettings is
                    // queried on and what the caller receives.
                    val data = GeoLocationStorage.saveOrUpdateBuilding(buildingId, result.value.data)
                    val building = AppStorage.uiObjectsDictionary[buildingId]
                    // The own trigger is applied before processGeoState, so the state calculation
                    // sees the trigger from this response. A building missing from
                    // uiObjectsDictionary is skipped silently, but the cache is still updated and
                    // Success is still returned.
                    building?.processOwnTrigger(result.value.data.ownTrigger)
                    // Status, mode and triggeredBy are the building's current values; only the
                    // settings flag comes from the freshly saved data.
                    building?.processGeoState(
                        building.geoStatus,
                        building.geoMode.get(),
                        building.triggeredBy,
                        data.hasSettings(building.geoStatus)
                    )
                    GeoLocationStorage.checkLocationUpdateStatus(fromUI = true)
                    UIResponseWrapper.Success(data)
                }
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))

            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)

            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(
                    code = result.code,
                    error = result.errorDescription
                )
            )

            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)

        }
    }

    /**
     * Sets what a place does in the given geo state. The option picks exactly one source for
     * ChangeGeoPlaceSettings: a preset id, a group preset id, or manual device state. Any other
     * option, including null, sends only the geo state.
     */
    suspend fun changeGeoModeForPlace(placeId: Long, geoState: GeoStateType, option: ConfigurationOptionResult?): UIResponseWrapper<Boolean> {
        // Stays null if the place is unknown, and the null is passed both to the API call and to
        // saveOrUpdateBuilding.
        val buildingId = AppStorage.getPlaceById(placeId)?.buildingId
        val settings = when (option) {
            is ConfigurationOptionResult.Preset -> ChangeGeoPlaceSettings(presetId = option.id, geoState = geoState)
            is ConfigurationOptionResult.GroupPreset -> ChangeGeoPlaceSettings(groupPresetId = option.id, geoState = geoState)
            is ConfigurationOptionResult.Manual -> ChangeGeoPlaceSettings(deviceState = option.stateSettings, geoState = geoState)
            else -> ChangeGeoPlaceSettings(geoState = geoState)
        }

        return when (val result = safeApiCall(dispatcher) { api.changePlaceSettingsForGeoModeAsync(buildingId, placeId, settings).await() }) {

            is ResultWrapper.Success -> {
                if (result.value?.data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    val data = GeoLocationStorage.saveOrUpdateBuilding(buildingId, result.value.data)
                    val building = AppStorage.uiObjectsDictionary[buildingId]
                    // Recomputes the state only to refresh the settings flag; this method, unlike
                    // getGeoModeInfo, neither processes the own trigger nor checks location
                    // updates.
                    building?.processGeoState(building.geoStatus, building.geoMode.get(), building.triggeredBy, data.hasSettings(building.geoStatus))
                    UIResponseWrapper.Success(true)
                }
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))

            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)

            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(code = result.code, error = result.errorDescription))

            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)

        }
    }

    /**
     * Creates a geo timer for a device; the success path mirrors changeGeoModeForPlace, returning
     * only true while the refreshed settings go to GeoLocationStorage.
     */
    suspend fun createTimer(buildingId: Long, deviceId: Long, data: ChangeGeoPlaceTimer): UIResponseWrapper<Boolean> {
        return when (val result = safeApiCall(dispatcher) { api.setGeoModeTimerAsync(buildingId, deviceId, data).await() }) {

            is ResultWrapper.Success -> {
                if (result.value?.data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    val geoData = GeoLocationStorage.saveOrUpdateBuilding(buildingId, result.value.data)
                    val building = AppStorage.uiObjectsDictionary[buildingId]
                    building?.processGeoState(building.geoStatus, building.geoMode.get(), building.triggeredBy, geoData.hasSettings(building.geoStatus))
                    UIResponseWrapper.Success(true)
                }
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))

            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)

            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(code = result.code, error = result.errorDescription))

            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)

        }
    }
    
    /**
     * Removes a geo timer; the server answers with the whole building geo data, which replaces the
     * cached copy exactly as in createTimer.
     */
    suspend fun removeTimer(buildingId: Long, deviceId: Long, data: RemoveGeoTimerRequest): UIResponseWrapper<Boolean> {
        return when (val result = safeApiCall(dispatcher) { api.removeGeoModeTimerAsync(buildingId, deviceId, data).await() }) {

            is ResultWrapper.Success -> {
                if (result.value?.data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    val geoData = GeoLocationStorage.saveOrUpdateBuilding(buildingId, result.value.data)
                    val building = AppStorage.uiObjectsDictionary[buildingId]
                    building?.processGeoState(building.geoStatus, building.geoMode.get(), building.triggeredBy, geoData.hasSettings(building.geoStatus))
                    UIResponseWrapper.Success(true)
                }
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))

            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)

            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(code = result.code, error = result.errorDescription))

            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)

        }
    }

    /**
     * Turns this device on or off as the building's own trigger. The response's geoMode flag then
     * drives the building's mode.
     */
    suspend fun changeOwnTriggerState(buildingId: Long, value: Boolean): UIResponseWrapper<Boolean> {
        return when (val result = safeApiCall(dispatcher) { api.changeGeoModeTriggerAsync(buildingId, ChangeGeoModeTriggerRequest(value)).await() }) {

            is ResultWrapper.Success -> {
                if (result.value?.data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {

                    val building = AppStorage.uiObjectsDictionary[buildingId]
                    building?.let {
                        // A server reply with geoMode false clears the geo state before it is
                        // recomputed.
                        if (!result.value.data.geoMode) {
                            it.disableGeoState()
                        }
                        // Enabling records this device (unicDeviceID, or an empty string when it
                        // is null, plus Build.MODEL) as the trigger; disabling clears the trigger.
                        it.ownTrigger = if (value) OwnTrigger(AppUserStorage.unicDeviceID ?: "", Build.MODEL) else null
                        it.processGeoState(it.geoStatus, result.value.data.geoMode, it.triggeredBy, it.isSettingsExist)
                    }
                    // Runs whether or not the building was found. Disabling posts
                    // LocationSettingsEvent(false, false); enabling asks GeoLocationStorage to
                    // re-evaluate location updates instead.
                    if (!value) EventBus.getDefault().post(LocationSettingsEvent(false, false))
                    else GeoLocationStorage.checkLocationUpdateStatus(fromUI = true)
                    UIResponseWrapper.Success(true)
                }
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))

            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)

            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(code = result.code, error = result.errorDescription))

            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)

        }
    }

    /**
     * Switches geo mode for a whole building. Unlike the other methods, any Success counts, even
     * with a null payload, because the outcome is built from the requested value and local caches.
     */
    suspend fun changeGeoModeForBuilding(buildingId: Long, value: Boolean): UIResponseWrapper<Boolean> {
        return when (val result = safeApiCall(dispatcher) { api.changeGeoModeAsync(buildingId, ChangeGeoModeTriggerRequest(value)).await() }) {

            is ResultWrapper.Success -> {
                // The cached geo data may be absent; each use below handles null.
                val data = GeoLocationStorage.geoBuildingDictionary[buildingId]
                val building = AppStorage.uiObjectsDictionary[buildingId]
                if (building != null) {
                    if (value) {
                        // This device becomes the building's own trigger
                        val trigger = OwnTrigger(AppUserStorage.unicDeviceID ?: "", Build.MODEL)
                        // The same trigger object is given to the cached data and to the building,
                        // and is then stored on the building, so all three agree.
                        data?.processOwnTrigger(trigger)
                        building.processOwnTrigger(trigger)
                        building.ownTrigger = trigger
                        // Posted before the state is recomputed; true, true here versus false,
                        // false from the disabling paths elsewhere.
                        EventBus.getDefault().post(LocationSettingsEvent(true, true))
                        // Enabling forces the searching state and clears triggeredBy. The settings
                        // flag comes from the cached data when present, otherwise from the
                        // building's existing isSettingsExist.
                        data?.let {
                            building.processGeoState(GeoStateType.searching, building.geoMode.get(), null, it.hasSettings(building.geoStatus))
                        } ?: run {
                            building.processGeoState(GeoStateType.searching, building.geoMode.get(), null, building.isSettingsExist)
                        }
                    } else {
                        // Disabling keeps status and triggeredBy and sets mode false, then lets
                        // GeoLocationStorage decide whether location updates should continue.
                        building.processGeoState(building.geoStatus, false, building.triggeredBy, building.isSettingsExist)
                        GeoLocationStorage.checkLocationUpdateStatus(fromUI = true)
                    }
                }
                UIResponseWrapper.Success(true)
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))

            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)

            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(code = result.code, error = result.errorDescription))

            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)

        }
    }

    /**
     * Changes the building's geo zone. The cache and state are updated only when geo data for the
     * building is already cached; otherwise the call still returns Success with nothing changed
     * locally.
     */
    suspend fun changeGeoZone(buildingId: Long, data: ChangeGeoZoneRequest): UIResponseWrapper<Boolean> {
        return when (val result = safeApiCall(dispatcher) { api.changeGeoModeZoneAsync(buildingId, data).await() }) {

            is ResultWrapper.Success -> {
                if (result.value?.data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    val building = AppStorage.uiObjectsDictionary[buildingId]
                    GeoLocationStorage.geoBuildingDictionary[buildingId]?.let {
                        it.processTriggers(result.value.data.triggers)
                        // The zone comes from the request the client sent, not from the response;
                        // only triggers and geoState are read from the server reply.
                        it.processGeoZone(data.geoZone)
                        // The state and its settings flag both use the server-returned geoState,
                        // so both describe the same state.
                        building?.processGeoState(result.value.data.geoState, building.geoMode.get(), building.triggeredBy, it.hasSettings(result.value.data.geoState))
                    }
                    UIResponseWrapper.Success(true)
                }
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))

            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)

            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(code = result.code, error = result.errorDescription))

            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)

        }
    }

    /**
     * Reports geo states to the server and returns nothing; every non-success result and a null
     * payload are ignored silently.
     */
    suspend fun applyGeoState(data: ArrayList<GeoStateApply>) {
        val result = safeApiCall(dispatcher) { api.applyGeoStateAsync(data).await() }
        if (result is ResultWrapper.Success) {
            // Only a confirmed reply with needMore false posts LocationSettingsEvent(false,
            // false); needMore true leaves the current location settings in place.
            if (result.value?.data != null && !result.value.data.needMore) {
                EventBus.getDefault().post(LocationSettingsEvent(false, false))
            }
        }
    }

    /**
     * Builds a flat list of UI models describing a device's state for one geo state. The optional
     * title becomes a header, and each content section becomes a title row, then the models of
     * each of its state details, then a divider. For example, a title and two sections, one with a
     * detail giving two models and one with no details, yield 1 + (1+2+1) + (1+0+1) = 7 items.
     */
    suspend fun getStateForTimer(buildingId: Long, deviceId: Long, geoState: GeoStateType): UIResponseWrapper<ArrayList<Any>> {
        return when (val result = safeApiCall(dispatcher) { api.getGeoModeStateForTimerSettingsAsync(buildingId, deviceId, geoState).await() }) {

            is ResultWrapper.Success -> {
                if (result.value?.data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    val list = ArrayList<Any>()
                    // A null title adds no header, so the list then starts with the first
                    // section's title.
                    result.value.data.title?.let { list.add(UISimpleHeader(it, false)) }
                    result.value.data.content.forEach {
                        list.add(UITitle(it.title, 15, 8))
                        // A detail may add any number of models, and a section with no details
                        // still adds its title and divider.
                        it.stateDetails.forEach { value -> list.addAll(value.getUIModels()) }
                        list.add(UIDivider())
                    }
                    result.value.data.title
                    UIResponseWrapper.Success(list)
                }
            }

            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))

            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)

            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(code = result.code, error = result.errorDescription))

            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)

        }
    }
}
