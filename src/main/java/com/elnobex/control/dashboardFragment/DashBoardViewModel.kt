/*
 * Loads the dashboard for the user's buildings and sends device, preset, timer, progress, geo and
 * group commands, each in a coroutine on a background scope owned by the view model. Results go
 * back through LiveData wrapped in MEvent and posted from background threads, while request errors
 * go out as HTTPErrorEvent on the default EventBus. Screen state shared across calls lives in
 * AppStorage.savedDashBoardScreenState: getDashBoardStructure reads and updates it, then hands off
 * to refreshDashboardForBuilding, which picks and stores the building. Commands that can conflict
 * post a closure which, when run by an observer, calls the supplied conflictResolver with a
 * callback that repeats the same request.
 */
package com.elnobex.control.dashboardFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.CommandRepository
import com.elnobex.control.rest.DashBoardRepository
import com.elnobex.control.rest.GeoRepository
import com.elnobex.control.rest.GroupPresetRepository
import com.elnobex.control.rest.GroupRepository
import com.elnobex.control.rest.ObjectRepository
import com.elnobex.control.rest.PresetRepository
import com.elnobex.control.rest.TimerAndProgressRepository
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.rest.model.request.PresetCommand

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class DashBoardViewModel : ViewModel() {

    /**
     * Every coroutine launched through scope is a child of this job, so cancelling it in onCleared
     * cancels all pending requests at once.
     */
    private val parentJob = Job()
    /**
     * The work runs on Dispatchers.Default, which is why every LiveData below is updated with
     * postValue and not setValue.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    /**
     * All repositories share the single ApiFactory.elnobexApi instance.
     */
    private val dashboardRepository = DashBoardRepository(ApiFactory.elnobexApi)
    private val commandsRepository = CommandRepository(ApiFactory.elnobexApi)
    /**
     * These two are internal, so other code in the module can use them directly.
     */
    internal val placePresetRepository = PresetRepository(ApiFactory.elnobexApi)
    internal val groupPresetRepository = GroupPresetRepository(ApiFactory.elnobexApi)
    private val objectsRepository = ObjectRepository(ApiFactory.elnobexApi)
    private val groupsRepository = GroupRepository(ApiFactory.elnobexApi)
    private val geoReposytory = GeoRepository(ApiFactory.elnobexApi)
    private val timerAndProgressRepository = TimerAndProgressRepository(ApiFactory.elnobexApi)
    private val userRepository = UserRepository(ApiFactory.elnobexApi)

    private val _dashboardLivaData = MutableLiveData<MEvent<UIDashboard>>()
    val dashboardLivaData: LiveData<MEvent<UIDashboard>> = _dashboardLivaData

    private val _loadingLivaData = MutableLiveData<MEvent<Boolean>>()
    val loadingLivaData: LiveData<MEvent<Boolean>> = _loadingLivaData

    /**
     * Holds a mixed list of places and groups, as built by
     * AppStorage.getPlacesAndGroupForDashBoardByBuildingId.
     */
    private val _dashboardGroupAndPlaces = MutableLiveData<MEvent<ArrayList<Any>>>()
    val dashboardGroupAndPlaces: LiveData<MEvent<ArrayList<Any>>> = _dashboardGroupAndPlaces

    /**
     * Posted true after a building structure loads and false after it fails.
     */
    private val _switchState = MutableLiveData<MEvent<Boolean>>()
    val switchState: LiveData<MEvent<Boolean>> = _switchState

    /**
     * Internal, unlike the other mutable LiveData, so code elsewhere in the module can also post
     * conflict closures here.
     */
    internal val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>> = _conflictResolveLiveData

    fun getDashBoardStructure() {
        scope.launch {

            val state = AppStorage.savedDashBoardScreenState

            // The flag is the negation of isFirstLoading. On the first load false is passed, and
            // the same negated value later reaches refreshDashboardForBuilding as fromStorage.
            when (val result = objectsRepository.getObjectsForUser(!state.isFirstLoading.get())) {
                is UIResponseWrapper.Success -> {

                    val placesList = result.value

                    // With no objects, the empty-building state is set and loading is reported,
                    // and no building refresh is started.
                    if (placesList.isEmpty()) {
                        state.processEmptyBuildingState()
                        _loadingLivaData.postValue(MEvent(true))
                    } else {
                        // refreshDashboardForBuilding picks its building from
                        // AppStorage.uiObjects, not from placesList.
                        refreshDashboardForBuilding(!state.isFirstLoading.get())
                    }

                    // This runs after both branches, so the calls above still see the first-load
                    // value of the flag.
                    state.updateFirstLoadingFlag()
                }
                is UIResponseWrapper.Error -> {
                    // Loading is reported as finished on errors too, matching the empty case.
                    _loadingLivaData.postValue(MEvent(true))
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * The building is chosen on the caller's thread before any coroutine starts.
     * AppStorage.uiObjects must be non-empty, because first() throws NoSuchElementException
     * otherwise.
     */
    fun refreshDashboardForBuilding(fromStorage: Boolean) {

        val state = AppStorage.savedDashBoardScreenState

        // -1L means no saved selection. For example, a saved id of -1 resolves to the id of the
        // first object in uiObjects.
        var buildingId =
            if (state.selectedBuildingId == -1L)
                AppStorage.uiObjects.first().id
            else
                state.selectedBuildingId

        // Fall back to the first building when the saved one is no longer available
        if (AppStorage.uiObjects.find { it.id == buildingId } == null)
            buildingId = AppStorage.uiObjects.first().id

        // The chosen id is saved back, so the next refresh reuses it.
        state.selectedBuildingId = buildingId

        scope.launch {

            when (val result = dashboardRepository.getBuildingStructure(buildingId, fromStorage)) {
                is UIResponseWrapper.Success -> {

                    val dashboardEntity = result.value

                    state.processSelectedBuilding(dashboardEntity.building)

                    val hasPlacesEntity = dashboardEntity.hasPlaces()
                    // The process* calls take "is empty" flags, which is why each has-check is
                    // negated.
                    state.processPlacesState(!hasPlacesEntity)

                    // Stories, fast commands and schedules are only re-evaluated when the building
                    // has places. Otherwise their state stays as it was.
                    if (hasPlacesEntity) {
                        val hasStories = dashboardEntity.hasStories()
                        state.processStories(!hasStories)
                        val hasFastCommands = dashboardEntity.hasAnyPresets()
                        state.processFastCommandState(!hasFastCommands)
                        val hasSchedules = dashboardEntity.hasSchedules()
                        state.processSchedules(!hasSchedules)
                    }

                    // The switch state is posted before the dashboard data for the same successful
                    // load.
                    _switchState.postValue(MEvent(true))
                    _dashboardLivaData.postValue(MEvent(dashboardEntity))

                }
                is UIResponseWrapper.Error -> {
                    _switchState.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * Success posts nothing. Only errors and conflicts reach observers.
     */
    fun switchDevicePowerState(deviceId: Long, command: DevicePowerControlCommand, conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit) {
        scope.launch {
            when (val result = commandsRepository.sendDevicePowerCommand(deviceId, command)) {
                is UIConflictableResponseWrapper.Success -> Unit
                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
                is UIConflictableResponseWrapper.Conflict -> {
                    // The retry calls this same method with the same arguments, so a retry that
                    // conflicts again posts a fresh dialog closure.
                    val reSubmitBlock = { switchDevicePowerState(deviceId, command, conflictResolver) }
                    // The closure is only posted here, never run. The observer of
                    // conflictResolveLiveData runs it, and that call invokes conflictResolver on
                    // the observer's thread.
                    val dialogBlock = { conflictResolver(reSubmitBlock, result.conflict) }
                    _conflictResolveLiveData.postValue(MEvent(dialogBlock))
                }
            }
        }
    }

    /**
     * Loading on the preset is started before the request and stopped in every result branch. Both
     * calls happen on the background dispatcher.
     */
    fun applyPreset(
        preset: UIPlacePreset, command: PresetCommand, conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit) {
        scope.launch {

            preset.startLoading()

            when (val result =
                placePresetRepository.applyPreset(preset.id, command)) {
                is UIConflictableResponseWrapper.Success -> preset.stopLoading()
                is UIConflictableResponseWrapper.Conflict -> {
                    val reSubmitBlock =
                        { applyPreset(preset, command, conflictResolver) }
                    val dialogBlock = { conflictResolver(reSubmitBlock, result.conflict) }
                    _conflictResolveLiveData.postValue(MEvent(dialogBlock))

                    // Loading stops once the dialog is queued. A retry through reSubmitBlock
                    // starts it again.
                    preset.stopLoading()
                }
                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                    preset.stopLoading()
                }
            }
        }
    }

    /**
     * Follows the same loading and conflict pattern as applyPreset, but for group presets through
     * groupPresetRepository.
     */
    fun applyGroupPreset(
        preset: UIGroupPreset, command: PresetCommand, conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit) {
        scope.launch {

            preset.startLoading()

            when (val result =
                groupPresetRepository.applyGroupPreset(preset.id, command)) {
                is UIConflictableResponseWrapper.Success -> preset.stopLoading()
                is UIConflictableResponseWrapper.Conflict -> {
                    val reSubmitBlock =
                        { applyGroupPreset(preset, command, conflictResolver) }
                    val dialogBlock = { conflictResolver(reSubmitBlock, result.conflict) }
                    _conflictResolveLiveData.postValue(MEvent(dialogBlock))

                    preset.stopLoading()
                }
                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                    preset.stopLoading()
                }
            }
        }
    }

    fun deleteGroup(groupId: Long, buildingId: Long, position: Int) {
        scope.launch {
            // On success, the list is rebuilt from AppStorage for the building, not taken from the
            // response.
            when (val result = groupsRepository.deleteGroup(groupId, buildingId)) {
                is UIResponseWrapper.Success -> _dashboardGroupAndPlaces.postValue(
                    MEvent(
                        AppStorage.getPlacesAndGroupForDashBoardByBuildingId(
                            buildingId
                        )
                    )
                )
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * Fire and forget: success is ignored and only failures are reported through EventBus.
     */
    fun changeMyOwnTriggerValue(buildingId: Long, value: Boolean) {
        scope.launch {
            when (val result = geoReposytory.changeOwnTriggerState(buildingId, value)) {
                is UIResponseWrapper.Success -> Unit
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * Same error-only reporting as changeMyOwnTriggerValue, but for the building's geo mode.
     */
    fun changeBuildingGeoModeValue(buildingId: Long, value: Boolean) {
        scope.launch {
            when (val result = geoReposytory.changeGeoModeForBuilding(buildingId, value)) {
                is UIResponseWrapper.Success -> Unit
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    /**
     * Keeps no local loading state. A conflict posts a dialog closure whose retry resubmits the
     * same timer id and command.
     */
    fun cancelTimer(timerId: Long, command: BaseConflictResolveData, conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit) {
        scope.launch {
            when (val result =
                timerAndProgressRepository.cancelTimer(timerId, command)) {
                is UIConflictableResponseWrapper.Success -> Unit
                is UIConflictableResponseWrapper.Conflict -> {
                    val reSubmitBlock = { cancelTimer(timerId, command, conflictResolver)}
                    val dialogBlock = { conflictResolver(reSubmitBlock, result.conflict) }
                    _conflictResolveLiveData.postValue(MEvent(dialogBlock))
                }
                is UIConflictableResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(result.error))
            }
        }
    }

    /**
     * Mirrors cancelTimer for progress entries through the same repository.
     */
    fun cancelProgress(progressId: Long, command: BaseConflictResolveData, conflictResolver: (() -> Unit, ConflictDialogInfo) -> Unit) {
        scope.launch {
            when (val result =
                timerAndProgressRepository.cancelProgress(progressId, command)) {
                is UIConflictableResponseWrapper.Success -> Unit
                is UIConflictableResponseWrapper.Conflict -> {
                    val reSubmitBlock = { cancelProgress(progressId, command, conflictResolver)}
                    val dialogBlock = { conflictResolver(reSubmitBlock, result.conflict) }
                    _conflictResolveLiveData.postValue(MEvent(dialogBlock))
                }
                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }
            }
        }
    }

    fun stopDemo() {
        scope.launch {
            // Whatever endDemoSession returns is not checked, so failures here reach no observer
            // or EventBus.
            userRepository.endDemoSession()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here abandons requests still in flight, so their LiveData posts and
        // stopLoading calls may never run.
        parentJob.cancel()
    }

}
