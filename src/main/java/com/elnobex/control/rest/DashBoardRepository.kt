/*
 * Loads a building's dashboard data and sends story requests to the server. Network calls run
 * through BaseRepository.safeApiCall on the injected dispatcher, which defaults to the IO
 * dispatcher, and each ResultWrapper case is mapped to a UIResponseWrapper for the UI. A valid
 * building structure triggers a stories fetch, and then mapBuildingStructure writes the response
 * into the shared AppStorage, ScheduleStorage and the cached UI object. The UIDashboard is then
 * assembled from what those stores return.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppConstants
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.ScheduleStorage
import com.elnobex.control.dashboardFragment.UIDashboard
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.story.UIStory
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.BuildingStructureResponse
import com.elnobex.control.rest.model.request.StoryItemStatsData
import com.elnobex.control.utils.Utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DashBoardRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * When fromStorage is true, the network is skipped and whatever AppStorage holds for the
     * building is returned as a success.
     */
    suspend fun getBuildingStructure(buildingId: Long, fromStorage: Boolean): UIResponseWrapper<UIDashboard> {
        if (!fromStorage)
            return when (val response = BaseRepository.safeApiCall(dispatcher) { api.getFullBuildingStructureAsync(buildingId).await() }) {
                is ResultWrapper.Success -> {
                    val body = response.value?.data
                    if (body == null)
                        UIResponseWrapper.Error(Utils.invalidDataError)
                    else {
                        // A non-null result from valid() rejects the response before anything is
                        // written to storage.
                        val error = body.valid()
                        if (error != null)
                            UIResponseWrapper.Error(UIError(error))
                        else {
                            // Stories are fetched only after the structure passes validation, and
                            // a failed stories call yields an empty list rather than failing the
                            // dashboard.
                            val stories = getStories(buildingId)
                            val data = mapBuildingStructure(buildingId, body, stories)
                            UIResponseWrapper.Success(data)
                        }
                    }
                }
                is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
                is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
                is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
                is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
            }
        else
            return UIResponseWrapper.Success(AppStorage.getBuildingStructureByBuildingId(buildingId))
    }

    /**
     * Any non-success result or missing data gives an empty list; on success the list comes from
     * AppUserStorage.saveStories, not straight from the response.
     */
    suspend fun getStories(buildingId: Long?): ArrayList<UIStory> {
        return when (val response = BaseRepository.safeApiCall(dispatcher) { api.getStoriesAsync(buildingId).await() }) {
            is ResultWrapper.Success -> {
                (response.value?.data?.let {
                    AppUserStorage.saveStories(it)
                } ?: arrayListOf())
            }
            else -> arrayListOf()
        }
    }

    /**
     * A failed call is reported as Success(false) rather than as an Error, so callers only learn
     * whether the read was accepted.
     */
    suspend fun readStory(storyId: Long): UIResponseWrapper<Boolean> {
        return when (val response = BaseRepository.safeApiCall(dispatcher) { api.readStoryAsync(storyId).await() }) {
            is ResultWrapper.Success -> {
                UIResponseWrapper.Success(true)
            }
            else -> {
                UIResponseWrapper.Success(false)
            }
        }
    }

    /**
     * The result wrapper is discarded, so the caller gets no signal of success or failure.
     */
    suspend fun interestedStoryRequest(storyId: Long) {
        BaseRepository.safeApiCall(dispatcher) { api.requestStoryItemAsync(storyId).await() }
    }

    /**
     * Like interestedStoryRequest, this ignores the outcome of the call.
     */
    suspend fun sensStats(storyItemId: Long, data: StoryItemStatsData) {
        BaseRepository.safeApiCall(dispatcher) { api.sendStoryItemStatAsync(storyItemId, data).await() }
    }

    private fun mapBuildingStructure(
        buildingId: Long,
        data: BuildingStructureResponse,
        story: ArrayList<UIStory>
    ): UIDashboard {
        // If no UI object is cached for this building, the apply block is skipped and the
        // dashboard carries null.
        val uiObject = AppStorage.uiObjectsDictionary[buildingId]
        uiObject?.apply {
            processGeoState(data.geoState, data.geoMode, data.triggeredBy, data.hasSettings)
            processCoordinates(data.coordinates)
            processAddress(data.address)
            processOwnTrigger(data.ownTrigger)
            triggeredBy = data.triggeredBy
            // Null values from the server fall back to false and 0, so the UI object never
            // receives null here.
            isCOIconVisible = data.isCOIconVisible ?: false
            allPlacesCount = data.allPlacesCount ?: 0
            allPresetsCount = data.allPresetsCount ?: 0
            allSchedulesCount = data.allSchedulesCount ?: 0
        }

        // The location update check is skipped in demo mode.
        if (!AppConstants.isDemo)
            GeoLocationStorage.checkLocationUpdateStatus(false)

        // The dashboard uses the lists that storage returns after saving, not the raw response
        // lists.
        val groups = AppStorage.saveGroups(data.groups)
        val places = AppStorage.savePlaces(data.places)
        val placePresets = AppStorage.savePlacePresets(data.placePresets)
        val groupPresets = AppStorage.saveGroupPresets(data.groupPresets)
        ScheduleStorage.saveListOfSchedules(data.schedules)
        // This read depends on the save just above it, because the pinned schedules for this
        // building are taken back out of ScheduleStorage after the full list is stored.
        val schedules = ScheduleStorage.getAllPinnedSchedulesByBuildingId(buildingId)

        return UIDashboard(uiObject, groups, places, placePresets, groupPresets, story, schedules)
    }

}
