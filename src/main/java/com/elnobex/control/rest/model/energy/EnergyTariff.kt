/*
 * Names a tariff template by id and title, with its periods.
 */
package com.elnobex.control.rest.model.energy

data class EnergyTariff(
    val templateId: Long?,
    val title: String?,
    val periods: ArrayList<EnergyTariffPeriod>?
)
