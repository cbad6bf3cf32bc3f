/*
 * Converts a UI schedule period into request form, copying its week days and converting each time,
 * in order, into a PeriodTimeCreation.
 */
package com.elnobex.control.rest.model.schedules.scheduleCreation

import com.elnobex.control.model.schedule.UISchedulePeriod

class SchedulePeriodCreation(period: UISchedulePeriod) {

    // A negative id is sent as null
    val id: Long? = if (period.id < 0L) null else period.id
    val weekDays: ArrayList<Int> = ArrayList(period.weekDays)
    val times: ArrayList<PeriodTimeCreation> = ArrayList(period.times.map {PeriodTimeCreation(it)})
}
