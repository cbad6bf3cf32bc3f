/*
 * Loads the user's buildings through a repository on a background coroutine and publishes them,
 * after two fixed action entries, wrapped in MEvent for the UI to observe. The posted list mixes
 * UIProperty action items with building previews, so observers must check each element's type.
 * Selection is not held here: selectBuilding writes the chosen id into shared AppStorage state.
 */
package com.elnobex.control.dashboardFragment.buildingSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elnobex.control.AppStorage
import com.elnobex.control.MEvent
import com.elnobex.control.R
import com.elnobex.control.model.building.UIBuildingPreview
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.ui.UIProperty
import com.elnobex.control.model.ui.UIPropertyType
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ObjectRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.utils.asPreview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuildingSelectionViewModels : ViewModel() {
    /**
     * Element type is Any because the list holds both UIProperty actions and building previews.
     */
    private val _buildingsFlow = MutableLiveData<MEvent<ArrayList<Any>>>()
    val buildingsFlow: LiveData<MEvent<ArrayList<Any>>> = _buildingsFlow

    /**
     * Built once per ViewModel instance from ApiFactory.elnobexApi.
     */
    val buildingsRepository = ObjectRepository(ApiFactory.elnobexApi)

    fun getBuildings(fromMemory: Boolean) {
        // The repository call runs on the IO dispatcher, off the main thread, and fromMemory is
        // passed to it unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            val result: UIResponseWrapper<ArrayList<UIObject>> =
                buildingsRepository.getObjectsForUser(fromMemory)
            when (result) {
                is UIResponseWrapper.Success -> {
                    // The two action entries always sit at indices 0 and 1, so the first building
                    // lands at index 2; an empty result still posts these two.
                    val buildings = arrayListOf<Any>()
                    buildings.add(
                        UIProperty(
                            UIPropertyType.NAVIGATE_TO_OBJECT_CREATION,
                            R.string.Добавить_объект,
                            R.drawable.ic_add_24dp
                        )
                    )
                    buildings.add(
                        UIProperty(
                            UIPropertyType.NAVIGATE_TO_OBJECT_SETTINGS,
                            R.string.Настройка_объектов_и_доступа,
                            R.drawable.ic_settings_24dp
                        )
                    )
                    // The first building in the list is preselected
                    result.value.forEachIndexed { index, buildingObject ->
                        if (index == 0) {
                            val preview = buildingObject.asPreview()
                            // Only the preview's selected flag is set; AppStorage's selected id is
                            // not updated here.
                            preview.selected.set(true)
                            buildings.add(preview)
                        } else buildings.add(buildingObject.asPreview())
                    }
                    // postValue is needed because this runs on an IO thread, where setValue would
                    // throw.
                    _buildingsFlow.postValue(MEvent(buildings))
                }
                is UIResponseWrapper.Error -> {
                    // Errors are ignored
                }
            }

        }
    }

    /**
     * Only the id is stored; buildingsFlow and the previews' selected flags are left unchanged.
     */
    fun selectBuilding(item: UIBuildingPreview) {
        AppStorage.savedDashBoardScreenState.selectedBuildingId = item.id
    }
}
