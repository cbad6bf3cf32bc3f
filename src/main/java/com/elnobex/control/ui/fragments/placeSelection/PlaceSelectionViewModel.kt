/*
 * Drives a screen for choosing places when a group is created, edited or preset. init copies the
 * screen arguments into shared state: type, buildingId, identifier and selectedIds. init must run
 * before prepareData, because prepareData picks a loader by type, and each loader reads places
 * from AppStorage in a background coroutine and posts a list of selectable items.
 * processActionClick then stores the chosen items and either opens the title dialog, edits the
 * group or dismisses. createGroup and editGroup call GroupRepository; a success posts a dismiss,
 * and an error is posted to EventBus as an HTTPErrorEvent.
 */
package com.elnobex.control.ui.fragments.placeSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnobex.control.AppStorage
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.MEvent
import com.elnobex.control.dashboardFragment.EventGroupAndPlaceUpdate
import com.elnobex.control.groupAndPlacesFragment.UIGroupEditingEvent
import com.elnobex.control.model.UISelectableItem
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.GroupRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.request.GroupCreation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.EventBus

@Suppress("SameParameterValue")
class PlaceSelectionViewModel : ViewModel() {

    /**
     * UNKNOWN and -1 mark values that init did not receive, and the loaders and actions return
     * early when they see them.
     */
    var type: PlaceSelectionType = PlaceSelectionType.UNKNOWN
    var buildingId: Long = -1
    var identifier: Long = -1
    /**
     * Only the GROUP_PRESET loader reads these ids. init adds to the set without clearing it, so
     * repeated calls add up.
     */
    val selectedIds = HashSet<Long>()

    /**
     * Each processActionClick replaces the contents, and createGroup and editGroup read them
     * afterwards.
     */
    val selectedItems = ArrayList<UISelectableItem>()

    private val _selectableItemsListLiveData = MutableLiveData<MEvent<ArrayList<Any>>>()
    val selectableItemsListLiveData : LiveData<MEvent<ArrayList<Any>>>
        get() {
            return _selectableItemsListLiveData
        }

    private val _dismissLiveData = MutableLiveData<MEvent<Boolean>>()
    val dismissLiveData : LiveData<MEvent<Boolean>>
        get() {
            return _dismissLiveData
        }

    private val _groupDialogLivaData = MutableLiveData<MEvent<Any>>()
    val groupDialogLivaData : LiveData<MEvent<Any>>
        get() {
            return _groupDialogLivaData
        }

    /**
     * Cancelling parentJob in onCleared stops any load or request still in flight. Work runs on
     * Dispatchers.Default, so LiveData is set with postValue.
     */
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    private val groupRepository = GroupRepository(ApiFactory.elnobexApi)

    /**
     * Keeps only checked items, so three items with only the second checked yield a one-element
     * array holding its id.
     */
    fun getSelectedItemsIds() : LongArray {
        return selectedItems.filter { it.selected.get() }.map { it.id }.toLongArray()
    }

    /**
     * A null argument leaves the current value unchanged.
     */
    fun init(mType : PlaceSelectionType?, mBuildingId : Long?, mIdentifier: Long?, selectedIds: LongArray?) {
        mType?.let {
            type = it
        }
        mBuildingId?.let {
            buildingId = it
        }
        mIdentifier?.let {
            identifier = it
        }
        selectedIds?.let {
            this.selectedIds.addAll(it.toList())
        }
    }

    fun prepareData() {
        when(type){
            PlaceSelectionType.GROUP -> prepareDataForGroupCreation()

            PlaceSelectionType.GROUP_PRESET -> prepareDataForGroupPresetEditing()

            PlaceSelectionType.GROUP_EDITING -> prepareDataForGroupEditing()

            // UNKNOWN dismisses straight away with false, and no list is loaded.
            PlaceSelectionType.UNKNOWN -> _dismissLiveData.postValue(MEvent(false))
            else -> {}
        }
    }

    fun processActionClick(selectedItems : List<UISelectableItem>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        // GROUP sends no request yet and only asks for the group dialog.
        when(type){
            PlaceSelectionType.GROUP -> _groupDialogLivaData.postValue(MEvent(true))
            PlaceSelectionType.GROUP_EDITING -> editGroup()
            PlaceSelectionType.GROUP_PRESET -> _dismissLiveData.postValue(MEvent(true))
            else -> {}
        }
    }

