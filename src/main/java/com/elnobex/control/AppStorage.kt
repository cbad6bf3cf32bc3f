/*
 * Keeps one in-memory cache of buildings, places, groups, place presets, group presets and shared
 * progress objects. Each kind is held twice: as an ordered list and as a map keyed by id, or by
 * serial number for places. Server responses enter through the save and addOrUpdate methods, which
 * reuse the stored instance when the key matches, update it in place, and often drop stored items
 * that the response no longer lists. Live changes arrive through processSystemStateUpdate and
 * change those same instances. The getters then build flat lists for screens, with pinned items
 * first and header rows between sections. Schedules go to ScheduleStorage and geo state to
 * GeoLocationStorage, and signOut empties the cache.
 */
package com.elnobex.control

import android.util.Log
import android.view.View
import com.elnobex.control.dashboardFragment.DashBoardScreenState
import com.elnobex.control.dashboardFragment.DeviceControlScreenState
import com.elnobex.control.dashboardFragment.UIDashboard
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.groupAndPlacesFragment.PlacesAndGroupsScreenState
import com.elnobex.control.model.UIGroupPreview
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.UIProgress
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.mqtt.MqttService
import com.elnobex.control.placeCreation.manual.infoFragment.PlaceCreationManualInformationScreenState
import com.elnobex.control.placeCreation.stepOne.PlaceCreationScreenStateFragment
import com.elnobex.control.placePresetsAndGroupPresets.BuildingPresetsScreenState
import com.elnobex.control.rest.model.AllPlacesAndGroupsResponse
import com.elnobex.control.rest.model.AllPresetAndGroupPresetsResponse
import com.elnobex.control.rest.model.Building
import com.elnobex.control.rest.model.DAProgress
import com.elnobex.control.rest.model.Group
import com.elnobex.control.rest.model.GroupPreset
import com.elnobex.control.rest.model.JDevice
import com.elnobex.control.rest.model.PlacePreview
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.presets.PlacePreset
import com.elnobex.control.rest.model.schedules.PlaceSchedule
import com.elnobex.control.rest.model.stateUpdate.SystemStateUpdate
import com.elnobex.control.schedulesFragment.ScheduleFragmentScreenState
import com.elnobex.control.serviceEngineer.servicePlaces.ServiceEngineerPlacesFragmentState
import com.elnobex.control.userCabinetFragment.UserListScreenState
import com.elnobex.control.userCabinetFragment.accessCreation.AccessCreationScreenState

/**
 * Every method that adds or removes an item changes both its list and its map, so each list and
 * its map must hold the same instances. Screens keep references to these instances, so the code
 * updates them in place rather than replacing them.
 */
object AppStorage {
    /**
     *
     * Screen states
     *
     * */
    var accessCreationScreenState = AccessCreationScreenState()
    /**
     * signOut replaces this var and the other screen-state vars it names with fresh instances, so
     * callers should read them through AppStorage each time rather than keep the old instance.
     */
    var userListScreenState = UserListScreenState()
    val serviceEngineerPlacesFragmentState = ServiceEngineerPlacesFragmentState()
    var dashBoardScreenState = DashBoardScreenState()
    var placeCreationScreenStateFragment = PlaceCreationScreenStateFragment()
    var deviceControlScreenState = DeviceControlScreenState()
    var placesAndGroupsScreenState = PlacesAndGroupsScreenState()
    /**
     * signOut does not replace this state, the schedule state or the manual-information state, so
     * their contents survive a sign-out.
     */
    var buildingPresetScreenState = BuildingPresetsScreenState()
    var scheduleFragmentScreenState = ScheduleFragmentScreenState()
    var placeCreationManualInformationScreenState = PlaceCreationManualInformationScreenState()

    /**
     * Maps a progress id to one UIProgress. Places, place presets and group presets that report
     * the same progress id all get this one instance from saveOrUpdateProgress, so one update
     * shows everywhere.
     */
    var progressDictionary = hashMapOf<Long,UIProgress>()
    /**
     *
     * Place information and control
     *
     * */
    var places = arrayListOf<UIPlacePreview>()
    /**
     * Keyed by the place's serialNumber. This is the main lookup for places; state updates and pin
     * checks find places through it.
     */
    var placesDictionary = hashMapOf<String, UIPlacePreview>()
    /**
     * Entries are added only by addPlaceOrUpdate, when the incoming id is non-null, and by
     * createNewDevice. Entries are removed only by deletePlaceById.
     */
    var placesDictionaryById = hashMapOf<Long, UIPlacePreview>()

    /**
     *
     * Objects information and control
     *
     * */
    var uiObjects = arrayListOf<UIObject>()
    /**
     * getUIObjects uses this map to find the selected building, and the dashboard getters use it
     * to read a building's access type.
     */
    var uiObjectsDictionary = hashMapOf<Long, UIObject>()

    /**
     *
     * Groups information and control
     *
     * */
    val uiGroupPreviews = arrayListOf<UIGroupPreview>()
    /**
     * Keyed by group id. saveGroupOrUpdate looks here first, so a group received again updates the
     * instance that is already shown.
     */
    val uiGroupPreviewDictionary = hashMapOf<Long, UIGroupPreview>()

    /**
     *
     * Presets information
     *
     * */
    val presets = arrayListOf<UIPlacePreset>()
    /**
     * A preset is added here only when it arrives with a non-null id; see savePlacePreset.
     */
    val presetsDictionary = hashMapOf<Long, UIPlacePreset>()
    val groupPresets = arrayListOf<UIGroupPreset>()
    /**
     * Kept in step with groupPresets. The dashboard getter for group presets reads this map's
     * values, not the list.
     */
    val groupPresetsDictionary = hashMapOf<Long, UIGroupPreset>()

    /**
     *
     * Control functions
     *
     * */
    fun getPlaceBySerial(serial: String) = placesDictionary[serial]
    /**
     * Returns null for places that were only ever stored without an id.
     */
    fun getPlaceById(id: Long) = placesDictionaryById[id]

