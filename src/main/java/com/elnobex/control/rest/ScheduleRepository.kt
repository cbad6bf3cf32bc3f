/*
 * Wraps each schedule endpoint of ElnobexApi in a suspend method that runs the request through
 * BaseRepository.safeApiCall on the injected dispatcher and converts the returned ResultWrapper
 * into a UI-facing wrapper. Every method maps the four failure variants the same way: GenericError
 * keeps its code and description, ServerDataError keeps its dataError, and authorization and
 * network failures become the shared Utils errors. On success, returned schedules are written into
 * ScheduleStorage first, and the value handed back is read from that storage rather than from the
 * raw response. Edits and deletions also pass a system state update to AppStorage. Apply and
 * resume can end in a conflict result instead.
 */
package com.elnobex.control.rest

import com.elnobex.control.AppStorage
import com.elnobex.control.ScheduleStorage
import com.elnobex.control.model.UIError
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.rest.model.schedules.ScheduleCommand
import com.elnobex.control.rest.model.schedules.SchedulePostponeCommand
import com.elnobex.control.rest.model.schedules.copySettings.ScheduleActionsCopyRequest
import com.elnobex.control.rest.model.schedules.scheduleCreation.ScheduleCreation
import com.elnobex.control.scheduleCreationFragment.ScheduleCreationStorage
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and is passed to every safeApiCall, so a caller can
 * supply a different one to change where requests run.
 */
