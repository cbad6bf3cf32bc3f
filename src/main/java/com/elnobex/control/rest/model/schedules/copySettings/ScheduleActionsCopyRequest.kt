/*
 * Requests copying the given schedule periods from one source device onto the listed target device
 * IDs.
 */
package com.elnobex.control.rest.model.schedules.copySettings

import com.elnobex.control.rest.model.schedules.scheduleCreation.SchedulePeriodCreation

data class ScheduleActionsCopyRequest(
    val sourceDeviceId: Long,
    val targetDeviceIds: List<Long>,
    val periods: List<SchedulePeriodCreation>,
)