    /**
     * Lookup is by serialNumber. A place that is not stored yet is put into the serial map, the id
     * map and the list before its data is applied. Calling again with the same serial returns the
     * same instance, so lists built earlier reflect the new data.
     */
    fun addPlaceOrUpdate(place: PlacePreview): UIPlacePreview {
        if (place.serial == "Elnobex4005") {
            Log.d("tupo", " my devices")
        }
        val uiPlacePreview = placesDictionary[place.serialNumber] ?: UIPlacePreview().apply {
            placesDictionary[place.serialNumber] = this
            place.id?.let { placesDictionaryById[it] = this }
            places.add(this)
        }

        uiPlacePreview.updateData(place)

        // The timer progress is saved first so that it can be passed into updateProgressState
        // together with the function progress. A missing timer or a timer without progress gives
        // null here.
        val timerProgress = place.timer?.progress?.let { received -> saveOrUpdateProgress(received) }

        // Both update flags are true because a full place record replaces both the function
        // progress and the timer state, even when they arrive as null.
        uiPlacePreview.updateProgressState(
            true,
            if (place.progress == null) null else saveOrUpdateProgress(place.progress),
            place.progress,
            true,
            place.timer,
            timerProgress
        )
        // Puts every progress the place now holds back into the shared map under its own id.
        uiPlacePreview.progresses.forEach {
            progressDictionary[it.id] = it
        }
        // A place record without a current schedule clears any schedule the place had shown
        // before.
        if (place.currentSchedule != null) {
            ScheduleStorage.savePlaceScheduleOrUpdate(place.currentSchedule, true)
        } else {
            uiPlacePreview.clearSchedule()
        }

        return uiPlacePreview

    }

    /**
     * Only updates places that are already stored under mDevice.serial. A null device or an
     * unknown serial returns null, and nothing is created.
     */
    fun saveDeviceFromRest(mDevice: JDevice?): UIPlacePreview? {
        if (mDevice == null) return null
        val device = placesDictionary[mDevice.serial] ?: return null
        device.updateData(mDevice)
        // saveAllPlacePresets, given this place id, deletes the stored presets of this place that
        // mDevice.presets does not list. When mDevice.presets is null it deletes nothing and adds
        // nothing.
        device.addPresets(saveAllPlacePresets(placeId = mDevice.id, data = mDevice.presets))

        val timerProgress = mDevice.timer?.progress?.let { received -> saveOrUpdateProgress(received) }

        device.updateProgressState(
            true,
            if (mDevice.progress == null) null else saveOrUpdateProgress(mDevice.progress),
            mDevice.progress,
            true,
            mDevice.timer,
            timerProgress
        )
        device.progresses.forEach {
            progressDictionary[it.id] = it
        }

        if (mDevice.currentSchedule != null) {
            ScheduleStorage.savePlaceScheduleOrUpdate(mDevice.currentSchedule, true)
        } else {
            device.clearSchedule()
        }

        return device

    }

    /**
     * Returns the one shared UIProgress for progress.id, creating it on first sight, and refreshes
     * it from the received data. A new progress with a null id throws at the non-null assertion.
     */
    private fun saveOrUpdateProgress(progress: DAProgress): UIProgress {
        var uiProgress = progressDictionary[progress.id]
        if (uiProgress == null) {
            uiProgress = UIProgress()
            progressDictionary[progress.id!!] = uiProgress
        }
        uiProgress.update(progress)
        return uiProgress
    }

    /**
     * Always builds a new UIPlacePreview from the device and registers it under the serialNumber
     * and id that updateData produced. If the device's building is loaded, the place goes to the
     * front of that building's list and its place count rises by one.
     */
    fun createNewDevice(device: JDevice): UIPlacePreview {
        val place = UIPlacePreview()
        place.updateData(device)
        placesDictionary[place.serialNumber] = place
        places.add(place)
        placesDictionaryById[place.id] = place

        uiObjects.find { it.id == device.buildingId }?.let {
            it.places.add(0,place)
            it.allPlacesCount += 1
        }
        return place
    }

    /**
     * Returns the stored instances in the same order as the input list.
     */
    fun savePlaces(places: ArrayList<PlacePreview>) = arrayListOf<UIPlacePreview>().apply {
        places.forEach { place ->
            add(addPlaceOrUpdate(place))
        }
    }

    /**
     * All buildings are mapped before the collections are cleared. This lets mapBuildingToUiObject
     * still find and reuse the existing UIObject instances. After the rebuild, any building
     * missing from data is gone from both collections.
     */
    fun saveUIObjects(data: ArrayList<Building>): ArrayList<UIObject> {

        val objects = arrayListOf<UIObject>()

        data.forEach {
            objects.add(mapBuildingToUiObject(it))
        }

        uiObjects.clear()
        uiObjectsDictionary.clear()

        uiObjects.addAll(objects)

        uiObjects.forEach {
            uiObjectsDictionary[it.id] = it
        }

        return getUIObjects()
    }

    /**
     * Puts the selected building first and keeps the others in stored order. For stored ids 3, 5,
     * 7 with 5 selected, the result is 5, 3, 7. If the selected id is not stored, the selection is
     * reset to -1 and the stored order is returned as it is.
     */
    fun getUIObjects(): ArrayList<UIObject> {

        val ordered = arrayListOf<UIObject>()

        val selectedBuildingId = dashBoardScreenState.selectedBuildingId
        val selected = uiObjectsDictionary[selectedBuildingId]
        if (selected != null) {
            ordered.add(selected)
        } else dashBoardScreenState.selectedBuildingId = -1
        uiObjects.forEach {
            if (it.id != selectedBuildingId) {
                ordered.add(it)
            }
        }
        return ordered
    }

