/*
 * Loads the place list and sends device power commands for the service engineer screen, running
 * each request as a coroutine on a background dispatcher. getPlaces feeds each result into a
 * ServiceEngineerPlacesFragmentState, whose visibility values it updates directly, and into
 * LiveData wrapped in MEvent. HTTP errors also go out on the default EventBus. All coroutines
 * share parentJob, which onCleared cancels.
 */
package com.elnobex.control.serviceEngineer.servicePlaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIConflictableResponseWrapper
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.CommandRepository
import com.elnobex.control.rest.ObjectRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.device.DevicePowerControlCommand

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ServiceEngineerPlacesViewModel : ViewModel() {

    private val parentJob = Job()

    private val scope = CoroutineScope(Dispatchers.Default + parentJob)

    val _uiPlacesLiveData = MutableLiveData<MEvent<ArrayList<Any>>>()
    val _uiPlacesErrorLiveData = MutableLiveData<MEvent<Boolean>>()

    val uiPlacesLiveData: LiveData<MEvent<ArrayList<Any>>>
        get() = _uiPlacesLiveData

    val uiPlacesErrorLiveData: LiveData<MEvent<Boolean>>
        get() = _uiPlacesErrorLiveData

    val objectRepository = ObjectRepository(ApiFactory.elnobexApi)
    private val commandRepository = CommandRepository(ApiFactory.elnobexApi)

    private val _conflictResolveLiveData = MutableLiveData<MEvent<() -> Unit>>()
    val conflictResolveLiveData: LiveData<MEvent<() -> Unit>>
        get() = _conflictResolveLiveData

    /**
     * The cached path is taken only when fromMemory is set, AppStorage holds objects and a first
     * load has succeeded; it lists the places of the first stored object. Otherwise the repository
     * is queried.
     */
    fun getPlaces(state: ServiceEngineerPlacesFragmentState, fromMemory: Boolean) {

        scope.launch {

            if (fromMemory && AppStorage.uiObjects.isNotEmpty() && !state.isFirstLoading) {

                val places = AppStorage.getAllPlacesForObject(AppStorage.uiObjects.first().id)
                state.processState(true, places.isEmpty())
                _uiPlacesLiveData.postValue(MEvent(places))

            } else {

                when (val result = objectRepository.getDataForServiceEngineer()) {

                    is UIResponseWrapper.Success -> {
                        val data = result.value
                        // processState runs before isFirstLoading is cleared, so the first success
                        // still takes its first-load branch. A failed first load leaves the flag
                        // set, so the next call fetches again rather than reading from memory.
                        state.processState(true, data.isEmpty())

                        if (state.isFirstLoading) {
                            state.isFirstLoading = false
                        }

                        _uiPlacesLiveData.postValue(MEvent(data))
                    }

                    is UIResponseWrapper.Error -> {
                        // On a first load the error layer is shown and isEmpty is not read. On a
                        // later load the failure only hides the loader, leaving the shown list in
                        // place.
                        state.processState(false, true)
                        _uiPlacesErrorLiveData.postValue(MEvent(false))
                        EventBus.getDefault().post(HTTPErrorEvent(result.error))
                    }

                }

            }

        }

    }

    fun switchDevicePowerState(
        deviceId: Long,
        command: DevicePowerControlCommand,
        conflictResolver: ((() -> Unit), ConflictDialogInfo) -> Unit
    ) {
        scope.launch {
            when (val result = commandRepository.sendDevicePowerCommand(deviceId, command)) {

                is UIConflictableResponseWrapper.Success -> {
                }

                is UIConflictableResponseWrapper.Conflict -> {
                    val dialog = result.conflict

                    // On conflict the observer receives a lambda. Invoking it hands
                    // conflictResolver the dialog info and a retry callback that resends the same
                    // command with the same arguments, which can again end in a conflict.
                    _conflictResolveLiveData.postValue(MEvent({
                        conflictResolver.invoke(
                            {
                                switchDevicePowerState(deviceId, command, conflictResolver)
                            },
                            dialog
                        )
                    }))
                }

                is UIConflictableResponseWrapper.Error -> {
                    EventBus.getDefault().post(HTTPErrorEvent(result.error))
                }

            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine launched in scope, so pending requests stop posting to LiveData
        // once the view model is cleared.
        parentJob.cancel()
    }

}
