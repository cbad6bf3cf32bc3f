/*
 * Immutable error record holding the first seven fields of DeviceError; only createdAt is
 * non-nullable.
 */
package com.elnobex.control.rest.model.climateOnline

import java.util.Date

data class DeviceErrorPreview(
    val id: Long?,
    val icon: String?,
    val title: String?,
    val description: String?,
    val createdAt: Date,
    val confirmedAt: Date?,
    val isHiddenFromUser: Boolean?
)
