/*
 * Caches schedules and their per-place schedules in memory, each held both in an id map for lookup
 * and in a list for filtering. Server data enters through saveFullListOfSchedules or
 * saveListOfSchedules, which call saveScheduleOrUpdate. That method then calls
 * savePlaceScheduleOrUpdate to create or update the UI objects and push schedule state into the
 * matching place previews in AppStorage, looked up by serial. The removal paths update the map and
 * the list together and clear schedule info on the affected place previews. The query methods
 * build display lists, some of them headed, from the cached lists.
 */
package com.elnobex.control

import android.util.Log
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.model.schedule.UIPlaceSchedule
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.schedules.PlaceSchedule
import com.elnobex.control.rest.model.schedules.Schedule

object ScheduleStorage {

    /**
     * Each map and its list below hold the same objects: every add or remove here touches both, so
     * id lookups and list filters agree.
     */
    val schedulesDictionary = hashMapOf<Long, UISchedule>()
    val schedules = arrayListOf<UISchedule>()
    val placeSchedulesDictionary = hashMapOf<Long, UIPlaceSchedule>()
    val placeSchedules = arrayListOf<UIPlaceSchedule>()

    /**
     * Place previews are found through this by serial, and group and place presets by id.
     */
    private val storage = AppStorage

    // Drops the building's schedules missing from the arrived list, then saves or updates the arrived ones.
    fun saveFullListOfSchedules(buildingId: Long, arrivedSchedules: ArrayList<Schedule>) {
        // If the arrived list repeats an id, toMap keeps the last entry.
        val dictionaryArrived = arrivedSchedules.map { it.id to it }.toMap()
        // Only this building's cached schedules can be dropped; other buildings' schedules stay as
        // they are.
        val exist = schedules.filter { it.buildingId == buildingId }
        val schedulesToRemove = arrayListOf<UISchedule>()
        val placeSchedulesToRemove = arrayListOf<UIPlaceSchedule>()
        exist.forEach { schedule ->
            val item = dictionaryArrived[schedule.id]
            if (item == null) {
                schedulesToRemove.add(schedule)
                // The place schedules of a vanished schedule are matched by scheduleId, so they
                // are dropped along with it.
                placeSchedulesToRemove.addAll(placeSchedules.filter { placeSchedule ->
                    placeSchedule.scheduleId == schedule.id
                })
            }
        }
        schedulesToRemove.forEach { schedule ->
            schedulesDictionary.remove(schedule.id)
            schedules.remove(schedule)
        }

        placeSchedulesToRemove.forEach { placeSchedule ->
            storage.placesDictionary[placeSchedule.serial]?.apply {
                if (placeScheduleInfo.isScheduleExist.get()) {
                    placeScheduleInfo.removeSchedule()
                }
            }
            placeSchedulesDictionary.remove(placeSchedule.id)
            placeSchedules.remove(placeSchedule)
        }

        // Every arrived schedule is saved, including ones already cached, so existing entries get
        // updated.
        arrivedSchedules.forEach { schedule ->
            saveScheduleOrUpdate(schedule)
        }
    }
    /**
     * Unlike the full-list variant, nothing is removed; schedules absent from the list stay
     * cached.
     */
    fun saveListOfSchedules(arrivedSchedules: ArrayList<Schedule>) {
        arrivedSchedules.forEach { schedule ->
            saveScheduleOrUpdate(schedule)
        }
    }

