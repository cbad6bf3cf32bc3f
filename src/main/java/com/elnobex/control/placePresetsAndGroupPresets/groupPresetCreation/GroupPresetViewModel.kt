/*
 * Sends group-preset and place-preset requests for a screen and reports the results through
 * LiveData values wrapped in MEvent. Edit and create calls run on a private scope over
 * Dispatchers.Default, and its Job is cancelled in onCleared. Content loads use viewModelScope
 * instead. A failed request posts false where a result stream exists and sends an HTTPErrorEvent
 * on the default EventBus. Group preset content is read from GroupPresetLocalStorage, and calling
 * init first makes later loads skip the network.
 */
package com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GroupPresetRepository
import com.elnobex.control.rest.PresetRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.presets.GroupPresetCreation
import com.elnobex.control.rest.model.presets.GroupPresetEditing
import com.elnobex.control.rest.model.presets.PresetCreation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class GroupPresetViewModel : ViewModel() {
    /**
     * Parent of every coroutine launched on scope, so cancelling it in onCleared stops pending
     * edit and create requests.
     */
    private val parentJob = Job()
    /**
     * scope is built from getCoroutineContext, which reads parentJob, so parentJob must be
     * declared above this line.
     */
    private val scope = CoroutineScope(getCoroutineContext())
    private fun getCoroutineContext() = parentJob + Dispatchers.Default

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    private val groupPresetRepository: GroupPresetRepository = GroupPresetRepository(ApiFactory.elnobexApi)
    private val presetRepository: PresetRepository = PresetRepository(ApiFactory.elnobexApi)

    private val _itemEditLiveData = MutableLiveData<MEvent<Boolean>>()
    val itemEditLiveData: LiveData<MEvent<Boolean>> = _itemEditLiveData

    private val _itemCreateLiveData = MutableLiveData<MEvent<Boolean>>()
    val itemCreateLiveData: LiveData<MEvent<Boolean>> = _itemCreateLiveData

    fun editGroupPreset(groupPresetId: Long, data: GroupPresetEditing) {
        scope.launch {
            when (val response =
                groupPresetRepository.editGroupPreset(
                    groupPresetId,
                    data
                )) {
                is UIResponseWrapper.Success -> {
                    // Uses postValue rather than setValue because this code runs on a Default
                    // dispatcher thread, not the main thread.
                    _itemEditLiveData.postValue(MEvent(true))
                }
                is UIResponseWrapper.Error -> {
                    _itemEditLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    /**
     * create and createSinglePreset both post to itemCreateLiveData, so an observer gets the same
     * true or false from either one and cannot tell which request finished.
     */
    fun create(data: GroupPresetCreation) {
        scope.launch {
            when (val response = groupPresetRepository.createGroupPreset(data)) {
                is UIResponseWrapper.Success -> {
                    _itemCreateLiveData.postValue(MEvent(true))
                }
                is UIResponseWrapper.Error -> {
                    _itemCreateLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    fun createSinglePreset(preset: PresetCreation) {
        scope.launch {
            when (val response = presetRepository.createPlacePreset(preset)) {
                is UIResponseWrapper.Success -> {
                    _itemCreateLiveData.postValue(MEvent(true))
                }
                is UIResponseWrapper.Error -> {
                    _itemCreateLiveData.postValue(MEvent(false))
                    EventBus.getDefault().post(HTTPErrorEvent(response.error))
                }
            }
        }
    }

    private val _groupPresetContentLiveData = MutableLiveData<MEvent<ArrayList<Any>>>()
    val groupPresetContentLiveData: LiveData<MEvent<ArrayList<Any>>> = _groupPresetContentLiveData

    /**
     * Posts whatever GroupPresetLocalStorage holds at this moment without making a request. If
     * nothing has been prepared yet, the observer receives that state.
     */
    fun getGroupPresetContent() {
        viewModelScope.launch {
            _groupPresetContentLiveData.postValue(MEvent(content = GroupPresetLocalStorage.getGroupPresetContent()))
        }
    }

    fun getGroupPresetById(buildingId: Long, groupResetId: Long) {
        // Once initialised, reuse the locally stored content instead of fetching again
        if (inited) {
            getGroupPresetContent()
        } else {
            viewModelScope.launch {
                // The success payload is never read. The list that gets posted is rebuilt from
                // local storage for the given building and preset.
                when (val response = groupPresetRepository.getPresetById(groupResetId)) {
                    is UIResponseWrapper.Success -> {
                        GroupPresetLocalStorage.prepareGroupPresetList(buildingId, groupResetId)
                        _groupPresetContentLiveData.postValue(MEvent(content = GroupPresetLocalStorage.getGroupPresetContent()))
                    }
                    is UIResponseWrapper.Error -> {
                        // On failure nothing is posted to groupPresetContentLiveData, so observers
                        // of content see no update.
                        EventBus.getDefault().post(HTTPErrorEvent(response.error))
                    }
                }
            }
        }
    }

    /**
     * Stays false until init is called and is never reset, so once it is set, every
     * getGroupPresetById call serves local storage.
     */
    private var inited = false
    /**
     * Both arguments are ignored, and the only effect is setting inited.
     */
    fun init(type: String, identifier: Long?) {
        inited = true
    }
}
