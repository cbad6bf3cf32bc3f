/*
 * Loads, switches, pins, removes, renames, edits, creates, postpones and resumes schedules through
 * ScheduleRepository on background coroutines. Results reach the UI as MEvent-wrapped LiveData
 * values, and request failures go out as HTTPErrorEvent on the default EventBus. The two list
 * loaders share AppStorage.scheduleFragmentScreenState, whose isFirsLoading flag decides between
 * the in-memory ScheduleStorage and the network. For conflictable calls, a Conflict result posts a
 * closure that hands the UI-supplied resolver a retry action re-invoking the same method with the
 * same arguments.
 */
package com.elnobex.control.schedulesFragment

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.ScheduleStorage
import com.elnobex.control.model.UIListAction
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ScheduleRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.request.SomeNameEditing
import com.elnobex.control.rest.model.schedules.Schedule
import com.elnobex.control.rest.model.schedules.ScheduleCommand
import com.elnobex.control.rest.model.schedules.SchedulePostponeCommand
import com.elnobex.control.rest.model.schedules.scheduleCreation.ScheduleCreation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class SchedulesViewModel: ViewModel() {

    /**
     * Parent of every coroutine started through scope, so cancelling this one Job reaches all
     * pending requests together.
     */
    private val parentJob = Job()

    /**
     * Every context built here combines the same parentJob with Dispatchers.Default, so work runs
     * off the main thread and LiveData must be updated with postValue rather than setValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        super.onCleared()
        // Once parentJob is cancelled, running requests are cancelled and any later launch on
        // scope is cancelled at once, so nothing is posted after the ViewModel is cleared.
        parentJob.cancel()
    }

    private val scheduleRepository = ScheduleRepository(ApiFactory.elnobexApi)

    /**
     * Filled either from ScheduleStorage or from the network response; items are typed Any, so
     * observers must check each item's type before using it.
     */
    private val _uiSchedulesLiveData = MutableLiveData<MEvent<ArrayList<Any>>>()
    val uiSchedulesLiveData: LiveData<MEvent<ArrayList<Any>>> = _uiSchedulesLiveData

    /**
     * Pin and unpin results use separate streams, and each posts only on success; on failure the
     * pinned flag is inverted instead.
     */
    private val _schedulePinLiveData = MutableLiveData<MEvent<UIListAction>>()
    val schedulePinActionLiveData: LiveData<MEvent<UIListAction>> = _schedulePinLiveData

    private val _scheduleUnpinLiveData = MutableLiveData<MEvent<UIListAction>>()
    val scheduleUnpinActionLiveData: LiveData<MEvent<UIListAction>> = _scheduleUnpinLiveData

    /**
     * Remove and apply results carry a success flag plus the list position and schedule, so the
     * observer can update or restore that one row.
     */
    private val _removeScheduleLiveData = MutableLiveData<MEvent<UIListAction>>()
    val removeScheduleLiveData: LiveData<MEvent<UIListAction>> = _removeScheduleLiveData

    private val _applyScheduleLiveData = MutableLiveData<MEvent<UIListAction>>()
    val applyScheduleLiveData: LiveData<MEvent<UIListAction>> = _applyScheduleLiveData

    /**
     * Receives null when the single-schedule request fails, so observers are notified of failures
     * as well as successes.
     */
    private val _singleScheduleLiveData = MutableLiveData<MEvent<UISchedule?>>()
    val singleScheduleLiveData: LiveData<MEvent<UISchedule?>> = _singleScheduleLiveData

    /**
     * Shared by the ScheduleCreation editSchedule overload and createSchedule; it only ever
     * receives true, so an observer cannot tell which call succeeded.
     */
    private val _scheduleEditingLiveData = MutableLiveData<MEvent<Boolean>>()
    val scheduleEditingLiveData: LiveData<MEvent<Boolean>> = _scheduleEditingLiveData

    private val _successPostponeLiveData = MutableLiveData<MEvent<Boolean>>()
    val successPostponeLiveData: LiveData<MEvent<Boolean>> = _successPostponeLiveData

    /**
     * Holds a closure rather than data: the observer runs it to open the conflict dialog. Both
     * applySchedule and resumeSchedule post here.
     */
    private val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>> = _conflictResolveLiveData

    /**
     * Uses memory only when a previous network load has already succeeded and the caller allows
     * it. Example: the very first call with fromMemoryIfExist = true still goes to the network
     * because isFirsLoading is true; after a Success, later calls with true read ScheduleStorage.
     */
    fun getSchedulesForBuilding(buildingId: Long, fromMemoryIfExist: Boolean) {

        val schedulesFragmentScreenState = AppStorage.scheduleFragmentScreenState

        if (!schedulesFragmentScreenState.isFirsLoading && fromMemoryIfExist) {
            val schedules = ScheduleStorage.getAllSchedulesByBuildingId(buildingId)
            // Empty-list visibility is set before the list is posted, on both the memory and
            // network paths.
            if (schedules.isEmpty()) {
                schedulesFragmentScreenState.emptyListVisibility.set(View.VISIBLE)
            } else {
                schedulesFragmentScreenState.emptyListVisibility.set(View.GONE)
            }
            // The memory path runs on the calling thread, yet postValue is still used, so
            // observers receive the list asynchronously.
            _uiSchedulesLiveData.postValue(MEvent(schedules))
        } else {
            scope.launch {
                when (val response = scheduleRepository.getAllSchedulesForBuilding(buildingId)) {

                    is UIResponseWrapper.Success -> {

                        // The flag is shared with getSchedulesForDevice, so a successful building
                        // load also lets the next device load read from memory. An Error leaves it
                        // set, so the next call goes to the network again.
                        schedulesFragmentScreenState.isFirsLoading = false
                        schedulesFragmentScreenState.processState(true)

                        if (response.value.isEmpty()) {
                            schedulesFragmentScreenState.emptyListVisibility.set(View.VISIBLE)
                        } else {
                            schedulesFragmentScreenState.emptyListVisibility.set(View.GONE)
                        }
                        _uiSchedulesLiveData.postValue(MEvent(response.value))
                    }

                    is UIResponseWrapper.Error -> {
                        // No list is posted on failure, so observers keep whatever list they last
                        // received.
                        schedulesFragmentScreenState.processState(false)
                        EventBus.getDefault().post(HTTPErrorEvent(response.error))
                    }
                }
            }
        }
    }

    /**
     * Works the same way as getSchedulesForBuilding but is keyed by device and reads
     * ScheduleStorage by device id; it uses the same isFirsLoading flag.
     */
    fun getSchedulesForDevice(deviceId: Long, fromMemoryIfExist: Boolean) {

        val schedulesFragmentScreenState = AppStorage.scheduleFragmentScreenState

        if (!schedulesFragmentScreenState.isFirsLoading && fromMemoryIfExist) {
            val schedules = ScheduleStorage.getAllSchedulesByDeviceId(deviceId)
            if (schedules.isEmpty()) {
                schedulesFragmentScreenState.emptyListVisibility.set(View.VISIBLE)
            } else {
                schedulesFragmentScreenState.emptyListVisibility.set(View.GONE)
            }
            _uiSchedulesLiveData.postValue(MEvent(schedules))
        } else {
            scope.launch {
                when (val response = scheduleRepository.getAllSchedulesForDevice(deviceId)) {
                    is UIResponseWrapper.Success -> {

                        schedulesFragmentScreenState.isFirsLoading = false
                        schedulesFragmentScreenState.processState(true)


                        if (response.value.isEmpty()) {
                            schedulesFragmentScreenState.emptyListVisibility.set(View.VISIBLE)
                        } else {
                            schedulesFragmentScreenState.emptyListVisibility.set(View.GONE)
                        }

                        _uiSchedulesLiveData.postValue(MEvent(response.value))
                    }

                    is UIResponseWrapper.Error -> {
                        schedulesFragmentScreenState.processState(false)
                        EventBus.getDefault().post(HTTPErrorEvent(response.error))
                    }
                }
            }
        }
    }

    /**
     * Posts the fetched schedule, or null after an error; an error also sends HTTPErrorEvent.
     */
    fun getSingleSchedule(scheduleId: Long) {
        scope.launch {
            val response = scheduleRepository.getOneSchedule(scheduleId)

            if (response is UIResponseWrapper.Success) {
                _singleScheduleLiveData.postValue(MEvent(response.value))
            } else if (response is UIResponseWrapper.Error) {
                _singleScheduleLiveData.postValue(MEvent(null))
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    /**
     * Expects the caller to have already flipped schedule.isOn to the requested state. Conflict
     * and Error both invert it back, and Success leaves it unchanged. A null schedule returns
     * without sending any request.
     */
    fun applySchedule(
            schedule: UISchedule?,
            command: ScheduleCommand,
            position: Int,
            conflictResolver: (applyAction: () -> Unit, conflictDialogInfo: ConflictDialogInfo) -> Unit
    ) {

        if (schedule == null) return

        scope.launch {
            val scheduleId = schedule.id
            when (val response = scheduleRepository.applySchedule(scheduleId, command)) {

                is UIConflictableResponseWrapper.Success -> {
                    _applyScheduleLiveData.postValue(
                            MEvent(
                                    UIListAction(true, position, schedule)
                            )
                    )
                }

                is UIConflictableResponseWrapper.Conflict -> {
                    // The resolver is not called here. The observer runs this closure later, and
                    // the inner lambda re-calls applySchedule with the same command, position and
                    // resolver, so a retry that conflicts again posts a fresh action.
                    val action = {
                        conflictResolver(
                                { applySchedule(schedule, command, position, conflictResolver) },
                                response.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(MEvent(action))

                    // Revert the switch state until the conflict is resolved
                    schedule.isOn.set(schedule.isOn.get().not())
                }

                is UIConflictableResponseWrapper.Error -> {
                    // The failure result is posted before the switch is inverted, but observers
                    // still run later on the main thread because postValue is asynchronous.
                    _applyScheduleLiveData.postValue(
                            MEvent(
                                    UIListAction(false, position, schedule)
                            )
                    )
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))

                    schedule.isOn.set(schedule.isOn.get().not())
                }
            }
        }
    }

    /**
     * On success, also hides the dashboard's schedules placeholder, because at least one schedule
     * is now pinned. On error, inverts pinned back and posts HTTPErrorEvent.
     */
    fun pinSchedule(schedule: UISchedule, position: Int) {
        scope.launch {
            val scheduleId = schedule.id
            when (val response = scheduleRepository.pinSchedule(scheduleId)) {
                is UIResponseWrapper.Success -> {
                    AppStorage.dashBoardScreenState.schedulesPlaceHolderVisibility.set(View.GONE)
                    _schedulePinLiveData.postValue(
                            MEvent(
                                    UIListAction(true, position, schedule)
                            )
                    )
                }

                is UIResponseWrapper.Error -> {
                    schedule.pinned.set(schedule.pinned.get().not())
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * On error, inverts pinned back but, unlike pinSchedule, posts no HTTPErrorEvent and nothing
     * on the unpin stream.
     */
    fun unpinSchedule(schedule: UISchedule, position: Int) {
        scope.launch {
            val scheduleId = schedule.id
            when (val response = scheduleRepository.unpinSchedule(scheduleId)) {
                is UIResponseWrapper.Success -> {
                    _scheduleUnpinLiveData.postValue(
                            MEvent(
                                    UIListAction(true, position, schedule)
                            )
                    )
                }

                is UIResponseWrapper.Error -> {
                    schedule.pinned.set(schedule.pinned.get().not())
                }
            }
        }
    }

    /**
     * The delete request uses scheduleId, not schedule.id; schedule is only echoed back in the
     * UIListAction, and when it is null no request is sent.
     */
    fun removeSchedule(scheduleId: Long, schedule: UISchedule?, position: Int) {

        if (schedule == null) return

        scope.launch {
            when (val response = scheduleRepository.deleteSchedule(scheduleId)) {
                is UIResponseWrapper.Success -> {
                    _removeScheduleLiveData.postValue(
                            MEvent(
                                    UIListAction(true, position, schedule)
                            )
                    )
                }

                is UIResponseWrapper.Error -> {
                    _removeScheduleLiveData.postValue(
                            MEvent(
                                    UIListAction(false, position, schedule)
                            )
                    )
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * Renames only: the request carries just the schedule's title. A Success posts nothing, so
     * observers get no confirmation.
     */
    fun editSchedule(schedule: Schedule) {
        scope.launch {

            val scheduleId = schedule.id

            val editingScheduleRequest = SomeNameEditing(
                    schedule.title
            )
            when (val response = scheduleRepository.renameSchedule(scheduleId, editingScheduleRequest)) {
                is UIResponseWrapper.Success -> {
                }

                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * Sends the whole ScheduleCreation object, unlike the Schedule overload above, and reports
     * success on the shared editing stream.
     */
    fun editSchedule(schedule: ScheduleCreation) {
        scope.launch {
            when (val response = scheduleRepository.editSchedule(schedule)) {
                is UIResponseWrapper.Success -> {
                    _scheduleEditingLiveData.postValue(MEvent(true))
                }

                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * Reports success on the same stream as the ScheduleCreation edit, with the value true.
     */
    fun createSchedule(schedule: ScheduleCreation) {
        scope.launch {
            when (val response = scheduleRepository.createSchedule(schedule)) {
                is UIResponseWrapper.Success -> {
                    _scheduleEditingLiveData.postValue(MEvent(true))
                }

                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * One request covers every id in the list. Example: minutes = 30 and ids = [4, 7] send a
     * single SchedulePostponeCommand for both schedules, and one success value is posted.
     */
    fun postponeSchedule(minutes: Int, ids: ArrayList<Long>) {
        scope.launch {

            val postponeCommand = SchedulePostponeCommand(minutes, ids)

            when (val response = scheduleRepository.postponeSchedule(postponeCommand)) {
                is UIResponseWrapper.Success -> {
                    _successPostponeLiveData.postValue(MEvent<Boolean>(true))
                }

                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * Success posts nothing, and no switch state is reverted here. A Conflict posts a closure
     * whose retry lambda calls resumeSchedule again with the same scheduleId, command and
     * resolver.
     */
    fun resumeSchedule(
            scheduleId: Long,
            command: BaseConflictResolveData,
            conflictResolver: (applyAction: () -> Unit, conflictDialogInfo: ConflictDialogInfo) -> Unit
    ) {

        scope.launch {

            when (val response = scheduleRepository.resumeSchedule(scheduleId, command)) {

                is UIConflictableResponseWrapper.Success -> {}

                is UIConflictableResponseWrapper.Conflict -> {
                    val action = {
                        conflictResolver(
                                { resumeSchedule(scheduleId, command, conflictResolver) },
                                response.conflict
                        )
                    }
                    _conflictResolveLiveData.postValue(MEvent(action))
                }

                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }
}
