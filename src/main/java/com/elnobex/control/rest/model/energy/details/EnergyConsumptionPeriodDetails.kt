/*
 * Period totals as strings plus tarification sections, which the listForUI extension flattens into
 * rows.
 */
package com.elnobex.control.rest.model.energy.details

import java.util.ArrayList

data class EnergyConsumptionPeriodDetails(
    val period: String?,
    val energyForPeriod: String?,
    val priceForPeriod: String?,
    val data: ArrayList<TarificationSection>?
)
