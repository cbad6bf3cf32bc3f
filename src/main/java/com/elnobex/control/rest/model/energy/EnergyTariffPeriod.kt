/*
 * Describes one tariff period: dot colour, labels, times text, numeric value.
 */
package com.elnobex.control.rest.model.energy

data class EnergyTariffPeriod(
    val dotColor: String?,
    val title: String?,
    val description: String?,
    val times: String?,
    val value: Float?
)
