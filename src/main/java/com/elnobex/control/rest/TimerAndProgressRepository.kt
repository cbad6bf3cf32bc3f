/*
 * Sends cancel requests to the server for a timer or a progress and turns each low-level result
 * into a response for the UI. Each method runs its API call through BaseRepository.safeApiCall on
 * the injected dispatcher and then maps the ResultWrapper variants. A conflict reported by the
 * server is handed back so it can be resolved. A clean success feeds the returned system state
 * into AppStorage. Every failure kind becomes an Error holding a UIError.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and is the context that safeApiCall receives for every
 * request made here.
 */
class TimerAndProgressRepository(private val api: ElnobexApi,
                                 private val dispatcher: CoroutineDispatcher = Dispatchers.IO)
{
    suspend fun cancelTimer(timerId: Long, conflict: BaseConflictResolveData): UIConflictableResponseWrapper<Boolean>
    {
        val result = BaseRepository.safeApiCall(dispatcher)
        {
            // The conflict data is forwarded unchanged with the request, so a retry after
            // resolving a conflict goes through this same call.
            api.cancelTimerAsync(timerId, false, conflict).await()
        }

        return when (result)
        {
            is ResultWrapper.Success ->
            {
                // A Success can still carry a conflict, so it is checked first, and AppStorage is
                // left untouched while a conflict is pending.
                if (result.conflict != null)
                {
                    UIConflictableResponseWrapper.Conflict(result.conflict)
                }
                else
                {
                    // If result.value is null, null data is passed on, and Success(true) is still
                    // returned.
                    AppStorage.processSystemStateUpdate(result.value?.data)

                    UIConflictableResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Follows cancelTimer step for step and differs only in the API call and the id it sends.
     */
    suspend fun cancelProgress(progressId: Long, conflict: BaseConflictResolveData): UIConflictableResponseWrapper<Boolean>
    {
        val result = BaseRepository.safeApiCall(dispatcher)
        {
            api.cancelProgressAsync(progressId, false, conflict).await()
        }

        return when (result)
        {
            is ResultWrapper.Success ->
            {
                if (result.conflict != null)
                {
                    UIConflictableResponseWrapper.Conflict(result.conflict)
                }
                else
                {
                    AppStorage.processSystemStateUpdate(result.value?.data)

                    UIConflictableResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }
}
