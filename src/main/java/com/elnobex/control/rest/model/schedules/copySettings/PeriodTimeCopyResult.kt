/*
 * Reports one copied time slot's start and end values with its action copy outcome.
 */
package com.elnobex.control.rest.model.schedules.copySettings

data class PeriodTimeCopyResult(
    val start: Int,
    val end: Int,
    val action: ScheduleActionCopyResult,
)
