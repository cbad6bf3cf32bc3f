/*
 * Wraps the building-related REST endpoints of ElnobexApi for the UI layer. Each request goes
 * through BaseRepository.safeApiCall on the injected dispatcher, which is Dispatchers.IO by
 * default. Every ResultWrapper case is then mapped to a UIResponseWrapper: Success carries stored
 * data, and Error carries a UIError. Successful payloads are written into shared singletons
 * (AppStorage, AppUserStorage, DeviceCreationStorage) before returning, so those stores change
 * only on success. Loading, updating and deleting buildings also call
 * GeoLocationStorage.checkLocationUpdateStatus(false) after storing.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.brands.DeviceBrand
import com.elnobex.control.rest.model.request.BuildingCreation
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Class for working with objects (buildings) REST API data
 */
class ObjectRepository(
        private val api: ElnobexApi,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Getting objects
     */
    suspend fun getObjectsForUser(fromMemory: Boolean): UIResponseWrapper<ArrayList<UIObject>> {
        // With fromMemory true, no request is made and AppStorage.uiObjects is returned as a
        // success as it stands, even when empty; that cache is filled by the network branch below.
        if (fromMemory) return UIResponseWrapper.Success(AppStorage.uiObjects)

        // safeApiCall awaits the deferred request on dispatcher and folds its outcome into one of
        // the ResultWrapper cases handled by the when below.
        val result = BaseRepository.safeApiCall(dispatcher) { api.getBuildingForUserAsync().await() }

        // Because when is used as an expression, it must cover every ResultWrapper case. The four
        // failure cases map to shared Utils errors or to a UIError built from the server's data or
        // code and description.
        return when (result) {

            is ResultWrapper.Success -> {
                // A success whose body or data is null becomes invalidDataError. Otherwise the
                // list returned by saveUIObjects is what the caller receives, not the raw
                // response.
                result.value?.data?.let { data ->
                    val places = AppStorage.saveUIObjects(data)
                    // The location status is rechecked only after the new building list is in
                    // AppStorage.
                    GeoLocationStorage.checkLocationUpdateStatus(false)
                    UIResponseWrapper.Success(places)
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                    UIError(
                            result.code,
                            result.errorDescription
                    )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Getting all the data for service engineer
     */
    suspend fun getDataForServiceEngineer(): UIResponseWrapper<ArrayList<Any>> {
        // Uses the same endpoint as getObjectsForUser but always goes to the network, with no
        // memory shortcut.
        val result = BaseRepository.safeApiCall(dispatcher) { api.getBuildingForUserAsync().await() }

        return when (result) {

            is ResultWrapper.Success -> {
                result.value?.data?.let { data ->
                    val uiObjects = AppStorage.saveUIObjects(data)
                    // An empty building list gives an empty success rather than an error, and it
                    // keeps first() below from throwing NoSuchElementException.
                    if (uiObjects.isEmpty()) {
                        UIResponseWrapper.Success(ArrayList())
                    } else {
                        // Only the first building's places are returned. For example, with
                        // buildings 7 and 9 saved, the result lists places of building 7 alone,
                        // although both buildings are stored.
                        UIResponseWrapper.Success(
                                AppStorage.getAllPlacesForObject(
                                        buildingId = uiObjects.first().id
                                )
                        )
                    }
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                    UIError(
                            result.code,
                            result.errorDescription
                    )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Creating new Building
     */
    suspend fun createNewObject(data: BuildingCreation): UIResponseWrapper<UIObject> {
        val result = BaseRepository.safeApiCall(dispatcher) { api.createBuildingAsync(data).await() }

        return when (result) {

            is ResultWrapper.Success -> {
                // This null check lets the else branch use result.value.data directly as non-null.
                if (result.value?.data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    // The created building is stored through addObjectOrUpdate, and the stored UI
                    // form is returned.
                    UIResponseWrapper.Success(AppStorage.addObjectOrUpdate(result.value.data))
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                    UIError(
                            result.code,
                            result.errorDescription
                    )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Updating Object(Building)
     */
    suspend fun updateObject(buildingId: Long, data: BuildingCreation): UIResponseWrapper<UIObject> {
        // The buildingId selects the building on the server, and data carries its new values.
        val result = BaseRepository.safeApiCall(dispatcher) {
            api.editBuildingAsync(buildingId, data).await()
        }

        return when (result) {

            is ResultWrapper.Success -> {
                result.value?.data?.let { data ->
                    val uiObject = AppStorage.addObjectOrUpdate(data)
                    // As with loading the list, the location status is rechecked once the updated
                    // building is stored.
                    GeoLocationStorage.checkLocationUpdateStatus(false)
                    UIResponseWrapper.Success(uiObject)
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                    UIError(
                            result.code,
                            result.errorDescription
                    )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Deleting Object(Building)
     */
    suspend fun deleteObject(buildingId: Long): UIResponseWrapper<Boolean> {
        val result = BaseRepository.safeApiCall(dispatcher) { api.deleteBuildingAsync(buildingId).await() }

        return when (result) {
            is ResultWrapper.Success -> {
                // Only the non-null presence of data counts as confirmation; its content is not
                // read. The local building is removed only then, so any failure leaves AppStorage
                // unchanged.
                result.value?.data?.let {
                    AppStorage.deleteBuilding(buildingId)
                    GeoLocationStorage.checkLocationUpdateStatus(false)
                    UIResponseWrapper.Success(true)
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                    UIError(
                            result.code,
                            result.errorDescription
                    )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Get user with access for building
     */
    suspend fun getUserWithAccessForBuilding(buildingId: Long): UIResponseWrapper<ArrayList<Any>> {
        // Uses the same mapping pattern, but the result is saved into AppUserStorage rather than
        // AppStorage.
        val result = BaseRepository.safeApiCall(dispatcher) { api.getUsersWithAccessForBuildingAsync(buildingId).await() }

        return when (result) {

            is ResultWrapper.Success -> {

                // The value passed on is the same non-null data checked by let, now stored and
                // returned by saveUserForBuildings.
                result.value?.data?.let {
                    UIResponseWrapper.Success(
                            AppUserStorage.saveUserForBuildings(result.value.data)
                    )
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                    UIError(
                            result.code,
                            result.errorDescription
                    )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Getting all Presets And Group Presets For Building
     */
    suspend fun getPresetsAndGroupPresetsForBuilding(buildingId: Long): UIResponseWrapper<ArrayList<Any>> {
        // The fetched presets and group presets are stored per buildingId, so the same id keys the
        // request and the stored structure.
        val result = BaseRepository.safeApiCall(dispatcher) { api.getAllPresetsForBuildingAsync(buildingId).await() }

        return when (result) {

            is ResultWrapper.Success -> {

                // valid() is checked before anything is saved. A non-null result from it becomes a
                // UIError and nothing is stored. Null lets saveBuildingPresetsStructure store the
                // data under buildingId and return the success payload.
                result.value?.data?.let { data ->
                    data.valid()?.let {
                        UIResponseWrapper.Error(UIError(it))
                    } ?: UIResponseWrapper.Success(
                            AppStorage.saveBuildingPresetsStructure(buildingId, data)
                    )
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                    UIError(
                            result.code,
                            result.errorDescription
                    )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Get brands available for device creation
     */
    suspend fun getBrands(): UIResponseWrapper<ArrayList<DeviceBrand>> {
        // The brand list is not tied to a building, so no id is sent.
        val result = BaseRepository.safeApiCall(dispatcher) { api.getBrandsAsync().await() }

        return when (result) {

            is ResultWrapper.Success -> {
                // A non-null brand list is both stored for device creation and returned, via
                // mapBrandsToListAndSaveData.
                result.value?.data?.let { data ->
                    UIResponseWrapper.Success(
                            mapBrandsToListAndSaveData(data)
                    )
                } ?: UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                    UIError(
                            result.code,
                            result.errorDescription
                    )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Hands the brands to DeviceCreationStorage first, then returns a list for the caller.
     */
    private fun mapBrandsToListAndSaveData(data: ArrayList<DeviceBrand>): ArrayList<DeviceBrand> {
        DeviceCreationStorage.setupBrands(data)
        // The returned ArrayList is a separate container from data, so adding or removing items in
        // it leaves data unchanged. The DeviceBrand elements are shared, not copied.
        return ArrayList(data.toList())
    }
}
