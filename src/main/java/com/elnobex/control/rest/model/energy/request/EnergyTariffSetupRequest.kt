/*
 * Carries a tariff template id and its list of float price values.
 */
package com.elnobex.control.rest.model.energy.request

data class EnergyTariffSetupRequest(
    val templateId:Long?,
    val values:ArrayList<Float>?
)
