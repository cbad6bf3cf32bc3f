/*
 * Wraps a REST Schedule in observable fields for data binding and keeps the raw object alongside
 * them. The constructor runs update, which copies every value and rebuilds both id sets, so the
 * fields stay in step with rawSchedule, and changeName writes the title to both sides. The places
 * description starts from the schedule's own titles, but updatePlaceNames and removePlaceSchedule
 * later rebuild it from AppStorage lookups of placesIds.
 */
package com.elnobex.control.model.schedule

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.AppStorage
import com.elnobex.control.rest.model.schedules.Schedule
import com.elnobex.control.ui.views.layouts.ViewState

class UISchedule(var rawSchedule: Schedule) {
    var id = -1L
    var buildingId = -1L
    val title = ObservableField<String>()
    val isOn = ObservableBoolean(false)
    val pinned = ObservableBoolean(false)
    val weekDaysDescription = ObservableField<String>()
    val placesDescription = ObservableField<String>()
    val placeSchedulesIds = hashSetOf<Long>()
    val placesIds = hashSetOf<Long>()
    /**
     * Holds a ViewState index, which processIsOn keeps at ACTIVE while isOn is true and at
     * INACTIVE otherwise.
     */
    val background = ObservableInt(ViewState.INACTIVE.index)

    init {
        update(rawSchedule)
    }

    fun update(schedule: Schedule) {
        rawSchedule = schedule
        id = schedule.id
        buildingId = schedule.buildingId
        title.set(rawSchedule.title)
        processIsOn(schedule.isOn)
        pinned.set(rawSchedule.pinned)
        weekDaysDescription.set(rawSchedule.activeWeekDaysDescription)
        placesDescription.set(rawSchedule.placesTitles)
        // Both sets are cleared before refilling so that ids from a previous schedule do not
        // linger, and duplicate ids collapse to one entry.
        placeSchedulesIds.clear()
        placeSchedulesIds.addAll(rawSchedule.places.map { it.id })
        placesIds.clear()
        placesIds.addAll(rawSchedule.places.map { it.placeId })
    }

    fun changeName(title: String) {
        this.title.set(title)
        rawSchedule.title = title
    }

    fun processIsOn(isOn: Boolean) {
        this.isOn.set(isOn)
        if (isOn) {
            background.set(ViewState.ACTIVE.index)
        } else
            background.set(ViewState.INACTIVE.index)
    }

    fun updatePlaceNames() {
        val names = arrayListOf<String>()
        for (placeId in placesIds) {
            // Places missing from storage are skipped, and a null title becomes an empty entry, so
            // the text can hold fewer names than placesIds.
            AppStorage.getPlaceById(placeId)?.let {
                names.add(it.title.get() ?: "")
            }
        }
        // The default separator is a comma and a space, and names follow hash-set iteration order;
        // an empty set yields an empty string.
        placesDescription.set(names.joinToString { it })
    }

    fun removePlaceSchedule(placeId: Long, placeScheduleId: Long) {
        placesIds.remove(placeId)
        placeSchedulesIds.remove(placeScheduleId)
        updatePlaceNames()
    }
}
