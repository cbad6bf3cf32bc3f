/*
 * Holds one schedule period: its week-day numbers and its time entries, both empty lists by
 * default.
 */
package com.elnobex.control.rest.model.schedules

import com.elnobex.control.utils.Utils

data class SchedulePeriod(
    val id: Long,
    val weekDays: ArrayList<Int> = ArrayList(),
    val times: ArrayList<PeriodTime> = ArrayList(),
) {
    /**
     * Appends each day's name and a space in weekDays order, so a non-empty result ends with a
     * trailing space.
     */
    val weekDaysDescription: String get() =
        weekDays.fold("") { result, i ->
            "$result${Utils.getDayNameByNumber(i)} "
        }
}
