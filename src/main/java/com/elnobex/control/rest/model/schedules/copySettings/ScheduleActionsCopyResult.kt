/*
 * Groups the period copy results for a single device, identified by deviceId.
 */
package com.elnobex.control.rest.model.schedules.copySettings

data class ScheduleActionsCopyResult(
    val deviceId: Long,
    val periods: List<PeriodCopyResult>,
)
