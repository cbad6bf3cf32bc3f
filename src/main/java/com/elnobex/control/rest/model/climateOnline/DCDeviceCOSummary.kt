/*
 * Holds a device's nullable enablement, subscription and open-error summary for tile display.
 */
package com.elnobex.control.rest.model.climateOnline

data class DCDeviceCOSummary(
    val isEnabled: Boolean?,
    val climateOnlineSubscriptionEndDate: String?,
    val openErrors: Int?,
    val isActive: Boolean?
)
