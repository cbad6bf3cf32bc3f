/*
 * Bindable tariff choice: holds the tariff title and a selected flag, with a background drawable
 * that changes along with it.
 */
package com.elnobex.control.model.energy

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.energy.EnergyTariff

class UIEnergyTariff(val raw: EnergyTariff) {
    val title = ObservableField<String>("")
    val selected = ObservableBoolean(false)
    val background = ObservableInt(R.drawable.bg_white_outline_corners_10)

    init {
        title.set(raw.title)
        select(false)
    }

    /**
     * Keeps selected and background in step; init starts it unselected, so only explicit calls
     * highlight it.
     */
    fun select(selected: Boolean) {
        this.selected.set(selected)
        background.set(if (selected) R.drawable.bg_white_with_primary_stroke_outline_corners_10 else R.drawable.bg_white_outline_corners_10)
    }
}
