/*
 * Wraps the three VRF account calls (assign, refresh and unassign) in suspend methods that run
 * each request through BaseRepository.safeApiCall on the given dispatcher. Each method maps every
 * ResultWrapper case to a UIResponseWrapper. On success, assign and refresh save the returned
 * buildings in AppStorage, record the login and building titles on the user through processVRF,
 * and mark the dashboard for a first load with its loading screen visible. Unassign clears stored
 * VRF data and passes null to processVRF. Failure cases change no storage and become UI errors.
 */
package com.elnobex.control.rest

import android.view.View
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.request.VRFSignInData
import com.elnobex.control.rest.model.users.VRFInfo
import com.elnobex.control.utils.Utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced by passing another one.
 */
class VRFRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun assign(vrfData: VRFSignInData): UIResponseWrapper<Boolean> {
        val response = BaseRepository.safeApiCall(dispatcher,
            apiCall = { api.assignVRFAccountAsync(vrfData).await() })

        return when (response) {
            is ResultWrapper.Success -> {
                // A success whose body or data list is null is reported as invalid data, so
                // nothing is stored or changed.
                val buildings = response.value?.data
                if (buildings == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    // Uses the submitted login and each building's title in server order; for
                    // example, buildings titled A and B give the titles list [A, B].
                    AppUserStorage.user.processVRF(VRFInfo(vrfData.login, ArrayList(buildings.map { it.title })))

                    // Buildings are added or updated on top of what is already stored, since
                    // assign clears nothing first.
                    buildings.forEach { building ->
                        AppStorage.addObjectOrUpdate(building)
                    }
                    // Runs only after the user and buildings are saved, so the dashboard's first
                    // load sees the new data.
                    AppStorage.dashBoardScreenState.run {
                        isFirstLoading.set(true)
                        UILoadingScreenState.visibility.set(View.VISIBLE)
                    }

                    UIResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun refresh(): UIResponseWrapper<Boolean> {
        val response = BaseRepository.safeApiCall(dispatcher,
            apiCall = { api.refreshVRFAccountDataAsync().await() })

        return when (response) {
            is ResultWrapper.Success -> {
                val buildings = response.value?.data

                if (buildings == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    // Clears before writing so buildings the server no longer returns are dropped
                    // instead of lingering.
                    AppStorage.clearAllVRFData()
                    // Reuses the login already stored on the user, or an empty string when there
                    // is none.
                    AppUserStorage.user.processVRF(VRFInfo(AppUserStorage.user.vrfLogin ?: "", ArrayList(buildings.map { it.title })))

                    buildings.forEach { building ->
                        AppStorage.addObjectOrUpdate(building)
                    }
                    AppStorage.dashBoardScreenState.run {
                        isFirstLoading.set(true)
                        UILoadingScreenState.visibility.set(View.VISIBLE)
                    }
                    UIResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun unAssign(): UIResponseWrapper<Boolean> {
        val response = BaseRepository.safeApiCall(dispatcher,
            apiCall = { api.unAssignVRFAccountAsync().await() })

        return when (response) {
            is ResultWrapper.Success -> {
                // The response body is not read; any Success clears VRF data.
                AppStorage.clearAllVRFData()
                // Null resets the user's VRF info after the stored data is gone.
                AppUserStorage.user.processVRF(null)
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(response.dataError))
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(response.code, response.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }
}