    private fun prepareDataForGroupPresetEditing(){
        if(type == PlaceSelectionType.UNKNOWN)
            return
        scope.launch {
            // With no preselected ids, every place is listed unchecked. getAllPlacesForSelect
            // starts its own coroutine from inside this one.
            if(selectedIds.isEmpty()) {
               getAllPlacesForSelect()
            }
            else {
                val selectableItems =  AppStorage.getAllPlacesForObject(buildingId).filterIsInstance<UIPlacePreview>().map { UISelectableItem(it, false) }
                selectableItems.forEach {
                    // For selectedIds {5, 9} and places 5, 7 and 9, places 5 and 9 start checked
                    // and 7 does not.
                    it.selected.set(selectedIds.contains(it.id))
                }
                _selectableItemsListLiveData.postValue(MEvent(ArrayList(selectableItems)))
            }
        }
    }

    private fun prepareDataForGroupCreation(){
        if(type == PlaceSelectionType.UNKNOWN || buildingId == -1L)
            return
        scope.launch {
             // Only places whose groupId is null are offered for a new group.
             val selectableItems =  AppStorage.getAllPlacesForObject(buildingId).filterIsInstance<UIPlacePreview>().filter { it.groupId == null }.map { UISelectableItem(it, false) }
            _selectableItemsListLiveData.postValue(MEvent(ArrayList(selectableItems)))
        }
    }

    private fun getAllPlacesForSelect() {
        if(type == PlaceSelectionType.UNKNOWN || buildingId == -1L)
            return
        scope.launch {
            val selectableItems =  AppStorage.getAllPlacesForObject(buildingId).filterIsInstance<UIPlacePreview>().map { UISelectableItem(it, false) }
            _selectableItemsListLiveData.postValue(MEvent(ArrayList(selectableItems)))
        }
    }

    private fun prepareDataForGroupEditing() {
        if(type == PlaceSelectionType.UNKNOWN || buildingId == -1L || identifier == -1L){
            return
        }
        // The group is looked up before the coroutine starts. If it is missing from the
        // dictionary, nothing is posted and the list stays empty.
        val alreadySavedGruop = AppStorage.uiGroupPreviewDictionary[identifier] ?: return
        scope.launch {
           // Items are checked by membership in the saved group's place ids.
           val allPlaces = alreadySavedGruop.getPlacesIdsSet()
            val selectableItems =  AppStorage.getAllPlacesForObject(buildingId).filterIsInstance<UIPlacePreview>().map { UISelectableItem(it, false) }
            selectableItems.forEach {
                it.selected.set(allPlaces.contains(it.id))
            }
            _selectableItemsListLiveData.postValue(MEvent(ArrayList(selectableItems)))
        }
    }

    fun createGroup(mTitle : String) {
        if(type != PlaceSelectionType.GROUP || buildingId == -1L)
            return
       // Only checked items become members, because this goes through getSelectedItemsIds.
       val creation = GroupCreation(buildingId,mTitle,getSelectedItemsIds().toList())
        scope.launch {
            // Success posts a dismiss with true, and Error is forwarded to the default EventBus.
            when(val response = groupRepository.createGroup(creation)){
                is UIResponseWrapper.Success -> {
                    _dismissLiveData.postValue(MEvent(true))
                }

                is UIResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

    fun editGroup() {
        // Needs an identifier from init and at least one stored item from processActionClick.
        if(identifier == -1L || selectedItems.isEmpty())
            return
        val group = AppStorage.uiGroupPreviewDictionary[identifier] ?: return
        // Takes the id of every item in selectedItems.
        val listOfIds = selectedItems.map { it.id }
        // The group keeps its stored title, and a null title is sent as an empty string.
        val creation = GroupCreation(buildingId,group.title.get() ?: "",listOfIds)

        scope.launch {
            when(val response = groupRepository.editGroupDevices(group.id, creation,listOfIds)){
                is UIResponseWrapper.Success -> {
                    _dismissLiveData.postValue(MEvent(true))
                    // The dashboard and group place lists are built from AppStorage when the
                    // response arrives and then broadcast over EventBus.
                    EventBus.getDefault().post(EventGroupAndPlaceUpdate(AppStorage.getPlacesAndGroupForDashBoardByBuildingId(buildingId)))
                    EventBus.getDefault().post(UIGroupEditingEvent(AppStorage.getPlacesForGroup(group.id)))
                }
                is UIResponseWrapper.Error -> EventBus.getDefault().post(HTTPErrorEvent(response.error))
            }
        }
    }

}
