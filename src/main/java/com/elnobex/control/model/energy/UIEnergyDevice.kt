/*
 * Wraps one tarification device for data binding: its title, a selected flag, and a value text
 * that shows either the energy or the price figure for the period.
 */
package com.elnobex.control.model.energy

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elnobex.control.rest.model.energy.EnergyTarificationDevice

class UIEnergyDevice(val raw: EnergyTarificationDevice, energySelected: Boolean) {
    val title = ObservableField<String>("")
    val valueText = ObservableField<String>("")
    val selected = ObservableBoolean(true)

    init {
        title.set(raw.title)
        // A missing selection flag counts as unselected.
        selected.set(raw.selected ?: false)
        switchVisibleValues(energySelected)
    }

    /**
     * Call again with the new mode to refresh valueText; true shows energy, false shows price.
     */
    fun switchVisibleValues(energySelected: Boolean) {
        if (energySelected) valueText.set(raw.energyForPeriod)
        else valueText.set(raw.priceForPeriod)
    }
}
