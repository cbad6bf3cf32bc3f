/*
 * Holds a plain-text subscription summary with a device-blocked flag.
 */
package com.elnobex.control.rest.model

data class SubscriptionPreview(
    val title: String,
    val statusColor: String?,
    val description: String?,
    val isDeviceBlocked: Boolean
)
