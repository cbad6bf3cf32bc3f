/*
 * Creates or edits a group on the server on background coroutines and broadcasts the result.
 * Success of either call posts MEvent(true) to groupEditingLiveData. Failure posts an
 * HTTPErrorEvent on the default EventBus. An edit also posts three refresh events, built from
 * AppStorage for the building and the group. All work runs under parentJob, which onCleared
 * cancels.
 */
package com.elnobex.control.groupAndPlacesFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.dashboardFragment.EventGroupAndPlaceUpdate
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GroupRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.request.GroupCreation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

class GroupCreationViewModel : ViewModel() {

    /**
     * Declared before scope because properties initialize in order and scope reads this job.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)
    private val groupRepository = GroupRepository(ApiFactory.elnobexApi)

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    private val _groupEditingLiveData = MutableLiveData<MEvent<Boolean>>()
    val groupEditingLiveData: LiveData<MEvent<Boolean>> = _groupEditingLiveData

    fun createGroup(groupCreation: GroupCreation) {

        scope.launch {

            when (val result = groupRepository.createGroup(groupCreation)) {
                is UIResponseWrapper.Success -> {
                    // The returned data travels only on the bus, while the LiveData carries just
                    // true.
                    EventBus.getDefault().post(UIGroupCreationEvent(result.value))
                    _groupEditingLiveData.postValue(MEvent(true))
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error, false))
                }
            }

        }
    }

    fun editGroup(
        buildingId: Long,
        groupId: Long,
        groupCreation: GroupCreation,
        ids: List<Long>,
    ) {

        scope.launch {

            // buildingId is not sent with the request; it is only used to read AppStorage
            // afterwards.
            when (val result = groupRepository.editGroupDevices(
                groupId,
                groupCreation,
                ids)
            ) {
                is UIResponseWrapper.Success -> {
                    // The response value is ignored on this path.
                    _groupEditingLiveData.postValue(MEvent(true))
                    // Each event's payload is read from AppStorage when it is posted, not taken
                    // from the response.
                    EventBus.getDefault().post(
                        EventGroupAndPlaceUpdate(
                            AppStorage.getPlacesAndGroupForDashBoardByBuildingId(
                                buildingId
                            )
                        )
                    )
                    EventBus.getDefault().post(
                        UIGroupEditingEvent(AppStorage.getPlacesForGroup
                            (groupId))
                    )
                    // Reuses the creation event type, so creation subscribers also get the full
                    // building list after an edit.
                    EventBus.getDefault().post(
                        UIGroupCreationEvent(AppStorage.getAllPlacesAndGroupsByBuildingId(
                            buildingId))
                    )
                }
                is UIResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error, false))
                }
            }

        }

    }


}
