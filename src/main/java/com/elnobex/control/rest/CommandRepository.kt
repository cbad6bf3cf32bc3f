/*
 * Wraps device-control REST calls in a repository that turns each network outcome into a UI-facing
 * wrapper. Every method runs its API call through BaseRepository.safeApiCall on the injected
 * dispatcher and awaits the deferred response. It then maps each ResultWrapper case to Success,
 * Conflict or Error. The two command senders push returned system state into the shared AppStorage
 * before reporting success, and sendCommand also records an analytics event for both conflict and
 * success. The two detail getters treat a successful response without data as an invalid-data
 * error.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.model.functions.identifier
import com.elnobex.control.model.functions.isOn
import com.elnobex.control.model.functions.name
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.comfortSleep.ComfortSleepSettings
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.rest.model.functions.VerticalFlowDetailedOption
import com.elnobex.control.rest.model.request.CommandCreation
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.enums.YMGoal
import com.elnobex.control.utils.metrica.enums.YMResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and is handed to safeApiCall by all four methods, so
 * passing another one moves every call onto it.
 */
class CommandRepository(private val api: ElnobexApi,
                        private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    suspend fun sendDevicePowerCommand(deviceId: Long, command: DevicePowerControlCommand):
            UIConflictableResponseWrapper<Boolean> {
        val result = BaseRepository.safeApiCall(dispatcher) {
            api.sendPowerControlCommandAsync(deviceId, false, command).await()
        }
        // Errors map the same way in every method: server data errors keep their payload,
        // authorization and network failures reuse the shared Utils errors, and generic errors
        // carry their code and description.
        return when (result) {
            is ResultWrapper.Success -> {
                when {
                    // A conflict is checked before the payload, so when the server reports one, no
                    // system state is applied and the caller gets the conflict instead of success.
                    result.conflict != null -> UIConflictableResponseWrapper.Conflict(result.conflict)
                    else -> {
                        // Only the presence of value is checked here, and its data is passed to
                        // processSystemStateUpdate as it stands.
                        result.value?.let { AppStorage.processSystemStateUpdate(result.value.data) }
                        // Success is reported as true even when the response had no value to
                        // apply.
                        UIConflictableResponseWrapper.Success(true)
                    }
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(
                UIError(
                result.code,
                result.errorDescription
            )
            )
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }

    suspend fun sendCommand(deviceId: Long, function: IFunction, command: CommandCreation):
        UIConflictableResponseWrapper<Boolean> {
        val result = BaseRepository.safeApiCall(dispatcher) {
            api.senCommandToDeviceAsync(deviceId, false, command).await()
        }
        return when (result) {
            is ResultWrapper.Success -> {
                when {
                    // A conflict is still logged as a button click, with the goal taken from the
                    // function's current isOn state and the result fixed to CONFLICT.
                    result.conflict != null -> {
                        YMEventSender.sendFunctionButtonClickEvent(
                            function.name,
                            function.identifier,
                            if (function.isOn) YMGoal.ON else YMGoal.OFF, YMResult.CONFLICT
                        )
                        UIConflictableResponseWrapper.Conflict(result.conflict)
                    }
                    else -> {
                        // Unlike the power command, the state update here runs only when the
                        // payload's data itself is non-null.
                        if (result.value?.data != null) {
                            AppStorage.processSystemStateUpdate(result.value.data)
                        }
                        // Both goal and result follow isOn, so a function that is on logs goal ON
                        // with result ON, and one that is off logs OFF with OFF.
                        YMEventSender.sendFunctionButtonClickEvent(
                            function.name,
                            function.identifier,
                            if (function.isOn) YMGoal.ON else YMGoal.OFF,
                            if (function.isOn) YMResult.ON else YMResult.OFF
                        )
                        UIConflictableResponseWrapper.Success(true)
                    }
                }
            }
            is ResultWrapper.ServerDataError -> UIConflictableResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIConflictableResponseWrapper.Error(
                UIError(
                    result.code,
                    result.errorDescription
                )
            )
            is ResultWrapper.NetworkError -> UIConflictableResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Fetches comfort-sleep settings for one function of a device, with no state update or
     * analytics.
     */
    suspend fun getComfortSleepFunctionDetails(functionId: Long,
                                               deviceId: Long): UIResponseWrapper<ComfortSleepSettings> {
        val result = BaseRepository.safeApiCall(dispatcher) {
            api.getComfortSleepFunctionInfoAsync(functionId, deviceId).await()
        }
        return when (result) {
            is ResultWrapper.Success -> {
                // A success whose value or data is null becomes invalidDataError, so callers never
                // receive a Success without settings.
                if (result.value?.data != null) {
                    UIResponseWrapper.Success(result.value.data)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }

    /**
     * Follows the same flow as the comfort-sleep lookup but returns the list of vertical flow
     * options. A missing list becomes invalidDataError rather than an empty list.
     */
    suspend fun getFlowFunctionDetails(functionId: Long,
                                       deviceId: Long): UIResponseWrapper<ArrayList<VerticalFlowDetailedOption>> {
        val result = BaseRepository.safeApiCall(dispatcher) {
            api.getFlowFunctionInfoAsync(functionId, deviceId).await()
        }
        return when (result) {
            is ResultWrapper.Success -> {
                if (result.value?.data != null) {
                    UIResponseWrapper.Success(result.value.data)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }
            is ResultWrapper.ServerDataError -> UIResponseWrapper.Error(UIError(result.dataError))
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.GenericError -> UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
        }
    }
}
