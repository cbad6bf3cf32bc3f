/*
 * Nullable title and subtitle pair; either may be absent.
 */
package com.elnobex.control.rest.model.device

data class EnergyConsumptionPreview(
    val title: String?,
    val subtitle: String?
)
