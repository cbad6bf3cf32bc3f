/*
 * Backs the screen that lists a building's groups and places, and turns pin, unpin, edit, delete,
 * power and progress-cancel actions into network calls. Each public method launches a coroutine on
 * a scope tied to parentJob, calls one repository, then either posts a result through a LiveData
 * or, on error, posts an HTTPErrorEvent on the default EventBus. Failed pin and unpin calls invert
 * the item's isPinned flag before reporting. Conflict responses are not resolved here: they are
 * posted as callbacks that the observer runs. onCleared cancels the shared job, which stops
 * pending requests.
 */
package com.elnobex.control.groupAndPlacesFragment

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIListAction
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.CommandRepository
import com.elnobex.control.rest.GroupRepository
import com.elnobex.control.rest.PlaceRepository
import com.elnobex.control.rest.TimerAndProgressRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.device.DevicePowerControlCommand
import com.elnobex.control.rest.model.request.DeviceEditing
import com.elnobex.control.rest.model.request.GroupCreation

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Every method returns at once; results arrive later through the LiveData fields below or the
 * EventBus.
 */
class AllPlacesViewModel : ViewModel() {

    /**
     * Parent of every coroutine launched from scope, so cancelling it in onCleared cancels all of
     * them together.
     */
    private val parentJob = Job()
    /**
     * Work runs on Dispatchers.Default, off the main thread, so every LiveData update in this
     * class uses postValue rather than setValue.
     */
    private val coroutineContext: CoroutineContext get() = parentJob + Dispatchers.Default
    /**
     * Built once from the getter's value, so the scope keeps the same parentJob for the life of
     * the view model.
     */
    private val scope = CoroutineScope(coroutineContext)

    private val placeRepository: PlaceRepository = PlaceRepository(ApiFactory.elnobexApi)
    private val groupRepository: GroupRepository = GroupRepository(ApiFactory.elnobexApi)
    private val commandRepository: CommandRepository = CommandRepository(ApiFactory.elnobexApi)
    private val timerAndProgressRepository =
        TimerAndProgressRepository(ApiFactory.elnobexApi)


    /**
     * Holds a mixed list typed as Any, filled either from the repository response or from
     * AppStorage.
     */
    private val _uiGroupAndPlacesLiveData =
        MutableLiveData<MEvent<ArrayList<Any>>>()

    private val _itemPinLiveData = MutableLiveData<MEvent<UIListAction>>()
    private val _itemUnpinLiveData = MutableLiveData<MEvent<UIListAction>>()
    private val _itemRemoveLiveData = MutableLiveData<MEvent<UIListAction>>()
    private val _itemGroupEditLiveData = MutableLiveData<MEvent<UIGroupPreview>>()
    /**
     * Carries a callback rather than data; the observer runs it to start conflict resolution.
     */
    private val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()

    val uiGroupAndPlacesLiveData: LiveData<MEvent<ArrayList<Any>>> =
        _uiGroupAndPlacesLiveData
    val itemPinLiveData: LiveData<MEvent<UIListAction>> get() = _itemPinLiveData
    val itemUnpinLiveData: LiveData<MEvent<UIListAction>> get() = _itemUnpinLiveData
    val itemRemoveLiveData: LiveData<MEvent<UIListAction>> get() = _itemRemoveLiveData
    val itemGroupEditLiveData: LiveData<MEvent<UIGroupPreview>> get() = _itemGroupEditLiveData
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>> get() = _conflictResolveLiveData