    /**
     * For a building that is already stored, mapBuildingToUiObject returns that same stored
     * instance, so the value returned here is the existing object.
     */
    fun addObjectOrUpdate(building: Building): UIObject {
        val uiObject = uiObjectsDictionary[building.id]
        val newUiObject = mapBuildingToUiObject(building)
        if (uiObject == null){
            uiObjects.add(newUiObject)
            uiObjectsDictionary[building.id] = newUiObject
        } else {
            uiObject.update(building)
        }
        return newUiObject
    }

    /**
     * Unknown ids are ignored. The building leaves both building collections, and each of its
     * places is dropped from placesDictionary by serial number.
     */
    fun deleteBuilding(buildingId: Long) {
        val uiObject = uiObjectsDictionary[buildingId] ?: return

        uiObject.places.forEach {
            placesDictionary.remove(it.serialNumber)
        }

        uiObjectsDictionary.remove(buildingId)
        uiObjects.remove(uiObject)
    }


    /**
     * Syncs one building's places with the received data. Stored places of this building that the
     * data no longer lists are removed, and the listed ones are saved through addPlaceOrUpdate.
     * Example: stored places 1, 2, 3 and received 2, 3, 4 leave the building with places 2, 3, 4;
     * place 1 is removed and place 4 is created.
     */
    private fun mapBuildingToUiObject(building: Building): UIObject {

        val uiObject = uiObjectsDictionary[building.id] ?: UIObject(building)

        // Создаем только копию исходного массива
        val uiPlaces = places
            .filter {
                it.buildingId == building.id
            }

        // Создаем список для элементов, которые нужно удалить
        val unnecessaryPlaces = arrayListOf<UIPlacePreview>()

        // Places are matched by id, and only those whose buildingId equals this building's id are
        // checked.
        uiPlaces.forEach { uiPlace ->
            if (building.places.find { it.id == uiPlace.id } == null) {
                unnecessaryPlaces.add(uiPlace)
            }
        }

        // ScheduleStorage is told about each removed place before the place is dropped from the
        // serial map and the list.
        if (unnecessaryPlaces.isNotEmpty()){
            unnecessaryPlaces.forEach {
                ScheduleStorage.checkScheduleAfterPlaceRemoved(it.id)
                placesDictionary.remove(it.serialNumber)
            }
            unnecessaryPlaces.also(places::removeAll)
        }

        if (unnecessaryPlaces.isNotEmpty()) {
            unnecessaryPlaces.forEach {
                ScheduleStorage.checkScheduleAfterPlaceRemoved(it.id)
                placesDictionary.remove(it.serialNumber)
            }
            unnecessaryPlaces.also(places::removeAll)
        }

        // Keeps the order of building.places, and each entry is the shared instance from the
        // global place cache.
        val uiPlacesAfterProcessing = arrayListOf<UIPlacePreview>()

        building.places.forEach {
            uiPlacesAfterProcessing.add(addPlaceOrUpdate(it))
        }

        uiObject.places = uiPlacesAfterProcessing

        // Runs after the place list has been replaced, so the building's own fields are applied
        // last.
        uiObject.update(building)

        return uiObject
    }

    /**
     * The group's places are saved first, so the group holds the same UIPlacePreview instances as
     * the global place list. An existing group, found by data.id, is updated in place instead of
     * being replaced.
     */
    fun saveGroupOrUpdate(data: Group): UIGroupPreview {
        val groupPlaces = arrayListOf<UIPlacePreview>()

        data.places.forEach {
            groupPlaces.add(addPlaceOrUpdate(it))
        }

        var group = uiGroupPreviewDictionary[data.id]
        if (group == null) {
            group = UIGroupPreview(data, groupPlaces)
            uiGroupPreviewDictionary[group.id] = group
            uiGroupPreviews.add(group)
        } else {
            group.update(data, groupPlaces)
        }
        return group
    }


    /**
     * Each group is saved or updated in input order, and the result is returned as an ArrayList.
     */
    fun saveGroups(data: ArrayList<Group>): ArrayList<UIGroupPreview> {
        val result = data.map { saveGroupOrUpdate(it) }
        val deviceIds = arrayListOf<Any>()
        result.forEach {
            deviceIds.addAll(it.getDeviceSerials())
        }

        return arrayListOf<UIGroupPreview>().apply { addAll(result) }
    }

    /**
     * Returns an empty list for an unknown building.
     */
    fun getPlacesAndGroupForDashBoardByBuildingId(buildingId: Long): ArrayList<Any> {
        val result = arrayListOf<Any>()

        val uiObject = uiObjectsDictionary[buildingId]

        if (uiObject != null) {
            if (uiObject.access == AccessType.guest) {
                // for guests only pinned places are shown, without groups
                val uiDevices = places
                    .filter {
                        it.buildingId == buildingId && it.isPinned.get()
                    }
                result.addAll(uiDevices)
            } else {
                // Non-guest accounts: pinned groups come first, then pinned places that belong to
                // no group, so grouped places are shown only through their group.
                val groups = uiGroupPreviews
                    .filter {
                        it.buildingId == buildingId && it.isPinned.get()
                    }
                result.addAll(groups)
                val uiDevices = places
                    .filter {
                        it.buildingId == buildingId && it.isPinned.get() && it.groupId == null
                    }
                result.addAll(uiDevices)
            }
        }

        return result
    }

    /**
     * Lists every stored place of the building in stored order, pinned or not, typed as Any for
     * mixed adapters.
     */
    fun getAllPlacesForObject(buildingId: Long): ArrayList<Any> {
        val result = arrayListOf<Any>()
        val uiDevices = places.filter {
            it.buildingId == buildingId
        }
        result.addAll(uiDevices)
        return result
    }

