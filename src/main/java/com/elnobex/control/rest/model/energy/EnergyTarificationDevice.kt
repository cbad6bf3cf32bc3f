/*
 * One device's row: id, title, selection flag, energy and price strings.
 */
package com.elnobex.control.rest.model.energy

data class EnergyTarificationDevice(
    val id: Long?,
    val title: String?,
    val selected: Boolean?,
    val energyForPeriod: String?,
    val priceForPeriod: String?
)