    /**
     * Synchronized on the object's monitor, as are savePlaceScheduleOrUpdate and applySchedule;
     * the other methods are not.
     */
    @Synchronized
    fun saveScheduleOrUpdate(arrivedSchedule: Schedule) {
        val arrivedPlaceSchedules = arrivedSchedule.places
        val dictionaryArrivedPlaceSchedules =
            arrivedPlaceSchedules.map { it.id to it }.toMap()
        // Example: cached place schedules 1, 2 and 3 for this schedule and arrived places 2 and 3
        // means place schedule 1 is removed; removeSchedule is called here without checking
        // isScheduleExist.
        val placeSchedulesToRemove = placeSchedules.filter {
            it.scheduleId == arrivedSchedule.id && dictionaryArrivedPlaceSchedules[it.id] == null
        }
        placeSchedulesToRemove.forEach { placeSchedule ->
            storage.placesDictionary[placeSchedule.serial]?.apply {
                placeScheduleInfo.removeSchedule()
            }
            placeSchedulesDictionary.remove(placeSchedule.id)
            placeSchedules.remove(placeSchedule)
        }
        // An existing UISchedule is updated in place rather than replaced, so any holder of the
        // object sees the new data.
        val schedule = schedulesDictionary[arrivedSchedule.id]
        if (schedule == null) {
            val newSchedule = UISchedule(arrivedSchedule)
            schedules.add(newSchedule)
            schedulesDictionary[arrivedSchedule.id] = newSchedule
        } else {
            schedule.update(arrivedSchedule)
        }

        // This runs after the insert above, so a newly created schedule is also found by
        // applySchedule.
        if (!arrivedSchedule.isOn) {
            applySchedule(arrivedSchedule.id, false)
        }
        // The schedule's isOn flag becomes needTurnedOn for each place.
        arrivedSchedule.places.forEach { placeSchedule ->
            savePlaceScheduleOrUpdate(placeSchedule, arrivedSchedule.isOn)
        }
    }

    @Synchronized
    fun savePlaceScheduleOrUpdate(arrivedPlaceSchedule: PlaceSchedule, needTurnedOn: Boolean) {
        val placeSchedule = placeSchedulesDictionary[arrivedPlaceSchedule.id]
        val processedPlaceSchedule = if (placeSchedule == null) {
            val newPlaceSchedule = UIPlaceSchedule(arrivedPlaceSchedule)
            placeSchedules.add(newPlaceSchedule)
            placeSchedulesDictionary[arrivedPlaceSchedule.id] = newPlaceSchedule
            newPlaceSchedule
        } else {
            placeSchedule.update(arrivedPlaceSchedule)
            placeSchedule
        }
        val scheduleStructure = arrivedPlaceSchedule.scheduleStructure
        // Periods are set before any early return, so a place schedule gets its periods even when
        // the schedule is off or the place is unknown.
        processedPlaceSchedule.setupPeriods(scheduleStructure.uiPlacePeriods)
        arrivedPlaceSchedule.periods.forEach { _ ->
        }
        // When the place is unknown, the place schedule stays cached but no preview is updated.
        val placePreview = storage.placesDictionary[arrivedPlaceSchedule.serial] ?: return
        // For an off schedule, the place schedule id is not added to the parent's
        // placeSchedulesIds and the preview is not processed.
        if (!needTurnedOn) return
        schedulesDictionary[processedPlaceSchedule.scheduleId]?.placeSchedulesIds?.add(processedPlaceSchedule.id)
        // processSchedule fills the preview's placeScheduleInfo, which the following lines read
        // only for logging.
        placePreview.processSchedule(scheduleStructure, arrivedPlaceSchedule)
        val title = placePreview.title.get()
        val exist = placePreview.placeScheduleInfo.isScheduleExist.get()
        val active = placePreview.placeScheduleInfo.isScheduleActive.get()
        val postponed = placePreview.placeScheduleInfo.isSchedulePostponed.get()
        Log.d("SCHEDULE", "$title exist: $exist, active $active, postpone: $postponed")
    }

