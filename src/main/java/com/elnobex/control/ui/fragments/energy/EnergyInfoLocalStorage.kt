/*
 * Process-wide singleton holding one nullable energy consumption result.
 */
package com.elnobex.control.ui.fragments.energy

import com.elnobex.control.rest.model.energy.EnergyConsumptionData

object EnergyInfoLocalStorage {
    var energyData: EnergyConsumptionData? = null
}