    /**
     * A new preset is registered only when placePreset.id is non-null. Without an id, the returned
     * instance is updated but not stored anywhere here. For a stored preset, its current title
     * must be non-null, because it is compared with a non-null assertion.
     */
    fun savePlacePreset(placePreset: PlacePreset): UIPlacePreset {
        var preset = presetsDictionary[placePreset.id]
        if (preset == null) {
            preset = UIPlacePreset()
            placePreset.id?.let {
                presetsDictionary[it] = preset
                presets.add(preset)
            }
        } else {
            if (preset.title.get()!! != placePreset.title) {
                renamePreset(placePreset.title, placePreset.placeId, false)
            }
        }
        preset.update(placePreset)

        // The timer progress is shared through progressDictionary, so the preset and any place
        // reporting the same progress id use one UIProgress.
        placePreset.timer?.progress?.let {
            preset.setupTimerProgress(saveOrUpdateProgress(it))
        }

        return preset
    }

    /**
     * Unlike saveAllPlacePresets, this removes nothing. Stored presets that are missing from data
     * stay in the cache.
     */
    fun savePlacePresets(data: ArrayList<PlacePreset>?): ArrayList<UIPlacePreset> {
        if (data == null) return arrayListOf()
        return arrayListOf<UIPlacePreset>().apply { data.forEach { add(savePlacePreset(it)) } }
    }

    /**
     * Each received preset must have a non-null id. Example: place 4 stores presets 11 and 12 and
     * receives 12 and 13; 11 is removed, 12 is updated and 13 is created. With a null placeId,
     * every stored preset of every place is a candidate, so any preset absent from data is
     * removed.
     */
    fun saveAllPlacePresets(
        placeId: Long?,
        data: ArrayList<PlacePreset>?
    ): List<UIPlacePreset> {
        if (data == null) return mutableListOf()
        // Stored presets that are missing in the received data are removed

        val receivedPresetIds = data.map { it.id!! }.toSet()

        val candidatePresetList = MutableList(0) { UIPlacePreset() }

        // The candidates are a separate list, so removing items from presets below does not change
        // what is checked.
        val candidatePresets = if (placeId == null) {
            candidatePresetList.addAll(presets)
            candidatePresetList
        } else {
            val placePresets = presets.filter {
                it.placeId == placeId
            }
            candidatePresetList.addAll(placePresets)
            candidatePresetList
        }

        val presetIdsToDelete = ArrayList<UIPlacePreset>()
        for (item in candidatePresets) {
            if (item.id !in receivedPresetIds) {
                presetIdsToDelete.add(item)
            }
        }

        if (presetIdsToDelete.isNotEmpty()) {
            presetIdsToDelete.forEach {
                presetsDictionary.remove(it.id)
            }
            presets.removeAll(presetIdsToDelete)
        }

        return mutableListOf<UIPlacePreset>().apply { data.forEach { add(savePlacePreset(it)) } }

    }

    /**
     * Pinned place presets of the building, in the order of the presets list.
     */
    fun getPlacePresetsForDashBoardByBuildingId(buildingId: Long): ArrayList<UIPlacePreset> {
        val pinnedPresets = presets.filter {
            it.buildingId == buildingId && it.isPinned.get()
        }
        return arrayListOf<UIPlacePreset>().apply { addAll(pinnedPresets) }
    }

    /**
     * A null id returns null and does not look up the map.
     */
    fun getGroupPresetById(id: Long?): UIGroupPreset? {
        if (id == null) return null
        return groupPresetsDictionary[id]
    }

    /**
     * Same reuse rule as savePlacePreset: a preset without an id is updated but not stored. Here
     * the timer progress is attached before update is applied, and no title comparison is made.
     */
    fun saveGroupPreset(data: GroupPreset): UIGroupPreset {

        var groupPreset = groupPresetsDictionary[data.id]

        if (groupPreset == null) {
            groupPreset = UIGroupPreset()
            data.id?.let {
                groupPresetsDictionary[it] = groupPreset
                groupPresets.add(groupPreset)
            }
        }

        data.timer?.progress?.let {
            groupPreset.setupTimerProgress(saveOrUpdateProgress(it))
        }
        groupPreset.update(data)
        return groupPreset
    }

    fun saveGroupPresets(data: ArrayList<GroupPreset>?): ArrayList<UIGroupPreset> {
        if (data == null) return arrayListOf()
        return arrayListOf<UIGroupPreset>().apply { data.forEach { add(saveGroupPreset(it)) } }
    }

    /**
     * Reads the HashMap values, so the order of the result follows the hash map, not the order of
     * arrival.
     */
    fun getGroupPresetsForDashBoardByBuildingId(buildingId: Long): ArrayList<UIGroupPreset> {
        val pinnedGroupPresets =
            groupPresetsDictionary.values.filter { it.buildingId == buildingId && it.isPinned.get() }
        return arrayListOf<UIGroupPreset>().apply { addAll(pinnedGroupPresets) }
    }

    /**
     * Besides building the dashboard model, this sets two placeholders on the current
     * dashBoardScreenState. The fast-command placeholder is visible only when the building has
     * neither pinned place presets nor pinned group presets. The schedules placeholder is visible
     * when the building has no pinned schedules. building is null for an unknown id.
     */
    fun getBuildingStructureByBuildingId(buildingId: Long): UIDashboard {

        val uiObject = uiObjectsDictionary[buildingId]

        val placesAndGroups = getPlacesAndGroupForDashBoardByBuildingId(buildingId = buildingId)

        val placePresets = getPlacePresetsForDashBoardByBuildingId(buildingId = buildingId)

        val groupPresets = getGroupPresetsForDashBoardByBuildingId(buildingId = buildingId)

        if (placePresets.isEmpty() && groupPresets.isEmpty()) {
            dashBoardScreenState.fastCommandPlaceHolderVisibility.set(View.VISIBLE)
        } else {
            dashBoardScreenState.fastCommandPlaceHolderVisibility.set(View.GONE)
        }

        val schedules =
            ScheduleStorage.getAllPinnedSchedulesByBuildingId(buildingId = buildingId)

        if (schedules.isEmpty()) {
            dashBoardScreenState.schedulesPlaceHolderVisibility.set(View.VISIBLE)
        } else {
            dashBoardScreenState.schedulesPlaceHolderVisibility.set(View.GONE)
        }

        return UIDashboard(
            building = uiObject,
            groupAndPlaces = placesAndGroups,
            presets = placePresets,
            groupPresets = groupPresets,
            stories = AppUserStorage.getSortedUserStories(),
            schedules = schedules
        )
    }