    /**
     * Builds a headed list. Example: two pinned and no unpinned schedules give [pinned header, s1,
     * s2], because a header is added only for a non-empty group.
     */
    fun getAllSchedulesByBuildingId(buildingId: Long): ArrayList<Any> {
        val result = arrayListOf<Any>()
        val pinnedSchedules = getAllPinnedSchedulesByBuildingId(buildingId)
        if (pinnedSchedules.isNotEmpty()) {
            // For a guest building, or one missing from uiObjectsDictionary, the pinned group
            // comes back empty, so its pinned schedules do not appear at all.
            result.add(UISimpleHeader(R.string.Закреплено_на_главной, true))
            result.addAll(pinnedSchedules)
        }
        val unpinnedSchedules = getAllUnpinnedSchedulesByBuildingId(buildingId)
        if (unpinnedSchedules.isNotEmpty()) {
            result.add(UISimpleHeader(R.string.Не_закреплено_на_главной, false))
            result.addAll(unpinnedSchedules)
        }
        return result
    }
    /**
     * Same layout as the building variant, but it matches schedules whose placesIds contain
     * placeId and does no access check.
     */
    fun getAllSchedulesByDeviceId(placeId: Long): ArrayList<Any> {
        val result = arrayListOf<Any>()
        val pinnedSchedules = schedules.filter { it.placesIds.contains(placeId) && it.pinned.get() }
        if (pinnedSchedules.isNotEmpty()) {
            result.add(UISimpleHeader(R.string.Закреплено_на_главной, true))
            result.addAll(pinnedSchedules)
        }
        val unpinnedSchedules = schedules.filter { it.placesIds.contains(placeId) && !it.pinned.get() }
        if (unpinnedSchedules.isNotEmpty()) {
            result.add(UISimpleHeader(R.string.Не_закреплено_на_главной, false))
            result.addAll(unpinnedSchedules)
        }
        return result
    }

    fun getAllPinnedSchedulesByBuildingId(buildingId: Long): ArrayList<UISchedule> {
        val uiObject = AppStorage.uiObjectsDictionary[buildingId]
            ?: return ArrayList()
        if (uiObject.access == AccessType.guest) return ArrayList()
        return ArrayList(schedules.filter { it.buildingId == buildingId && it.pinned.get() })
    }
    fun getAllUnpinnedSchedulesByBuildingId(buildingId: Long): ArrayList<UISchedule> {
        return ArrayList(schedules.filter { it.buildingId == buildingId && !it.pinned.get() })
    }

    /**
     * Place previews are cleared first, while the place schedules can still be found by
     * scheduleId.
     */
    fun removeScheduleById(scheduleId: Long) {
        val schedule = schedulesDictionary[scheduleId] ?: return
        val placeSchedulesBySchedule =  placeSchedules.filter { it.scheduleId == schedule.id }
        placeSchedulesBySchedule.forEach { placeSchedule ->
            storage.placesDictionary[placeSchedule.serial]?.apply {
                placeScheduleInfo.removeSchedule()
            }
        }
        schedules.remove(schedule)
        schedulesDictionary.remove(scheduleId)
        placeSchedules.removeIf { it.scheduleId == scheduleId }
        // removeIf on the values view deletes the matching entries from the map itself.
        placeSchedulesDictionary.values.removeIf { it.scheduleId == scheduleId }
    }

    // Schedules left with only the removed place are deleted; others just lose that place's schedule.
    fun checkScheduleAfterPlaceRemoved(placeId: Long) {
        val schedulesForRemoving = schedules.filter { it.placesIds.contains(placeId) }
        if (schedulesForRemoving.isEmpty()) return
        val schedulesToRemove = mutableListOf<Long>()
        val placeSchedulesToRemove = mutableListOf<Long>()
        schedulesForRemoving.forEach { schedule ->
            if (schedule.placesIds.size == 1) {
                schedulesToRemove.add(schedule.id)
            } else {
                val placeSchedule = placeSchedules.find { it.placeId == placeId && it.scheduleId == schedule.id }
                if (placeSchedule != null) {
                    schedule.removePlaceSchedule(placeId, placeSchedule.placeId)
                    placeSchedulesToRemove.add(placeSchedule.id)
                }
            }
        }
        // removeScheduleById also clears the place previews and drops every place schedule of
        // these schedules.
        schedulesToRemove.forEach { removeScheduleById(it) }
        // These place schedules are dropped from both collections, but no place preview is cleared
        // here.
        placeSchedulesToRemove.forEach { placeSchedulesId ->
            placeSchedules.removeIf { it.id == placeSchedulesId }
            placeSchedulesDictionary.values.removeIf { it.id == placeSchedulesId }
        }
    }

