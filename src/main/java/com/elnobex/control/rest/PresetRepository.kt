/*
 * Wraps the preset endpoints of ElnobexApi in suspend functions that turn each ResultWrapper
 * outcome into a response wrapper for the UI. Every method follows the same path: the request is
 * awaited inside BaseRepository.safeApiCall with the repository's dispatcher, a Success is checked
 * for a conflict or a missing payload, and server, authorization, generic and network failures are
 * mapped to UIError values. On success, returned presets pass through AppStorage.savePlacePreset
 * and system state changes through AppStorage.processSystemStateUpdate, so AppStorage is the
 * shared state these calls update. Methods returning UIConflictableResponseWrapper can also yield
 * a Conflict that carries the server's conflict data unchanged.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.presets.PresetCreation
import com.elnobex.control.rest.model.presets.PresetEditing
import com.elnobex.control.rest.model.request.PresetCommand
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.rest.model.request.TimerCreation
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Each request is handed this dispatcher through BaseRepository.safeApiCall. It defaults to
 * Dispatchers.IO, and a different one can be supplied when the repository is constructed.
 */
class PresetRepository (private val api: ElnobexApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * Sends the new preset and returns the UIPlacePreset that AppStorage.savePlacePreset produces
     * from the server's data. A success whose body or data is null becomes Utils.invalidDataError
     * rather than a Success.
     */
    suspend fun createPlacePreset(preset: PresetCreation): UIResponseWrapper<UIPlacePreset> {
        // The when is an expression with no else branch, so it must cover every ResultWrapper
        // case; a new case will not compile here or in any sibling method until it is mapped.
        // ServerDataError and GenericError keep the server's details in a UIError, while
        // authorization and network failures use fixed errors from Utils.
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.createPresetAsync(preset).await()}) {
            is ResultWrapper.Success -> {
                // A missing body and a missing data field are treated alike here, and the !! in
                // the else branch depends on this null check having passed.
                when (result.value?.data) {
                    null -> UIResponseWrapper.Error(Utils.invalidDataError)
                    else -> UIResponseWrapper.Success(AppStorage.savePlacePreset(result.value.data!!))
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Same flow as createPlacePreset, for a single id: the fetched preset is passed through
     * AppStorage.savePlacePreset, and that call's result is returned.
     */
    suspend fun getPresetById(presetId: Long): UIResponseWrapper<UIPlacePreset> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.getPresetById(presetId).await()}) {
            is ResultWrapper.Success -> {
                when (result.value?.data) {
                    null -> UIResponseWrapper.Error(Utils.invalidDataError)
                    else -> UIResponseWrapper.Success(AppStorage.savePlacePreset(result.value.data!!))
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Applies a preset with the given command. The outcome is Success(true), a Conflict or an
     * Error, never Success(false).
     */
    suspend fun applyPreset(presetId: Long, command: PresetCommand): UIConflictableResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.applyPresetAsync(presetId,false,command).await()}) {
            is ResultWrapper.Success -> {
                // A conflict on an otherwise successful response takes priority: it is returned as
                // Conflict, and AppStorage is not touched.
                when (result.conflict) {
                    null -> {
                        // The state update is optional here. With no body or no data the call
                        // still reports Success(true), unlike the preset getters, which treat
                        // missing data as invalid.
                        result.value?.data?.let {AppStorage.processSystemStateUpdate(it)}
                        UIConflictableResponseWrapper.Success(true)
                    }
                    else -> UIConflictableResponseWrapper.Conflict(result.conflict)
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Deletes the preset and sends conflictResolveData with the request. On success the preset is
     * also dropped from local storage.
     */
    suspend fun deletePreset(presetId: Long, conflictResolveData: BaseConflictResolveData): UIConflictableResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.deletePresetAsync(presetId, false, conflictResolveData).await()}) {
            is ResultWrapper.Success -> {
                when (result.conflict) {
                    null -> {
                        // The local list and the dictionary are pruned whether or not a response
                        // body is present. Both collections must be pruned together so
                        // lookups by id and the list stay in step.
                        result.value?.let { AppStorage.processSystemStateUpdate(it.data) }
                        // Removes every list entry with a matching id. An id that is not present
                        // leaves both collections unchanged, and the call still returns
                        // Success(true).
                        AppStorage.presets.removeIf {it.id == presetId}
                        AppStorage.presetsDictionary.remove(presetId)
                        UIConflictableResponseWrapper.Success(true)
                    }
                    else -> UIConflictableResponseWrapper.Conflict(result.conflict)
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Returns the Boolean the server reports for pinning. AppStorage is left unchanged by this
     * call.
     */
    suspend fun pinPreset(presetId: Long): UIResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.pinPresetAsync(presetId).await()}) {
            is ResultWrapper.Success -> {
                when (result.value?.data) {
                    null -> UIResponseWrapper.Error(Utils.invalidDataError)
                    else -> UIResponseWrapper.Success(result.value.data!!)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Mirrors pinPreset: the server's Boolean is returned as is, and null data gives
     * invalidDataError.
     */
    suspend fun unpinPreset(presetId: Long): UIResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.unpinPresetAsync(presetId).await()}) {
            is ResultWrapper.Success -> {
                when (result.value?.data) {
                    null -> UIResponseWrapper.Error(Utils.invalidDataError)
                    else -> UIResponseWrapper.Success(result.value.data!!)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Renames a preset. The response data carries both the updated preset, in result, and an
     * optional systemStateUpdate.
     */
    suspend fun editPresetTitle(presetId: Long, body: SomeNameEditing): UIConflictableResponseWrapper<UIPlacePreset> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.editPresetNameAsync(presetId, false, body).await()}) {
            is ResultWrapper.Success -> {
                when (result.conflict) {
                    null -> {
                        when (result.value?.data) {
                            null -> UIConflictableResponseWrapper.Error(Utils.invalidDataError)
                            else -> {
                                // The preset is saved first and its UI form is kept as the return
                                // value. The state update is then applied only when present, so a
                                // rename with no side effects still succeeds.
                                val uiPreset = AppStorage.savePlacePreset(result.value.data!!.result)
                                if (result.value.data!!.systemStateUpdate != null) {
                                    AppStorage.processSystemStateUpdate(result.value.data!!.systemStateUpdate)
                                }
                                UIConflictableResponseWrapper.Success(uiPreset)
                            }
                        }
                    }
                    else -> UIConflictableResponseWrapper.Conflict(result.conflict)
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Same handling as editPresetTitle but with the full PresetEditing body: the conflict is
     * checked first, then null data gives invalidDataError, then the preset is saved and any state
     * update applied.
     */
    suspend fun editPreset(presetId: Long, presetEditingData: PresetEditing): UIConflictableResponseWrapper<UIPlacePreset> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.editPresetAsync(presetId, false, presetEditingData).await()}) {
            is ResultWrapper.Success -> {
                when (result.conflict) {
                    null -> {
                        when (result.value?.data) {
                            null -> UIConflictableResponseWrapper.Error(Utils.invalidDataError)
                            else -> {
                                val uiPreset = AppStorage.savePlacePreset(result.value.data!!.result)
                                if (result.value.data!!.systemStateUpdate != null) {
                                    AppStorage.processSystemStateUpdate(result.value.data!!.systemStateUpdate)
                                }
                                UIConflictableResponseWrapper.Success(uiPreset)
                            }
                        }
                    }
                    else -> UIConflictableResponseWrapper.Conflict(result.conflict)
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Creates a timer for the preset and handles the reply like applyPreset: a conflict is passed
     * through, otherwise any returned state update is applied and true is returned.
     */
    suspend fun createTimer(presetId: Long, timerCreation: TimerCreation): UIConflictableResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) {api.createTimerForPresetAsync(presetId, false, timerCreation).await()}) {
            is ResultWrapper.Success -> {
                when (result.conflict) {
                    null -> {
                        // No timer object is returned to the caller. The new timer reaches local
                        // state only through this state update, if the server sends one.
                        result.value?.data?.let {AppStorage.processSystemStateUpdate(it)}
                        UIConflictableResponseWrapper.Success(true)
                    }
                    else -> UIConflictableResponseWrapper.Conflict(result.conflict)
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }
}