    /**
     * First drops this building's group presets that data.groupPresets does not list; if that list
     * is null, all of them are dropped. Place presets are then synced with a null placeId, which
     * removes every stored place preset missing from data.placePresets. The saved items are then
     * arranged by composeAllPresetForBuilding.
     */
    fun saveBuildingPresetsStructure(
        buildingId: Long,
        data: AllPresetAndGroupPresetsResponse
    ): ArrayList<Any> {
        val buildingGroupPresets = groupPresets.filter { it.buildingId == buildingId }
        if (buildingGroupPresets.isNotEmpty()) {
            val presetsToRemove = arrayListOf<UIGroupPreset>()
            buildingGroupPresets.forEach { uiPreset ->
                if (data.groupPresets?.find { it.id == uiPreset.id } == null) {
                    presetsToRemove.add(uiPreset)
                }
            }
            if (presetsToRemove.isNotEmpty()) {
                presetsToRemove.forEach { groupPresetsDictionary.remove(it.id) }
                groupPresets.removeAll(presetsToRemove)
            }
        }

        val receivedPlacePresets = saveAllPlacePresets(placeId = null, data = data.placePresets)
        val receivedGroupPresets = saveGroupPresets(data.groupPresets)

        return composeAllPresetForBuilding(ArrayList(receivedPlacePresets), receivedGroupPresets)
    }

    /**
     * Builds the same sectioned list from the cache alone, with no removals.
     */
    fun getBuildingPresetsStructureById(buildingId: Long): ArrayList<Any> {
        val storedPresets = presets.filter { it.buildingId == buildingId }
        val storedGroupPresets =
            groupPresets.filter { it.buildingId == buildingId }

        val storedPresetsList = arrayListOf<UIPlacePreset>().apply { addAll(storedPresets) }
        val storedGroupPresetsList =
            arrayListOf<UIGroupPreset>().apply { addAll(storedGroupPresets) }

        return composeAllPresetForBuilding(storedPresetsList, storedGroupPresetsList)
    }

    /**
     * Returns an empty list, with no headers, when both inputs are empty. Otherwise it adds a
     * pinned header followed by pinned group presets and then pinned place presets. It then adds
     * an unpinned header and the unpinned items in the same order. Example: one pinned place
     * preset and two unpinned group presets give pinned header, preset, unpinned header, group
     * preset, group preset. Every item added also gets its pin icon hidden.
     */
    private fun composeAllPresetForBuilding(
        receivedPresets: ArrayList<UIPlacePreset>,
        receivedGroupPresets: ArrayList<UIGroupPreset>
    ): ArrayList<Any> {

        if (receivedPresets.isEmpty() && receivedGroupPresets.isEmpty()) return arrayListOf()

        val result = arrayListOf<Any>()

        val pinnedDevices = receivedPresets.filter { it.isPinned.get() }
        val pinnedGroups = receivedGroupPresets.filter { it.isPinned.get() }

        if (pinnedDevices.isNotEmpty() || pinnedGroups.isNotEmpty()) {
            result.add(
                UISimpleHeader(
                    title = R.string.Закреплено_на_главной,
                    pinVisibility = true
                )
            )

            pinnedGroups.forEach {
                result.add(it.apply { this.pinIconVisibility.set(View.GONE) })
            }
            pinnedDevices.forEach {
                result.add(it.apply { this.pinIconVisibility.set(View.GONE) })
            }
        }

        val notPinnedDevices = receivedPresets.filter { !it.isPinned.get() }
        val notPinnedGroups = receivedGroupPresets.filter { !it.isPinned.get() }

        if (notPinnedDevices.isNotEmpty() || notPinnedGroups.isNotEmpty()) {
            result.add(
                UISimpleHeader(
                    title = R.string.Не_закреплено_на_главной,
                    pinVisibility = false
                )
            )

            notPinnedGroups.forEach {
                result.add(it.apply { this.pinIconVisibility.set(View.GONE) })
            }
            notPinnedDevices.forEach {
                result.add(it.apply { this.pinIconVisibility.set(View.GONE) })
            }
        }
        return result

    }

