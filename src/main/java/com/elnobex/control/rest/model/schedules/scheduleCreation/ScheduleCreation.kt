/*
 * Root of the schedule request tree: keeps id, title and building, and converts each UI place
 * schedule, in order, into a PlaceScheduleCreation.
 */
package com.elnobex.control.rest.model.schedules.scheduleCreation

import com.elnobex.control.model.schedule.UIPlaceSchedule

class ScheduleCreation(
    val id: Long?,
    val title: String,
    val buildingId: Long,
    places: ArrayList<UIPlaceSchedule>
) {

    val places: ArrayList<PlaceScheduleCreation> = ArrayList(places.map { PlaceScheduleCreation(it)})
}
