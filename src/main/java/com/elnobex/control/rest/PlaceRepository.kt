/*
 * Runs each place, device, timer and function request through BaseRepository.safeApiCall on the
 * injected dispatcher, then turns the resulting ResultWrapper into a wrapper the UI can consume.
 * Every method maps the failure branches the same way. Server data errors and code/description
 * errors become UIError values, while authorization and network failures become the fixed errors
 * from Utils. When a successful response describes places, it is written into AppStorage before
 * returning, so callers get back what storage produced rather than the raw body. createTimer is
 * the one method that also checks for a conflict, and it answers with
 * UIConflictableResponseWrapper instead.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.model.UIError
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.ui.UIDivider
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.model.ui.UITitle
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.functions.FunctionDescription
import com.elnobex.control.rest.model.request.DeviceEditing
import com.elnobex.control.rest.model.request.TimerCreation
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher is handed to every safeApiCall, so passing a different one moves all of this
 * class's network calls onto it; Dispatchers.IO is used otherwise.
 */
class PlaceRepository(private val api: ElnobexApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    suspend fun getFullDeviceInfo(deviceId: Long): UIResponseWrapper<UIPlacePreview> {
        // The result reaches the caller only after being stored: a missing or invalid body, or a
        // null from saveDeviceFromRest, is reported as invalidDataError.
        val response = BaseRepository.safeApiCall(dispatcher) { api.getFullDeviceInformationByIdAsync(deviceId).await() }

        return when(response) {
            is ResultWrapper.Success -> {
                val deviceResponse = response.value?.data
                // The comparison with true is needed because deviceResponse is nullable; a null
                // body and an isValid of false both end in the error branch without touching
                // storage.
                if (deviceResponse?.isValid == true) {
                    val saveResult = AppStorage.saveDeviceFromRest(deviceResponse)
                    if (saveResult == null) UIResponseWrapper.Error(Utils.invalidDataError)
                    else UIResponseWrapper.Success(saveResult)
                } else UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Builds one flat list for the screen: the header, then the place title if it is known, then
     * every UI model of each returned item, then a closing divider. For example, a stored place
     * and two items yielding three models each give 1 + 1 + 6 + 1 = 9 entries.
     */
    suspend fun getStateDetails(deviceId: Long): UIResponseWrapper<ArrayList<Any>> {
        val response = BaseRepository.safeApiCall(dispatcher) { api.getDeviceStateDetailsById(deviceId).await() }

        return when(response) {
            is ResultWrapper.Success -> {
                // Only a null value is rejected; a body whose data is null still succeeds, with
                // just the header, the optional title and the divider.
                if (response.value == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else  {
                    // The title comes from AppStorage, not from this response, so it is left out
                    // when the place has not been stored before.
                    val place = AppStorage.getPlaceById(deviceId)
                    val uiModels = ArrayList<Any>()

                    uiModels.add(UISimpleHeader(R.string.Параметры_управления, false))
                    if (place != null) uiModels.add(UITitle(place.title.get(), 15, 8))

                    response.value.data?.forEach { uiModels.addAll(it.getUIModels()) }

                    uiModels.add(UIDivider())

                    UIResponseWrapper.Success(uiModels)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun getAllPlacesAndGroupsForBuilding(buildingId: Long): UIResponseWrapper<ArrayList<Any>> {
        val deviceResponse = BaseRepository.safeApiCall(dispatcher) { api.getAllPlacesAndGroupsForBuildingAsync(buildingId).await() }
        return when(deviceResponse) {
            is ResultWrapper.Success -> {
                // When data is present, whatever saveAllPlacesAndGroups returns for this building
                // becomes the Success payload.
                if (deviceResponse.value?.data == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    UIResponseWrapper.Success(AppStorage.saveAllPlacesAndGroups(buildingId, deviceResponse.value.data))
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(deviceResponse.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(deviceResponse.code, deviceResponse.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun editDevice(deviceId: Long, deviceEditing: DeviceEditing): UIResponseWrapper<UIPlacePreview> {
        // The caller's DeviceEditing object is modified in place before sending, so "kitchen" goes
        // out as "Kitchen"; a null title is left alone and an empty one stays empty.
        deviceEditing.title?.let {
            deviceEditing.title = it.replaceFirstChar { it.titlecase() }
        }
        val response = BaseRepository.safeApiCall(dispatcher) { api.editPlaceAsync(deviceId, deviceEditing).await() }

        return when(response) {
            is ResultWrapper.Success -> {
                // Unlike getFullDeviceInfo, there is no isValid check here; the possibly null data
                // goes straight to saveDeviceFromRest, and a null result from it becomes
                // invalidDataError.
                val place = AppStorage.saveDeviceFromRest(response.value?.data)
                if (place != null) UIResponseWrapper.Success(place) else UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Local storage changes only on Success. The place is removed first, then the building's
     * places and groups are saved again from the body. The value returned by that save is ignored,
     * so the method reports true even when the body is null.
     */
    suspend fun deleteDevice(buildingId: Long, deviceId: Long): UIResponseWrapper<Boolean> {
        val response = BaseRepository.safeApiCall(dispatcher) { api.deletePlaceAsync(deviceId).await() }

        return when(response) {
            is ResultWrapper.Success -> {
                //Удаляем в любом случае
                AppStorage.deletePlaceById(deviceId)

                //Пробуем распарсить ответ
                AppStorage.saveAllPlacesAndGroups(buildingId, response.value?.data)

                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun pinPlace(deviceId: Long): UIResponseWrapper<Boolean> {
        // The response body is ignored and nothing in AppStorage changes, so any cached pinned
        // state is left for the caller to refresh.
        val response = BaseRepository.safeApiCall(dispatcher) { api.pinPlaceAsync(deviceId).await() }
        return when(response) {
            is ResultWrapper.Success -> UIResponseWrapper.Success(true)
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun unpinPlace(deviceId: Long): UIResponseWrapper<Boolean> {
        // This mirrors pinPlace: a successful call returns true without reading the body or
        // updating storage.
        val response = BaseRepository.safeApiCall(dispatcher) { api.unpinPlaceAsync(deviceId).await() }
        return when(response) {
            is ResultWrapper.Success -> UIResponseWrapper.Success(true)
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun createTimer(placeId: Long, timerCreation: TimerCreation): UIConflictableResponseWrapper<Boolean> {
        // The placeId and the timer body are passed together with a fixed false argument to the
        // API call.
        val response = BaseRepository.safeApiCall(dispatcher) { api.createTimerForDeviceAsync(placeId, false, timerCreation).await() }
        return when(response) {
            is ResultWrapper.Success -> {
                // A conflict reported inside a successful response takes priority: Conflict is
                // returned and the system state update is skipped, so storage changes only for a
                // conflict-free result.
                if (response.conflict != null) UIConflictableResponseWrapper.Conflict(response.conflict)
                else {
                    // The data passed here may be null; Success(true) is returned without checking
                    // what processSystemStateUpdate did with it.
                    AppStorage.processSystemStateUpdate(response.value?.data)
                    UIConflictableResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun getFunctionDescription(functionId: Long): UIResponseWrapper<FunctionDescription> {
        val response = BaseRepository.safeApiCall(dispatcher) { api.getFunctionDescriptionAsync(functionId).await() }
        return when(response) {
            is ResultWrapper.Success -> {
                val data = response.value?.data
                if (data != null) {
                    // valid() yields an error object when the description is unusable and null
                    // when it passes; a non-null result is wrapped as the UIError.
                    val error = data.valid()
                    if (error != null) UIResponseWrapper.Error(UIError(error))
                    else {
                        // The analytics event fires only after the description has arrived and
                        // passed validation. A failed request or rejected data sends nothing.
                        YMEventSender.sendFunctionInfoButtonClickEvent(data.title, functionId)
                        return UIResponseWrapper.Success(data)
                    }
                } else UIResponseWrapper.Error(Utils.invalidDataError)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

}
