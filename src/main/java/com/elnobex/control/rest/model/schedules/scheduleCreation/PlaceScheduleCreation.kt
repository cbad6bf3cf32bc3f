/*
 * Turns a UI place schedule into request form, keeping place id and serial and converting each
 * period, in order, into a SchedulePeriodCreation.
 */
package com.elnobex.control.rest.model.schedules.scheduleCreation

import com.elnobex.control.model.schedule.UIPlaceSchedule

class PlaceScheduleCreation(placeSchedule: UIPlaceSchedule) {

    // A negative id is sent as null
    val id: Long? = if (placeSchedule.id < 0L) null else placeSchedule.id
    val placeId: Long = placeSchedule.placeId
    val serial: String = placeSchedule.serial
    val periods: ArrayList<SchedulePeriodCreation> = ArrayList(placeSchedule.periods.map {SchedulePeriodCreation(it)})
}