    /**
     * A null buildingId or null data returns an empty list and changes nothing. Places and groups
     * of the building that data no longer lists are removed first. The rest are then saved, and
     * the building's place list is replaced with the saved places. The returned list uses the same
     * pinned and unpinned sections as the preset screen, with groups before places, and does not
     * change pin icons.
     */
    fun saveAllPlacesAndGroups(
        buildingId: Long?,
        data: AllPlacesAndGroupsResponse?
    ): ArrayList<Any> {
        if (buildingId == null || data == null) return arrayListOf()

        val storedPlaces = places.filter { it.buildingId == buildingId }
        val storedGroups = this.uiGroupPreviews.filter { it.buildingId == buildingId }

        val placesToRemove = arrayListOf<UIPlacePreview>()

        storedPlaces.forEach { uiPreview ->
            if (data.places.find { it.id == uiPreview.id } == null) {
                placesToRemove.add(uiPreview)
            }
        }

        // As in mapBuildingToUiObject, ScheduleStorage hears about each removed place before it
        // leaves the serial map and the list.
        if (placesToRemove.isNotEmpty()){
            placesToRemove.forEach {
                ScheduleStorage.checkScheduleAfterPlaceRemoved(it.id)
                placesDictionary.remove(it.serialNumber)
            }
            places.removeAll(placesToRemove)
        }

        val groupsToRemove = arrayListOf<UIGroupPreview>()

        storedGroups.forEach { uiPreview ->
            if (data.groups.find { it.id == uiPreview.id } == null) {
                groupsToRemove.add(uiPreview)
            }
        }

        if (groupsToRemove.isNotEmpty()){
            groupsToRemove.forEach { uiGroupPreviewDictionary.remove(it.id) }
            uiGroupPreviews.removeAll(groupsToRemove)
        }

        val processedPlaces = savePlaces(data.places)

        val processedGroups = saveGroups(data.groups)

        // If the building is not loaded, the places and groups are still saved and returned, but
        // no building list is updated.
        val building = uiObjects.find { buildingId == it.id }

        building?.let {
            it.places.clear()
            it.places.addAll(processedPlaces)
        }

        val pinnedGroups = processedGroups.filter { it.isPinned.get() }
        val pinnedPlaces = processedPlaces.filter { it.isPinned.get() }
        val notPinnedPlaces = processedPlaces.filter { !it.isPinned.get() }
        val notPinnedGroups = processedGroups.filter { !it.isPinned.get() }


        val result = arrayListOf<Any>()
        if (pinnedGroups.isNotEmpty() || pinnedPlaces.isNotEmpty()) {
            result.add(
                UISimpleHeader(
                    title = R.string.Закреплено_на_главной,
                    pinVisibility = true
                )
            )
            if (pinnedGroups.isNotEmpty()) pinnedGroups.forEach { result.add(it) }
            if (pinnedPlaces.isNotEmpty()) pinnedPlaces.forEach { result.add(it) }
        }
        if (notPinnedPlaces.isNotEmpty() || notPinnedGroups.isNotEmpty()) {
            result.add(
                UISimpleHeader(
                    title = R.string.Не_закреплено_на_главной,
                    pinVisibility = false
                )
            )
            if (notPinnedGroups.isNotEmpty()) notPinnedGroups.forEach { result.add(it) }
            if (notPinnedPlaces.isNotEmpty()) notPinnedPlaces.forEach { result.add(it) }
        }

        return result

    }

    /**
     * A guest building lists all of its places and groups. Otherwise, places that belong to a
     * group are left out and appear only through their group. An unknown building has a null
     * access type, so it takes the non-guest branch. The sections match saveAllPlacesAndGroups,
     * but every listed item also gets its pin icon hidden.
     */
    fun getAllPlacesAndGroupsByBuildingId(buildingId: Long): ArrayList<Any> {
        val uiObject = uiObjectsDictionary[buildingId]

        var uiDevices = arrayListOf<UIPlacePreview>()
        var groups = arrayListOf<UIGroupPreview>()

        if (uiObject?.access == AccessType.guest) {
            uiDevices = places.filter {
                it.buildingId == buildingId
            }.toMutableList() as ArrayList<UIPlacePreview>

            groups = uiGroupPreviews
                .filter {
                    it.buildingId == buildingId
                }.toMutableList() as ArrayList<UIGroupPreview>

        } else {
            uiDevices =
                places.filter { it.buildingId == buildingId && it.groupId == null } as ArrayList<UIPlacePreview>

            groups = uiGroupPreviews
                .filter {
                    it.buildingId == buildingId
                }.toMutableList() as ArrayList<UIGroupPreview>
        }

        val pinnedGroups = groups.filter { it.isPinned.get() }
        val pinnedPlaces = uiDevices.filter { it.isPinned.get() }
        val notPinnedPlaces = uiDevices.filter { !it.isPinned.get() }
        val notPinnedGroups = groups.filter { !it.isPinned.get() }

        // Register result
        val result = arrayListOf<Any>()
        if (pinnedGroups.isNotEmpty() || pinnedPlaces.isNotEmpty()) {
            result.add(
                UISimpleHeader(
                    title = R.string.Закреплено_на_главной,
                    pinVisibility = true
                )
            )
            if (pinnedGroups.isNotEmpty()) pinnedGroups.forEach {
                it.pinIconVisibility.set(
                    View.GONE
                )
                result.add(it)
            }
            if (pinnedPlaces.isNotEmpty()) pinnedPlaces.forEach {
                it.pinIconVisibility.set(
                    View.GONE
                )
                result.add(it)
            }
        }
        if (notPinnedPlaces.isNotEmpty() || notPinnedGroups.isNotEmpty()) {
            result.add(
                UISimpleHeader(
                    title = R.string.Не_закреплено_на_главной,
                    pinVisibility = false
                )
            )
            if (notPinnedGroups.isNotEmpty()) notPinnedGroups.forEach {
                it.pinIconVisibility.set(
                    View.GONE
                )
                result.add(it)
            }
            if (notPinnedPlaces.isNotEmpty()) notPinnedPlaces.forEach {
                it.pinIconVisibility.set(
                    View.GONE
                )
                result.add(it)
            }
        }

        return result
    }

    /**
     * An unknown group id gives an empty list.
     */
    fun getPlacesForGroup(groupId: Long): ArrayList<Any> {
        return uiGroupPreviewDictionary[groupId]?.getAllDevice() ?: arrayListOf()
    }

    /**
     * Decides whether a place may be pinned or unpinned. An unknown serial or building falls back
     * to newly constructed instances, so the outcome then depends on their defaults. In non-guest
     * buildings, a place inside a group can never be pinned or unpinned on its own. Unpinning is
     * refused when it would leave no pinned item. Example: with one pinned group and one pinned
     * ungrouped place the count is 2 and unpinning is allowed; once one is unpinned, the count is
     * 1 and the next unpin is refused.
     */
    fun canMakePinAction(isPinAction: Boolean, serial: String): Boolean {
        var result = true
        val device = placesDictionary[serial] ?: UIPlacePreview()
        val uiObject = uiObjectsDictionary[device.buildingId] ?: UIObject()

        if (isPinAction) {
            if (uiObject.access != AccessType.guest && device.groupId != null) {
                result = false
            }
        } else if (!isPinAction) {
            if (uiObject.access != AccessType.guest && device.groupId != null) {
                result = false
            } else if (uiObject.access == AccessType.guest) {
                val pinned = places.filter {
                    it.buildingId == uiObject.id && it.isPinned.get()
                }

                if (pinned.size <= 1) result = false
            } else {
                val pinnedDevices =
                    places.filter {
                        it.buildingId == uiObject.id && it.isPinned.get() && it.groupId == null
                    }.size + uiGroupPreviews.filter {
                        it.buildingId == uiObject.id && it.isPinned.get()
                    }.size

                if (pinnedDevices <= 1) result = false
            }
        }

        return result
    }

