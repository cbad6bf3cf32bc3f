/*
 * Performs group operations against ElnobexApi and turns each outcome into a UIResponseWrapper for
 * the UI. Every suspend method runs its request through BaseRepository.safeApiCall on the injected
 * dispatcher, which is Dispatchers.IO by default, and then maps the resulting ResultWrapper case
 * by case. Edit, create, device-edit and delete write the returned data into AppStorage through
 * saveAllPlacesAndGroups, and they do so only on success with non-null data. Pin and unpin report
 * success without touching storage. Server-data, authorization, generic and network failures
 * become the same UIError forms in every method.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.request.GroupCreation
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher is where each awaited API call runs, so passing a different one moves all network
 * work for this repository.
 */
class GroupRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * The buildingId is not sent to the server; it is used only as the key for the local save. The
     * caller gets true rather than the saved list.
     */
    suspend fun editGroup(groupId: Long, name: String, buildingId: Long): UIResponseWrapper<Boolean> {

        // The await happens inside safeApiCall, so its failures arrive as ResultWrapper cases
        // instead of exceptions escaping this method.
        val wrapper = BaseRepository.safeApiCall(dispatcher) {
            api.editGroupAsync(groupId, SomeNameEditing(name)).await()
        }
        return when (wrapper) {
            is ResultWrapper.Success -> {
                val res = wrapper.value
                // A successful response whose value or data is null is still reported as
                // invalidDataError, and nothing is saved.
                if (res?.data == null) UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    AppStorage.saveAllPlacesAndGroups(buildingId, res.data)
                    UIResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(wrapper.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(
                    wrapper.code,
                    wrapper.errorDescription
                )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * On success the result is whatever saveAllPlacesAndGroups returns for the new data, so the
     * caller sees the refreshed collection rather than a flag.
     */
    suspend fun createGroup(group: GroupCreation): UIResponseWrapper<ArrayList<Any>> {
        val wrapper = BaseRepository.safeApiCall(dispatcher) {
            api.createGroupAsync(group).await()
        }
        return when (wrapper) {
            is ResultWrapper.Success -> wrapper.value?.data?.let {
                // When group.buildingId is null, the fixed fallback -259L is passed as the
                // building key instead.
                UIResponseWrapper.Success(
                    AppStorage.saveAllPlacesAndGroups(
                        group.buildingId ?: -259L,
                        it
                    )
                )
            } ?: UIResponseWrapper.Error(
                Utils.invalidDataError
            )
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(wrapper.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(
                    wrapper.code,
                    wrapper.errorDescription
                )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * The ids act as the earlier membership: each id absent from group.places is treated as
     * removed. For example, ids [1, 2, 3] with places [2, 3] clear the groupId of place 1 only.
     */
    suspend fun editGroupDevices(
        groupId: Long,
        group: GroupCreation,
        ids: List<Long>
    ): UIResponseWrapper<ArrayList<Any>> {
        val wrapper = BaseRepository.safeApiCall(dispatcher) {
            api.editGroupDevicesAsync(groupId, group).await()
        }
        // The local unbinding runs only when the response has data, and it runs before
        // saveAllPlacesAndGroups. A failed call therefore leaves AppStorage.places untouched.
        return when (wrapper) {
            is ResultWrapper.Success -> wrapper.value?.data?.let {
                // Places removed from the group lose their group binding
                ids.filter { id -> !group.places.contains(id) }.let { changed ->
                    AppStorage.places.forEach { place ->
                        if (place.groupId != null && changed.contains(place.id)) place.groupId =
                            null
                    }
                }

                // This uses the same null-buildingId fallback of -259L as createGroup.
                UIResponseWrapper.Success(
                    AppStorage.saveAllPlacesAndGroups(
                        group.buildingId ?: -259L,
                        it
                    )
                )
            } ?: UIResponseWrapper.Error(
                Utils.invalidDataError
            )
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(wrapper.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(
                    wrapper.code,
                    wrapper.errorDescription
                )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * As in editGroup, buildingId only keys the local save of the data that comes back after
     * deletion.
     */
    suspend fun deleteGroup(groupId: Long, buildingId: Long): UIResponseWrapper<ArrayList<Any>> {
        val wrapper = BaseRepository.safeApiCall(dispatcher) {
            api.deleteGroupAsync(groupId).await()
        }
        return when (wrapper) {
            is ResultWrapper.Success -> wrapper.value?.data?.let {
                UIResponseWrapper.Success(
                    AppStorage.saveAllPlacesAndGroups(
                        buildingId,
                        it
                    )
                )
            } ?: UIResponseWrapper.Error(
                Utils.invalidDataError
            )
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(wrapper.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(
                    wrapper.code,
                    wrapper.errorDescription
                )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Any Success, even one with a null value, yields true, and the response body is never read or
     * stored.
     */
    suspend fun pinGroup(groupId: Long): UIResponseWrapper<Boolean> {
        val wrapper = BaseRepository.safeApiCall(dispatcher) {
            api.pinGroupAsync(groupId).await()
        }
        return when (wrapper) {
            is ResultWrapper.Success -> UIResponseWrapper.Success(true)
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(wrapper.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(
                    wrapper.code,
                    wrapper.errorDescription
                )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * This mirrors pinGroup: the body is ignored and AppStorage is not updated, so the local
     * pinned state depends on whatever the caller does next.
     */
    suspend fun unpinGroup(groupId: Long): UIResponseWrapper<Boolean> {
        val wrapper = BaseRepository.safeApiCall(dispatcher) {
            api.unpinGroupAsync(groupId).await()
        }
        return when (wrapper) {
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(wrapper.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(
                UIError(
                    wrapper.code,
                    wrapper.errorDescription
                )
            )
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }
}
