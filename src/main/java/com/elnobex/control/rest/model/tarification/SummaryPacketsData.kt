/*
 * Summarises the remaining packet time in days and hours.
 */
package com.elnobex.control.rest.model.tarification

import java.util.Date

data class SummaryPacketsData(
    val daysLeft: Int?,
    val hoursLeft: Int,
    val currentUsingPacketEndDate: Date?
)

/**
 * A null daysLeft counts as having packets; only zero days with zero hours gives false.
 */
val SummaryPacketsData.hasPackets: Boolean get() = daysLeft == null || daysLeft != 0 || hoursLeft != 0