    /**
     * Unknown groups and pin requests are always allowed. For an unpin, the pinned entries of the
     * building's full list are counted, and the request is refused only when exactly one is
     * pinned. Building that list also hides the pin icon on every place and group it returns.
     */
    fun canMakeGroupPinAction(isPinAction: Boolean, groupId: Long): Boolean {
        val group = uiGroupPreviewDictionary[groupId] ?: return true
        if (isPinAction) {
            return true
        } else {
            val buildingStructure = getAllPlacesAndGroupsByBuildingId(buildingId = group.buildingId)
            val pinnedDevices = buildingStructure.filter {
                ((it is UIPlacePreview && it.isPinned.get()) || (it is UIGroupPreview && it.isPinned.get())) }.size

            if (pinnedDevices == 1) return false
        }
        return true
    }

    /**
     * Locks on the AppStorage object, so two state updates never run at once. A null update is
     * ignored.
     */
    @Synchronized
    fun processSystemStateUpdate(data: SystemStateUpdate?, fromMqtt: Boolean = false) {
        if (data == null) return

        // Devices are matched by serial, and unknown serials are skipped. Updates that come from
        // MQTT are ignored for LOCAL_BLE places, so their state comes only from other sources.
        data.devices?.let {
            if (it.isNotEmpty()) {
                it.forEach { deviceStateUpdate ->
                    val device = placesDictionary[deviceStateUpdate.serial]
                    device?.let {
                        if (fromMqtt && it.controlType == DeviceControlType.LOCAL_BLE) {
                            return@forEach
                        }
                        it.updateData(deviceStateUpdate)

                        /**schedule update*/
                        if (deviceStateUpdate.isCurrentScheduleUpdated == true) {
                            processPlaceSchedule(
                                mPlace = it,
                                placeSchedule = deviceStateUpdate.currentSchedule
                            )
                        }

                        // The two flags are passed on, so only the parts the update marks as
                        // changed are applied. A part whose progress is absent is passed as null.
                        if (deviceStateUpdate.isProgressUpdated == true || deviceStateUpdate.isTimerUpdated == true) {
                            val timerProgress =
                                deviceStateUpdate.timer?.progress?.let { receivedTimerProgress ->
                                    saveOrUpdateProgress(receivedTimerProgress)
                                }
                            val functionProgress =
                                deviceStateUpdate.progress?.let { receivedProgress ->
                                    saveOrUpdateProgress(receivedProgress)
                                }

                            it.updateProgressState(
                                deviceStateUpdate.isProgressUpdated ?: false,
                                functionProgress,
                                deviceStateUpdate.progress,
                                deviceStateUpdate.isTimerUpdated ?: false,
                                deviceStateUpdate.timer,
                                timerProgress
                            )

                            it.progresses.forEach { progress ->
                                progressDictionary[progress.id] = progress
                            }

                        }

                        if (deviceStateUpdate.isCurrentScheduleUpdated == true){
                            deviceStateUpdate.currentSchedule?.let { placeSchedule ->
                                ScheduleStorage.savePlaceScheduleOrUpdate(arrivedPlaceSchedule = placeSchedule, true)
                            }
                        }

                        /**preset update*/

                        if (deviceStateUpdate.isCurrentPresetUpdated == true) {
                            if (deviceStateUpdate.currentPreset == null) {
                                it.processCurrentPreset(currentDevicePreset = null)
                            } else {
                                it.processCurrentPreset(
                                    currentDevicePreset = deviceStateUpdate.currentPreset
                                )
                            }
                        }

                    }
                }
            }
        }

        // Only presets already in the cache are touched. A timer change with a null timer clears
        // the timer. A non-null timer is set up, and its progress is shared through
        // saveOrUpdateProgress.
        data.presets?.let {
            if (it.isNotEmpty()) {
                it.forEach { presetStateUpdate ->
                    presetsDictionary[presetStateUpdate.id]?.apply {
                        presetStateUpdate.isTimerUpdated?.let { isUpdated ->
                            if (isUpdated) {
                                if (presetStateUpdate.timer == null) {
                                    clearTimer()
                                } else {
                                    setupTimer(presetStateUpdate.timer)
                                    presetStateUpdate.timer.progress?.let { progress ->
                                        setupTimerProgress(
                                            saveOrUpdateProgress(progress)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        data.groupPresets?.let {
            if (it.isNotEmpty()) {
                it.forEach { groupPresetStateUpdate ->
                    groupPresetsDictionary[groupPresetStateUpdate.id]?.apply {
                        groupPresetStateUpdate.isTimerUpdated?.let { isUpdated ->
                            if (isUpdated) {
                                if (groupPresetStateUpdate.timer == null) {
                                    clearTimer()
                                } else {
                                    setupTimer(groupPresetStateUpdate.timer)
                                    groupPresetStateUpdate.timer.progress?.let { progress ->
                                        setupTimerProgress(
                                            saveOrUpdateProgress(progress)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        data.schedules?.let {
            if (it.isNotEmpty()) {
                it.forEach { scheduleStateUpdate ->
                    ScheduleStorage.applySchedule(
                        scheduleId = scheduleStateUpdate.id,
                        isOn = scheduleStateUpdate.isOn
                    )
                }
            }
        }

        // Copies the received postpone value onto the stored raw schedule and saves that schedule
        // again, so ScheduleStorage rebuilds its view from the changed data.
        data.placeSchedules?.let {
            if (it.isNotEmpty()) {
                it.forEach { scheduleStateUpdate ->
                    ScheduleStorage.placeSchedulesDictionary[scheduleStateUpdate.id]?.let{ uiSchedule ->
                        uiSchedule.rawPlaceSchedule?.postpone = scheduleStateUpdate.postpone
                        uiSchedule.rawPlaceSchedule?.let { placeSchedule ->   ScheduleStorage.savePlaceScheduleOrUpdate(arrivedPlaceSchedule = placeSchedule, true) }
                    }
                }
            }
        }

        // The first place whose active progress has this id is updated, and so is the progress
        // stored under the id.
        data.progresses?.let {
            if (it.isNotEmpty()) {
                it.forEach { uiProgress ->

                    val storedProgress = progressDictionary[uiProgress.id]

                    val placeWithProgress = places.find { it.progressInfo.activeProgress.id == uiProgress.id }

                    placeWithProgress?.progressInfo?.activeProgress?.updateProgress(uiProgress.progress)

                    storedProgress?.updateProgress(uiProgress.progress)

                }
            }
        }

        /**
         * Geo data update
         */

        data.geoData?.let {
            // Entries for buildings that are not loaded are skipped entirely, including the
            // GeoLocationStorage update and the status check.
            it.forEach {uiBuildingGeoState ->

            val uiObject = uiObjectsDictionary[uiBuildingGeoState.id] ?: return@forEach

                uiObject.let {
                    // The geo state is applied only when geoMode, geoState and hasSettings are all
                    // present; a partial entry leaves the building's geo state as it was.
                    if (uiBuildingGeoState.geoMode != null && uiBuildingGeoState.geoState != null && uiBuildingGeoState.hasSettings != null) {
                        it.processGeoState(geoState = uiBuildingGeoState.geoState, geoMode = uiBuildingGeoState.geoMode, triggeredBy = uiBuildingGeoState.triggeredBy, hasSettings = uiBuildingGeoState.hasSettings)
                        it.processOwnTrigger(uiBuildingGeoState.ownTrigger)
                    }
                }


               GeoLocationStorage.geoBuildingDictionary[uiBuildingGeoState.id]?.apply {
                   processOwnTrigger(uiBuildingGeoState.ownTrigger)
                   processTriggers(uiBuildingGeoState.triggers)
               }

                // Runs once for each geo entry of a loaded building.
                GeoLocationStorage.checkLocationUpdateStatus(false)

            }

        }
    }

    /**
     * A null schedule removes the place's current schedule info; otherwise the schedule is saved
     * through ScheduleStorage.
     */
    private fun processPlaceSchedule(mPlace: UIPlacePreview, placeSchedule: PlaceSchedule?) {
        if (placeSchedule == null) {
                mPlace.placeScheduleInfo.removeSchedule()
        } else {
            ScheduleStorage.savePlaceScheduleOrUpdate(arrivedPlaceSchedule =  placeSchedule, true)
        }
    }

    /**
     * Applies to buildings whose isVRF flag is set and whose access is owner. For each one, its
     * places, groups, place presets and group presets are removed from every list and map. The
     * buildings themselves are removed last, because the loop above still needs their ids.
     */
    fun clearAllVRFData(){
        uiObjects.filter { it.isVRF.get() && it.access == AccessType.owner }.forEach { building ->
            places.removeIf { place -> place.buildingId == building.id }
            placesDictionary.values.removeIf { place -> place.buildingId == building.id }
            uiGroupPreviews.removeIf { group -> group.buildingId == building.id }
            uiGroupPreviewDictionary.values.removeIf { group -> group.buildingId == building.id }
            presets.removeIf { preset -> preset.buildingId == building.id }
            presetsDictionary.values.removeIf { preset -> preset.buildingId == building.id }
            groupPresets.removeIf { groupPreset -> groupPreset.buildingId == building.id }
            groupPresetsDictionary.values.removeIf { groupPreset -> groupPreset.buildingId == building.id }
        }
        uiObjects.removeIf { building -> building.isVRF.get() && building.access == AccessType.owner }
        uiObjectsDictionary.values.removeIf { building -> building.isVRF.get() && building.access == AccessType.owner }
    }

    /**
     * Empties every building, place, group and preset collection. It replaces six screen states
     * and then signs ScheduleStorage out and disconnects MqttService.
     */
    fun signOut() {
        uiObjects.clear()
        uiObjectsDictionary.clear()

        places.clear()
        placesDictionary.clear()

        uiGroupPreviews.clear()
        uiGroupPreviewDictionary.clear()

        groupPresets.clear()
        groupPresetsDictionary.clear()

        presetsDictionary.clear()
        presets.clear()

        accessCreationScreenState = AccessCreationScreenState()
        userListScreenState = UserListScreenState()
        dashBoardScreenState = DashBoardScreenState()
        placeCreationScreenStateFragment = PlaceCreationScreenStateFragment()
        deviceControlScreenState = DeviceControlScreenState()
        placesAndGroupsScreenState = PlacesAndGroupsScreenState()

        ScheduleStorage.logout()
        MqttService.disconnect()
    }

    /**
     * Inside apply, places and allPlacesCount belong to the building, and the it in removeIf is
     * each building place, not the outer place. The global list and the id map are cleaned even
     * when the id is not found in placesDictionaryById.
     */
    fun deletePlaceById(deviceId: Long) {
        placesDictionaryById[deviceId]?.let {

            uiObjectsDictionary[it.buildingId]?.apply {
                allPlacesCount -= 1
                places.removeIf { it.id == deviceId }
            }

            placesDictionary.remove(it.serialNumber)
        }

        places.removeIf { it.id == deviceId }

        placesDictionaryById.remove(deviceId)
    }

    /**
     * Reads dashBoardScreenState on each access, so after signOut it returns the new instance.
     */
    val savedDashBoardScreenState get() = dashBoardScreenState

    fun renamePreset(title: String?, id: Long?, isGroup: Boolean) {}

}
