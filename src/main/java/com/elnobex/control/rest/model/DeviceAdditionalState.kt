/*
 * Nullable text fields for an extra device reading and the colour of its description.
 */
package com.elnobex.control.rest.model

data class DeviceAdditionalState(
    val value: String?,
    val units: String?,
    val description: String?,
    val descriptionColor: String?
)