    /**
     * The cache is used only after a load has succeeded. For example, the first call goes to the
     * network whatever fromMemoryIfExist is, and success clears isFirsLoading. A later call with
     * fromMemoryIfExist true is then served from AppStorage with no request.
     */
    fun getGroupAndPlaces(buildingId: Long, fromMemoryIfExist: Boolean) {
        val screenState = AppStorage.placesAndGroupsScreenState

        // Both conditions must hold; passing false forces a network reload even after a successful
        // load.
        if (!screenState.isFirsLoading && fromMemoryIfExist) {
            _uiGroupAndPlacesLiveData
                .postValue(MEvent(AppStorage.getAllPlacesAndGroupsByBuildingId(buildingId)))
            return
        }

        scope.launch {
            val listUIResponse = placeRepository.getAllPlacesAndGroupsForBuilding(buildingId)
            when (listUIResponse) {
                is UIResponseWrapper.Success -> {
                    // Cleared only on success, so after an error the next call still goes to the
                    // network.
                    screenState.isFirsLoading = false
                    _uiGroupAndPlacesLiveData.postValue(MEvent(listUIResponse.value))
                }
                is UIResponseWrapper.Error -> {
                    // On failure the screen state gets processState(false) and the list LiveData
                    // is left unchanged.
                    screenState.processState(false)
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(listUIResponse.error))
                }
            }
        }
    }


    /**
     * A successful pin posts nothing. Only a failure reaches itemPinLiveData.
     */
    fun pinPlace(placeId: Long, place: UIPlacePreview, position: Int) {
        scope.launch {
            val pinPlaceResponse = placeRepository.pinPlace(placeId)
            when (pinPlaceResponse) {
                is UIResponseWrapper.Error -> {
                    // Inverts whatever isPinned holds when the error arrives, then reports that
                    // inverted value with success = false.
                    place.isPinned.set(!place.isPinned.get())
                    _itemPinLiveData
                        .postValue(MEvent(UIListAction(success = false, position, place.isPinned.get())))
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(pinPlaceResponse.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Unlike pinPlace, success is also reported, carrying the place object rather than a Boolean.
     */
    fun unpinPlace(placeId: Long, place: UIPlacePreview, position: Int) {
        scope.launch {
            val unpinPlaceResponse = placeRepository.unpinPlace(placeId)
            when (unpinPlaceResponse) {
                is UIResponseWrapper.Success -> {
                    // Hides the pin icon through the observable field directly, in addition to the
                    // LiveData event.
                    place.pinIconVisibility.set(View.GONE)
                    _itemUnpinLiveData
                        .postValue(MEvent(UIListAction(success = true, position, place)))
                }
                is UIResponseWrapper.Error -> {
                    // Same inversion as in pinPlace, so the posted Boolean is the flag value after
                    // inverting.
                    place.isPinned.set(!place.isPinned.get())
                    _itemUnpinLiveData
                        .postValue(MEvent(UIListAction(success = false, position, place.isPinned.get())))
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(unpinPlaceResponse.error))
                }
            }
        }
    }

    /**
     * Success is silent; only failures surface, as an HTTPErrorEvent.
     */
    fun editPlace(placeId: Long, command: DeviceEditing) {
        scope.launch {
            val editPlaceResponse = placeRepository.editDevice(placeId, command)
            when (editPlaceResponse) {
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(editPlaceResponse.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Both buildingId and place.id go to the repository, and the refreshed list is read from
     * AppStorage rather than from the response.
     */
    fun deletePlace(place: UIPlacePreview, position: Int, buildingId: Long) {
        scope.launch {
            val deleteDeviceResponse = placeRepository.deleteDevice(buildingId, place.id)
            when (deleteDeviceResponse) {
                is UIResponseWrapper.Success -> {
                    // The full list and the removal event go to two different LiveData, so a
                    // postValue on one cannot replace the value of the other.
                    _uiGroupAndPlacesLiveData
                        .postValue(MEvent(AppStorage.getAllPlacesAndGroupsByBuildingId(buildingId)))
                    _itemRemoveLiveData
                        .postValue(MEvent(UIListAction(success = true, position, place)))
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(deleteDeviceResponse.error))
                }
            }
        }
    }

    /**
     * Mirrors pinPlace for groups, using groupRepository and the same itemPinLiveData.
     */
    fun pinGroup(groupId: Long, group: UIGroupPreview, position: Int) {
        scope.launch {
            val pinGroupResponse = groupRepository.pinGroup(groupId)
            when (pinGroupResponse) {
                is UIResponseWrapper.Error -> {
                    // Inverts the group's current isPinned and reports the resulting value as a
                    // failed action.
                    group.isPinned.set(!group.isPinned.get())
                    _itemPinLiveData
                        .postValue(MEvent(UIListAction(success = false, position, group.isPinned.get())))
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(pinGroupResponse.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Success posts the group object on itemUnpinLiveData. Failure posts the inverted Boolean.
     */
    fun unpinGroup(groupId: Long, group: UIGroupPreview, position: Int) {
        scope.launch {
            val unpinGroupResponse = groupRepository.unpinGroup(groupId)
            when (unpinGroupResponse) {
                is UIResponseWrapper.Success -> {
                    group.pinIconVisibility.set(View.GONE)
                    _itemUnpinLiveData
                        .postValue(MEvent(UIListAction(success = true, position, group)))
                }
                is UIResponseWrapper.Error -> {
                    // Same inversion as in unpinPlace, applied to the group preview.
                    group.isPinned.set(!group.isPinned.get())
                    _itemUnpinLiveData
                        .postValue(MEvent(UIListAction(success = false, position, group.isPinned.get())))
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(unpinGroupResponse.error))
                }
            }
        }
    }

    /**
     * After success, the group to report is looked up in AppStorage by id rather than taken from
     * the response.
     */
    fun editGroup(groupId: Long, position: Int, title: String, buildingId: Long) {
        scope.launch {
            val editGroupResponse = groupRepository.editGroup(groupId, title, buildingId)
            when (editGroupResponse) {
                is UIResponseWrapper.Success -> {
                    // If the dictionary has no entry for groupId, nothing is posted, although the
                    // request succeeded.
                    val group = AppStorage.uiGroupPreviewDictionary[groupId]
                    if (group != null)
                        _itemGroupEditLiveData
                            .postValue(MEvent(group))
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(editGroupResponse.error))
                }
            }
        }
    }

    /**
     * Sends the group's new device list as ids along with groupCreation. On success, reports
     * removedPlaceId as the removed item.
     */
    fun editGroupContent(
        position: Int,
        groupId: Long,
        removedPlaceId: Long,
        groupCreation: GroupCreation,
        ids: List<Long>
    ) {
        scope.launch {
            val editGroupDevicesResponse =
                groupRepository.editGroupDevices(groupId, groupCreation, ids)
            when (editGroupDevicesResponse) {
                is UIResponseWrapper.Success -> {
                    // Shares itemRemoveLiveData with deletePlace, but the payload here is a Long
                    // id, not a UIPlacePreview. Observers must handle both payload types.
                    _itemRemoveLiveData
                        .postValue(MEvent(UIListAction(success = true, position, removedPlaceId)))
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(editGroupDevicesResponse.error))
                }
            }
        }
    }

    /**
     * On success the whole list is replaced with the repository's returned value; no per-item
     * removal event is posted.
     */
    fun deleteGroup(groupId: Long, buildingId: Long, position: Int) {
        scope.launch {
            val deleteGroupResponse = groupRepository.deleteGroup(groupId, buildingId)
            when (deleteGroupResponse) {
                is UIResponseWrapper.Success -> {
                    // Posts a MEvent wrapping deleteGroupResponse.value, which the response holds
                    // on success.
                    _uiGroupAndPlacesLiveData
                        .postValue(MEvent(deleteGroupResponse.value))
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(deleteGroupResponse.error))
                }
            }
        }
    }

    /**
     * Success posts nothing. Only Conflict and Error are acted on.
     */
    fun switchDevicePowerState(
        deviceId: Long,
        command: DevicePowerControlCommand,
        conflictResolver: (subscribeOnSendCommand: () -> Unit, conflictDialogInfo: ConflictDialogInfo)
        -> Unit
    ) {
        scope.launch {
            val sendDevicePowerCommandResponse =
                commandRepository.sendDevicePowerCommand(deviceId, command)
            when (sendDevicePowerCommandResponse) {
                is UIConflictableResponseWrapper.Conflict -> {
                    // On conflict, hand the resolver a callback that resends the same command
                    val event: () -> Unit = {
                        conflictResolver(
                            {
                                switchDevicePowerState(deviceId, command, conflictResolver)
                            },
                            sendDevicePowerCommandResponse.conflict
                        )
                    }
                    // The resolver is invoked when the observer runs this event, not inside this
                    // coroutine. Each retry calls this method again with the same arguments, so a
                    // retry can conflict again and post a fresh event.
                    _conflictResolveLiveData.postValue(MEvent(event))
                }

                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(sendDevicePowerCommandResponse.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same conflict pattern as switchDevicePowerState, but sends the cancel to
     * timerAndProgressRepository.
     */
    fun cancelProgress(
        progressId: Long, command: BaseConflictResolveData,
        conflictResolver: (subscribeOnSendCommand: () -> Unit, conflictDialogInfo: ConflictDialogInfo)
        -> Unit
    ) {
        scope.launch {
            val response = timerAndProgressRepository.cancelProgress(progressId, command)
            when (response) {
                is UIConflictableResponseWrapper.Conflict -> {
                    // The retry lambda captures progressId, command and conflictResolver, so the
                    // repeat request is identical to this one.
                    val event: () -> Unit = {
                        conflictResolver(
                            {
                                cancelProgress(progressId, command, conflictResolver)
                            },
                            response.conflict
                        )
                    }
                    // Posted on the same LiveData as device power conflicts, so one observer
                    // handles conflicts from both actions.
                    _conflictResolveLiveData.postValue(MEvent(event))
                }

                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault()
                        .post(HTTPErrorEvent(response.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Runs when the owning scope ends the view model.
     */
    override fun onCleared() {
        // Cancels in-flight repository calls; coroutines launched after this, for example by a
        // late retry callback, do not run.
        parentJob.cancel()
        super.onCleared()
    }

}
