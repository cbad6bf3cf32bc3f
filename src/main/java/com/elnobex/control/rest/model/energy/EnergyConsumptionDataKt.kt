@file:JvmName("EnergyConsumptionDataKt")

package com.elnobex.control.rest.model.energy

// True when there are energy points and none of them carries a value.
val EnergyConsumptionData.emptyEnergyPoint: Boolean
    get() = !this.energyPoints.isNullOrEmpty() && this.energyPoints.count { it.y == null } == this.energyPoints.size
