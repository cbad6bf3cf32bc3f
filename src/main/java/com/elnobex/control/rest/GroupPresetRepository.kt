/*
 * Turns each group-preset request into a single UI result by passing the API call through
 * BaseRepository.safeApiCall and mapping the ResultWrapper case it returns. Every method has the
 * same shape: one call, then a `when` over five cases, where only the Success branch reads the
 * payload and updates AppStorage. The other four cases become error wrappers that look the same in
 * every method. Methods that go through conflict checks return UIConflictableResponseWrapper, and
 * they return before any AppStorage write when the Success result carries a conflict.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.presets.GroupPresetCreation
import com.elnobex.control.rest.model.presets.GroupPresetEditing
import com.elnobex.control.rest.model.request.PresetCommand
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.rest.model.request.TimerCreation
import com.elnobex.control.utils.Utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Wraps the group-preset endpoints of ElnobexApi. Each call maps every ResultWrapper case to a UI
 * wrapper and writes successful results into AppStorage. The dispatcher defaults to Dispatchers.IO
 * and can be replaced, for example in tests.
 */
class GroupPresetRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Fetches one preset. It is saved only if the server returns a payload and that payload passes
     * its own valid() check.
     */
    suspend fun getPresetById(groupPresetId: Long): UIResponseWrapper<UIGroupPreset> {
        // The `when` has no else branch, so these five cases must cover every ResultWrapper type.
        // Any new subtype will force a change in each method here.
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.getGroupPresetByIdAsync(groupPresetId).await() }) {
            is ResultWrapper.Success -> {
                // If the server succeeds but sends a null data body, the result is
                // invalidDataError, not a Success with nothing in it.
                val data = result.value?.data
                if (data != null) {
                    // A non-null result from valid() is treated as the failure reason. The
                    // `return` inside apply leaves the whole function at once, so nothing is
                    // cached for an invalid preset.
                    data.valid()?.apply { return UIResponseWrapper.Error(
                        UIError(this)
                    ) }

                    // The UI gets whatever saveGroupPreset returns, so callers see the stored form
                    // of the preset.
                    UIResponseWrapper.Success(AppStorage.saveGroupPreset(data))
                } else UIResponseWrapper.Error(
                    Utils.invalidDataError
                )
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(
                Utils.networkError
            )
        }
    }

    /**
     * Success(true) is returned even when the response has no state update. The Boolean only means
     * the call ran without a conflict or an error.
     */
    suspend fun applyGroupPreset(presetId: Long, command: PresetCommand): UIConflictableResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.turnGroupPresetAsync(presetId, false, command).await() }) {
            is ResultWrapper.Success -> {
                // The conflict is checked before the payload. If a response has both a conflict
                // and data, the state update is dropped and the caller gets Conflict.
                if (result.conflict != null)
                    return UIConflictableResponseWrapper.Conflict(result.conflict)

                // A null payload is skipped without error. Only a present update is passed to
                // processSystemStateUpdate.
                result.value?.data?.let { AppStorage.processSystemStateUpdate(it) }
                UIConflictableResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(
                Utils.networkError
            )
        }
    }

    /**
     * Returns Success(true) for any successful response, even one with no payload.
     */
    suspend fun deletePreset(presetId: Long): UIResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.deleteGroupPresetAsync(presetId).await() }) {
            is ResultWrapper.Success -> {
                // The local cache is pruned whether or not the server sends a state update; any
                // update that does arrive is applied first.
                result.value?.data?.let { AppStorage.processSystemStateUpdate(it) }
                // Both the preset list and the dictionary are pruned by the same id, so they stay
                // in step. For example, presetId 7 removes every list entry with id 7 and the
                // dictionary key 7.
                AppStorage.run {
                    groupPresets.removeIf { pr -> pr.id == presetId }
                    groupPresetsDictionary.remove(presetId)
                }
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(
                Utils.networkError
            )
        }
    }

    /**
     * Passes the server's Boolean through unchanged, so Success(false) is possible. Pinning does
     * not touch AppStorage.
     */
    suspend fun pinPreset(presetId: Long): UIResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.pinGroupPresetAsync(presetId).await() }) {
            is ResultWrapper.Success -> result.value?.data?.let {
                // A null body becomes invalidDataError through the elvis operator on the next
                // branch line.
                UIResponseWrapper.Success(it)
            } ?: UIResponseWrapper.Error(
                Utils.invalidDataError
            )
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(
                Utils.networkError
            )
        }
    }

    /**
     * Mirrors pinPreset: it passes through the server's Boolean, reports a missing body as
     * invalidDataError, and leaves the cache unchanged.
     */
    suspend fun unpinPreset(presetId: Long): UIResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.unpinGroupPresetAsync(presetId).await() }) {
            is ResultWrapper.Success -> result.value?.data?.let {
                UIResponseWrapper.Success(it)
            } ?: UIResponseWrapper.Error(
                Utils.invalidDataError
            )
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(
                Utils.networkError
            )
        }
    }

    /**
     * Unlike editGroupPresetTitle, a missing response body here is an error, because the caller
     * needs the edited preset back.
     */
    suspend fun editGroupPreset(groupPresetId: Long, data: GroupPresetEditing): UIResponseWrapper<UIGroupPreset> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.editGroupPresetAsync(groupPresetId, data).await() }) {
            is ResultWrapper.Success -> result.value?.data?.let {
                // The edited preset is saved before the state update is processed. If that update
                // also changes presets, its values are the ones left in AppStorage.
                val preset = AppStorage.saveGroupPreset(it.result)
                // The state update is optional. When it is absent, only the preset itself is
                // refreshed.
                it.systemStateUpdate?.let { ssu ->
                    AppStorage.processSystemStateUpdate(ssu)
                }
                // Returns the preset as saved on the line above, not anything the state update may
                // have changed since.
                UIResponseWrapper.Success(preset)
            } ?: UIResponseWrapper.Error(
                Utils.invalidDataError
            )
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(
                Utils.networkError
            )
        }
    }

    /**
     * Each part of the payload is applied only if present. A null body still ends in
     * Success(true).
     */
    suspend fun editGroupPresetTitle(groupPresetId: Long, data: SomeNameEditing): UIResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.editGroupPresetNameAsync(groupPresetId, data).await() }) {
            is ResultWrapper.Success -> {
                // `also` is used only for its side effects. The branch result is the Success on
                // the line below, whatever the payload holds.
                result.value?.data?.also {
                    // Unlike editGroupPreset, the returned preset may be null here and is saved
                    // only when present.
                    it.result?.let { preset -> AppStorage.saveGroupPreset(preset) }
                    it.systemStateUpdate?.let { ssu ->
                        AppStorage.processSystemStateUpdate(ssu)
                    }
                }

                // The title change is reported as done whether or not any local state was updated.
                UIResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(
                Utils.networkError
            )
        }
    }

    /**
     * Unlike getPresetById, the created preset is saved without a valid() check. A null body gives
     * invalidDataError.
     */
    suspend fun createGroupPreset(data: GroupPresetCreation): UIResponseWrapper<UIGroupPreset> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.createGroupPresetAsync(data).await() }) {
            is ResultWrapper.Success -> result.value?.data?.let {
                // The wrapper holds the stored copy returned by saveGroupPreset, so the UI and
                // AppStorage hold the same value.
                UIResponseWrapper.Success(AppStorage.saveGroupPreset(it))
            } ?: UIResponseWrapper.Error(
                Utils.invalidDataError
            )
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(
                Utils.networkError
            )
        }
    }

    /**
     * Follows the same flow as applyGroupPreset: a conflict returns first, then any state update
     * is applied, then Success(true).
     */
    suspend fun createTimer(groupPresetId: Long, timerCreation: TimerCreation): UIConflictableResponseWrapper<Boolean> {
        return when (val result = BaseRepository.safeApiCall(dispatcher) { api.createTimerForGroupPresetAsync(groupPresetId, false, timerCreation).await() }) {
            is ResultWrapper.Success -> {
                // A conflict here skips the state update even if the response also carries data.
                if (result.conflict != null)
                    return UIConflictableResponseWrapper.Conflict(result.conflict)

                // Timer creation is cached only through the state update. No timer object is saved
                // directly.
                result.value?.data?.let { AppStorage.processSystemStateUpdate(it) }
                UIConflictableResponseWrapper.Success(true)
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(
                Utils.authorizationError
            )
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(
                Utils.networkError
            )
        }
    }
}
