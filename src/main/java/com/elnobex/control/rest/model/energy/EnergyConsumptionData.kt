/*
 * Carries one period's energy and price totals as strings with units, plus tariff, energy and
 * price difference stats, per-device rows and chart points.
 */
package com.elnobex.control.rest.model.energy

import com.elnobex.control.rest.model.energy.request.SelectedGraphPeriodType

/**
 * All fields are nullable; emptyEnergyPoint reports true only when energyPoints is non-empty and
 * every point's y is null.
 */
data class EnergyConsumptionData(
    val periodType: TarificationDataType?,
    val selectedPeriod: SelectedGraphPeriodType?,
    val periodLabel: String?,
    val energyForPeriod: String?,
    val energyUnit: String?,
    val priceForPeriod: String?,
    val priceUnit: String?,
    val canSetupEnergyTariff: Boolean?,
    val energyTariff: EnergyTariff?,
    val energyDifference: EnergyTarificationStats?,
    val priceDifference: EnergyTarificationStats?,
    val devices: ArrayList<EnergyTarificationDevice>?,
    val energyPoints: ArrayList<TarificationPoint>?,
    val pricePoints: ArrayList<TarificationPoint>?
)
