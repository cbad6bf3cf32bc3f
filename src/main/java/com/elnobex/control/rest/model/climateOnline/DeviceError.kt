/*
 * Immutable error record; createdAt is its only non-nullable field, while confirmedAt and closedAt
 * may each be null.
 */
package com.elnobex.control.rest.model.climateOnline

import java.util.Date

data class DeviceError(
    val id: Long?,
    val icon: String?,
    val title: String?,
    val description: String?,
    val createdAt: Date,
    val confirmedAt: Date?,
    val isHiddenFromUser: Boolean?,
    val wikiErrorId: Long?,
    val userCode: String?,
    val resolveAdvices: String?,
    val closedAt: Date?
)