class ScheduleRepository (
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * A response without data is reported as invalidDataError even though the HTTP call succeeded.
     * The successful result is the building's list as it sits in ScheduleStorage after the save.
     */
    suspend fun getAllSchedulesForBuilding(buildingId: Long) : UIResponseWrapper<ArrayList<Any>> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.getSchedulesForBuildingAsync(buildingId).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                val data = result.value?.data ?: return UIResponseWrapper.Error(Utils.invalidDataError)
                // This uses the building-scoped save, which receives buildingId, unlike the device
                // and single-schedule paths, which call saveListOfSchedules.
                ScheduleStorage.saveFullListOfSchedules(buildingId, data)
                // Reading back from storage means the caller gets the stored representation for
                // this building, not the server payload itself.
                return UIResponseWrapper.Success(ScheduleStorage.getAllSchedulesByBuildingId(buildingId))
            }
        }

    }

    /**
     * Same error mapping as the building variant. The difference is that results are saved without
     * any owner id and then read by deviceId.
     */
    suspend fun getAllSchedulesForDevice(deviceId: Long) : UIResponseWrapper<ArrayList<Any>> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.getSchedulesForDeviceAsync(deviceId).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                val data = result.value?.data ?: return UIResponseWrapper.Error(Utils.invalidDataError)
                // saveListOfSchedules gets no device id here, so getAllSchedulesByDeviceId below
                // must find the schedules from their own contents.
                ScheduleStorage.saveListOfSchedules(data)
                return UIResponseWrapper.Success(ScheduleStorage.getAllSchedulesByDeviceId(deviceId))
            }
        }
    }

    /**
     * Returns Success with a nullable schedule. A successful call can still yield null if the
     * stored dictionary has no entry under the requested id.
     */
    suspend fun getOneSchedule(scheduleId: Long) : UIResponseWrapper<UISchedule?> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.getSchedulesByIdAsync(scheduleId).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                val data = result.value?.data ?: return UIResponseWrapper.Error(Utils.invalidDataError)
                // The single schedule is wrapped in a one-element ArrayList so the same
                // list-saving path as the bulk fetches can be reused.
                ScheduleStorage.saveListOfSchedules(ArrayList(listOf(data)))
                // The lookup uses the id the caller asked for, not an id taken from the response.
                return UIResponseWrapper.Success(ScheduleStorage.schedulesDictionary[scheduleId])
            }
        }
    }

    /**
     * On success the new schedule goes into ScheduleStorage before it is returned, so the list
     * screens that read storage see it without a refetch.
     */
    suspend fun createSchedule(schedule: ScheduleCreation) : UIResponseWrapper<UISchedule?> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.createScheduleAsync(schedule).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                val data = result.value?.data ?: return UIResponseWrapper.Error(Utils.invalidDataError)
                ScheduleStorage.saveListOfSchedules(ArrayList(listOf(data)))
                // The key is data.id, the id in the server's response, because the creation
                // request is not guaranteed to carry one.
                return UIResponseWrapper.Success(ScheduleStorage.schedulesDictionary[data.id])
            }
        }
    }

    /**
     * Unlike the fetch methods, a missing response body is not an error here: the method still
     * returns Success with whatever ScheduleStorage already holds for scheduleId.
     */
    suspend fun renameSchedule(
        scheduleId: Long,
        scheduleNameEditing: SomeNameEditing
    ) : UIResponseWrapper<UISchedule?> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.editScheduleAsync(scheduleId, scheduleNameEditing).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                // When data is null, neither storage nor system state is touched. The returned
                // schedule is then the previously cached one, or null if none was cached.
                val data = result.value?.data
                if (data != null) {
                    ScheduleStorage.saveScheduleOrUpdate(data.result)
                    // The rename response carries both the updated schedule (result) and a system
                    // state update. Both are applied, schedule first.
                    AppStorage.processSystemStateUpdate(data.systemStateUpdate)
                }
                return UIResponseWrapper.Success(ScheduleStorage.schedulesDictionary[scheduleId])
            }
        }
    }

    /**
     * Precondition: schedule.id must be non-null, because it is dereferenced with !! inside the
     * block handed to safeApiCall. The request body and the path id both come from the same
     * object.
     */
    suspend fun editSchedule(schedule: ScheduleCreation) : UIResponseWrapper<UISchedule?> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.editScheduleAsync(schedule.id!!, schedule).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                // Same handling as renameSchedule: a null body yields Success with the cached
                // entry, and a present body updates both stores.
                val data = result.value?.data
                if (data != null) {
                    ScheduleStorage.saveScheduleOrUpdate(data.result)
                    AppStorage.processSystemStateUpdate(data.systemStateUpdate)
                }
                // Returns the stored entry under schedule.id, the same id used in the request
                // path.
                return UIResponseWrapper.Success(ScheduleStorage.schedulesDictionary[schedule.id])
            }
        }
    }

    /**
     * Success is always true. The cache entry is removed only after the server confirms, so any
     * failure variant leaves ScheduleStorage unchanged.
     */
    suspend fun deleteSchedule(scheduleId: Long) : UIResponseWrapper<Boolean> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.deleteScheduleAsync(scheduleId).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                val data = result.value?.data
                // data is passed on as is, null included, whereas the rename, edit, apply and
                // resume paths check for null before calling processSystemStateUpdate.
                AppStorage.processSystemStateUpdate(data)
                // Removal happens after the system state update. Code that reacts to that update
                // may therefore still find the schedule in storage.
                ScheduleStorage.removeScheduleById(scheduleId)
                return UIResponseWrapper.Success(true)
            }
        }
    }

    /**
     * The body goes to applyScheduleAsync together with a fixed false argument. A conflict
     * reported by the server surfaces as UIConflictableResponseWrapper.Conflict rather than as an
     * error.
     */
    suspend fun applySchedule(
        scheduleId: Long,
        data: ScheduleCommand
        ) : UIConflictableResponseWrapper<Boolean> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.applyScheduleAsync(scheduleId, false, data).await() }) {
            is ResultWrapper.GenericError -> return UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIConflictableResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIConflictableResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                // The conflict check comes before reading the body. If result.conflict is set, the
                // method returns Conflict and AppStorage is not updated, even when value also
                // carries data.
                val conflict = result.conflict
                if (conflict != null) {
                    return UIConflictableResponseWrapper.Conflict(conflict)
                } else {
                    // With no conflict and a null body, the method still reports Success(true)
                    // without any state update.
                    val updateData = result.value?.data
                    if (updateData != null) {
                        AppStorage.processSystemStateUpdate(updateData)
                    }
                    return UIConflictableResponseWrapper.Success(true)
                }
            }
        }
    }

    /**
     * The response body is ignored and no storage is updated. Success only means the server
     * accepted the pin, so the cached schedule's state stays as it was until the next fetch.
     */
    suspend fun pinSchedule(
        scheduleId: Long
    ) : UIResponseWrapper<Boolean> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.pinScheduleAsync(scheduleId).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> return UIResponseWrapper.Success(true)
        }
    }

    /**
     * Mirrors pinSchedule: a successful call returns true and leaves ScheduleStorage unchanged.
     */
    suspend fun unpinSchedule(
        scheduleId: Long
    ) : UIResponseWrapper<Boolean> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.unpinScheduleAsync(scheduleId).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> return UIResponseWrapper.Success(true)
        }
    }

    /**
     * The server answers with the affected schedules, which are merged into ScheduleStorage
     * through saveListOfSchedules.
     */
    suspend fun postponeSchedule(
        data: SchedulePostponeCommand
    ) : UIResponseWrapper<Boolean> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.postponeScheduleAsync(data).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                // A null schedule list is reported as invalidDataError, so a postpone the server
                // accepted can still reach the caller as an error.
                val schedules = result.value?.data ?: return UIResponseWrapper.Error(Utils.invalidDataError)
                ScheduleStorage.saveListOfSchedules(schedules)
                return UIResponseWrapper.Success(true)
            }
        }
    }

    /**
     * Same shape as applySchedule, with a BaseConflictResolveData body and the same fixed false
     * argument. A conflict short-circuits before any system state update.
     */
    suspend fun resumeSchedule(
        scheduleId: Long,
        body: BaseConflictResolveData
        ) : UIConflictableResponseWrapper<Boolean> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.resumeScheduleAsync(scheduleId, false, body).await() }) {
            is ResultWrapper.GenericError -> return UIConflictableResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIConflictableResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIConflictableResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIConflictableResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                val conflict = result.conflict
                if (conflict != null) {
                    return UIConflictableResponseWrapper.Conflict(conflict)
                } else {
                    val updateData = result.value?.data
                    if (updateData != null) {
                        AppStorage.processSystemStateUpdate(updateData)
                    }
                    return UIConflictableResponseWrapper.Success(true)
                }
            }
        }
    }

    /**
     * The copy result is routed to ScheduleCreationStorage rather than ScheduleStorage, so cached
     * schedule lists are not refreshed by this call.
     */
    suspend fun copySettings(
        data: ScheduleActionsCopyRequest
    ) : UIResponseWrapper<Boolean> {

        when (val result = BaseRepository.safeApiCall(dispatcher) { api.copySchedulesActionAsync(data).await() }) {
            is ResultWrapper.GenericError -> return UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            is ResultWrapper.ServerDataError -> return UIResponseWrapper.Error(
                UIError(result.dataError)
            )
            is ResultWrapper.AuthorizationError -> return UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> return UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.Success -> {
                // A missing payload is reported as invalidDataError. Only a non-null list reaches
                // processCopySettings.
                val schedules = result.value?.data ?: return UIResponseWrapper.Error(Utils.invalidDataError)
                ScheduleCreationStorage.processCopySettings(schedules)
                return UIResponseWrapper.Success(true)
            }
        }
    }

}