    @Synchronized
    fun applySchedule(scheduleId: Long?, isOn: Boolean?) {
        // A null argument or an unknown id makes this a no-op.
        if (scheduleId == null || isOn == null) return
        val schedule: UISchedule = schedulesDictionary[scheduleId] ?: return
        schedule.processIsOn(isOn)
    }

    /**
     * Returns the preset's places that have a schedule which is not postponed; an unknown preset
     * gives an empty list, and places not found are skipped.
     */
    fun checkGroupPresetAndGetPlacesWithSchedule(groupPresetId: Long): ArrayList<UIPlacePreview> {
        val groupPreset: UIGroupPreset = storage.groupPresetsDictionary[groupPresetId] ?: return ArrayList()
        val result = arrayListOf<UIPlacePreview>()
        groupPreset.getAllPlaceIds().forEach { placeId: Long ->
            run {
                val place = storage.getPlaceById(placeId)
                if (place != null && place.placeScheduleInfo.isScheduleExist.get() && !place.placeScheduleInfo.isSchedulePostponed.get()) {
                    result.add(place)
                }
            }
        }
        return result
    }

    /**
     * Returns null for an unknown preset, an unknown place, or a place with no schedule or a
     * postponed one.
     */
    fun checkPlacePresetAndGetPlaceWithSchedule(placePresetId: Long): UIPlacePreview? {
        val placePreset = storage.presetsDictionary[placePresetId] ?: return null
        val place = storage.getPlaceById(placePreset.placeId) ?: return null
        if (place.placeScheduleInfo.isScheduleExist.get() && !place.placeScheduleInfo.isSchedulePostponed.get()) {
            return place
        }
        return null
    }

    fun renameSchedule(scheduleId: Long, title: String) {
        val schedule = schedulesDictionary[scheduleId] ?: return
        schedule.changeName(title)
        val placeSchedulesBySchedule = placeSchedules.filter { it.scheduleId == scheduleId }
        placeSchedulesBySchedule.forEach { placeSchedule ->
            storage.placesDictionary[placeSchedule.serial]?.apply {
                // Each place preview linked to the schedule gets the new name, so it matches the
                // renamed UISchedule.
                placeScheduleInfo.scheduleName.set(title)
            }
        }
    }

    /**
     * Example: expanded period A with times on, off and on, followed by collapsed period B, gives
     * [A, t1, t3, B].
     */
    fun getPlaceScheduleStructureById(placeScheduleId: Long): ArrayList<Any> {
        val result = ArrayList<Any>()
        val placeSchedule = placeSchedulesDictionary[placeScheduleId] ?: return ArrayList()
        placeSchedule.periods.forEach { period ->
            result.add(period)
            if (period.isExpanded.get()) {
                val activeTimes = period.times.filter { it.state.isOn.get() }
                result.addAll(activeTimes)
            }
        }
        return result
    }

    fun getPlaceSchedulesByIds(placeSchedulesIds: HashSet<Long>): ArrayList<UIPlaceSchedule> {
        val result = arrayListOf<UIPlaceSchedule>()
        // Ids with no cached place schedule are skipped; the result follows the set's iteration
        // order.
        placeSchedulesIds.forEach { placeScheduleId ->
            placeSchedulesDictionary[placeScheduleId]?.let { result.add(it) }
        }
        return result
    }

    /**
     * Only these four collections are cleared; place previews held in AppStorage are not touched.
     */
    fun logout() {
        schedulesDictionary.clear()
        schedules.clear()
        placeSchedulesDictionary.clear()
        placeSchedules.clear()
    }
}
