package com.elnobex.control.rest.model.schedules

/**
 * Postpone Schedule Action by given number of minutes
 *
 * @param placeSchedules the IDs of schedules in a place that should be postponed
 * @param minutes the number of minutes to be postponed
 */
data class SchedulePostponeCommand(
    val minutes: Int,
    val placeSchedules: List<Long>,
)
