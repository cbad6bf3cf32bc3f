/*
 * Formats one tariff period for binding: a title built from a string resource, a dot color and a
 * value.
 */
package com.elnobex.control.model.energy

import androidx.databinding.ObservableField

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.energy.EnergyTariffPeriod

class UIEnergyTariffPeriod(tariffPeriod: EnergyTariffPeriod) {
    val dotColorTint = ObservableField<String>("#FFF")
    val title = ObservableField<String>("")
    val value = ObservableField<String>("")

    init {
        // A null period title is formatted as an empty string.
        title.set(App.instance.applicationContext.getString(R.string.Стоимость_для_Т1, tariffPeriod.title ?: ""))
        // A null color or value leaves that field's default in place.
        tariffPeriod.dotColor?.let { dotColorTint.set(it) }
        tariffPeriod.value?.let { value.set(it.toString()) }
    }
}
