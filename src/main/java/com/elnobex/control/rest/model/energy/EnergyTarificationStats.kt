/*
 * Holds a stats type and its text; either may be null.
 */
package com.elnobex.control.rest.model.energy

data class EnergyTarificationStats(
    val type: EnergyStatsType?,
    val text: String?
)
