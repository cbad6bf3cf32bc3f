/*
 * Reports one copied period's week-day numbers and the copy outcome of each time entry.
 */
package com.elnobex.control.rest.model.schedules.copySettings

data class PeriodCopyResult(
    val weekDays: List<Int>,
    val times: List<PeriodTimeCopyResult>,
)
