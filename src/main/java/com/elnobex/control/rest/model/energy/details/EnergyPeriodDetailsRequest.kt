/*
 * Request fields: a device array, a period type name and a timestamp, all nullable.
 */
package com.elnobex.control.rest.model.energy.details

data class EnergyPeriodDetailsRequest(
    val device: LongArray?,
    val periodType: String?,
    val timestamp: Long?
)
