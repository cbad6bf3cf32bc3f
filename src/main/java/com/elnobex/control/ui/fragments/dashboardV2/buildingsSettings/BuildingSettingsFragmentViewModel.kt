/*
 * Loads the user's buildings as tab previews, publishes the selected building's settings list, and
 * deletes a building or rejects its access request. Work runs on the IO dispatcher, and results
 * are posted to LiveData wrapped in MEvent. Failed responses go to the EventBus as HTTPErrorEvent.
 * getListForBuilding must run before removeBuilding or rejectAccess, because it stores the
 * selected id in BuildingSettingsLocalStorage, which those two read. After a successful delete or
 * reject, the tabs reload by calling getTabData with true.
 */
package com.elnobex.control.ui.fragments.dashboardV2.buildingsSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.model.building.UIBuildingPreview
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ObjectRepository
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.utils.asPreview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class BuildingSettingsFragmentViewModel : ViewModel() {
    val buildingsRepository = ObjectRepository(ApiFactory.elnobexApi)
    val userRepository = UserRepository(ApiFactory.elnobexApi)

    private val _tabsFlow = MutableLiveData<MEvent<ArrayList<UIBuildingPreview>>>()
    val tabsFlow: LiveData<MEvent<ArrayList<UIBuildingPreview>>> get() = _tabsFlow

    internal val _contentFlow = MutableLiveData<MEvent<ArrayList<Any>>>()
    val contentFlow: LiveData<MEvent<ArrayList<Any>>> get() = _contentFlow

    /**
     * On success, each object is mapped to a preview and the list is posted; a response that is
     * neither Success nor Error is ignored.
     */
    fun getTabData(fromMemory: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = buildingsRepository.getObjectsForUser(fromMemory)
            if (response is UIResponseWrapper.Success) {
                // postValue is used, not setValue, because this coroutine runs off the main
                // thread.
                _tabsFlow.postValue(MEvent(response.value.map { it.asPreview() }.toCollection(ArrayList())))
            } else if(response is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    fun getListForBuilding(buildingId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // An id missing from AppStorage returns silently, leaving the stored selection and the
            // posted content unchanged.
            val building = AppStorage.uiObjectsDictionary[buildingId] ?: return@launch
            BuildingSettingsLocalStorage.selectedBuildingId = building.id
            _contentFlow.postValue(MEvent(building.getListForBuildingSettings()))
        }
    }

    fun removeBuilding() {
        // This uses a new CoroutineScope rather than viewModelScope, so the job is not cancelled
        // when the view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            // If no building has been selected yet, nothing happens.
            val buildingId = BuildingSettingsLocalStorage.selectedBuildingId ?: return@launch

            val response = buildingsRepository.deleteObject(buildingId)

            if (response is UIResponseWrapper.Success) {
                getTabData(true)
            } else if(response is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    fun rejectAccess() {
        CoroutineScope(Dispatchers.IO).launch {
            val buildingId = BuildingSettingsLocalStorage.selectedBuildingId ?: return@launch
            // The building is looked up again here to read its accessRequestId.
            val building = AppStorage.uiObjectsDictionary[buildingId] ?: return@launch
            val response = userRepository.deleteAcceptRequest(building.accessRequestId)

            if (response is UIResponseWrapper.Success) {
                getTabData(true)
            } else if(response is UIResponseWrapper.Error) {
                EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }
}
