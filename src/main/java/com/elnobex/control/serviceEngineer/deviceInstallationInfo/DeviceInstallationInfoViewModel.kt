/*
 * Runs the device repository's installation-info read and edit calls in coroutines on a scope
 * whose parent job is cancelled in onCleared. Results reach the view as MEvent-wrapped LiveData
 * values posted with postValue, because the coroutines run on the Default dispatcher and not the
 * main thread. Each Error result is also posted to the default EventBus as an HTTPErrorEvent. A
 * result that is neither Success nor Error produces no output.
 */
package com.elnobex.control.serviceEngineer.deviceInstallationInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.InstallationInfo

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class DeviceInstallationInfoViewModel : ViewModel() {

    // - CONTEXT

    private val parentJob = kotlinx.coroutines.Job()
    private fun getCoroutineContext(): CoroutineContext {
        // Default dispatcher plus parentJob, so cancelling parentJob cancels every coroutine
        // launched from scope.
        return parentJob + kotlinx.coroutines.Dispatchers.Default
    }
    private val scope = kotlinx.coroutines.CoroutineScope(getCoroutineContext())

    // - REPO

    private val deviceRepository: DeviceRepository = DeviceRepository(ApiFactory.elnobexApi)

    // - LIVE

    private val _uiInstallationData: MutableLiveData<MEvent<InstallationInfo>> = MutableLiveData()
    val uiInstallationData: LiveData<MEvent<InstallationInfo>>
        get() = _uiInstallationData

    private val _uiInstallationDataEditing: MutableLiveData<MEvent<Boolean>> = MutableLiveData()
    val uiInstallationDataEditing: LiveData<MEvent<Boolean>>
        get() = _uiInstallationDataEditing

    // - CALL

    fun getDeviceInstallationInfo(state: DeviceInstallationInfoFragmentState, placeId: Long) {
        // Runs on a Default-dispatcher thread, so processState updates the state's observables off
        // the main thread.
        scope.launch {
            val requestCallResult = deviceRepository.getDeviceInstallationInfo(placeId)

            if (requestCallResult is UIResponseWrapper.Success) {
                val model = requestCallResult.value

                // The state is updated before the data is posted, so visibility and text are
                // already set when observers receive the model.
                state.processState(true)

                _uiInstallationData.postValue(MEvent(model))
            } else if (requestCallResult is UIResponseWrapper.Error) {
                state.processState(false)

                // A failed read also emits false on the editing channel, so observers of edit
                // results see a load failure as a failed edit.
                _uiInstallationDataEditing.postValue(MEvent(false))

                EventBus.getDefault().post(HTTPErrorEvent(requestCallResult.error))
            }
        }
    }

    /**
     * Emits true on uiInstallationDataEditing on success and false on error. It does not reload
     * the data or touch the fragment state.
     */
    fun editDeviceInstallationInfo(placeId: Long, data: InstallationInfo) {
        scope.launch {
            val requestCallResult = deviceRepository.editDeviceInstallationInfo(placeId, data)

            if (requestCallResult is UIResponseWrapper.Success) {
                _uiInstallationDataEditing.postValue(MEvent(true))
            } else if (requestCallResult is UIResponseWrapper.Error) {
                _uiInstallationDataEditing.postValue(MEvent(false))

                EventBus.getDefault().post(HTTPErrorEvent(requestCallResult.error))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still running, so it posts nothing after the ViewModel is cleared.
        parentJob.cancel()
    }

}
