/*
 * Immutable device summary record; every field is nullable, so readers must handle each missing
 * value.
 */
package com.elnobex.control.rest.model.climateOnline

data class DeviceCOSummaryExtended(
    val id: Long?,
    val identifier: String?,
    val title: String?,
    val isEnable: Boolean?,
    val climateOnlineSubscriptionEndDate: String?,
    val openErrors: Int?,
    val isActive: Boolean?
)
