/*
 * Holds the header's filter color for binding: red while a filter is active, light grey otherwise.
 */
package com.elnobex.control.model.energy

import androidx.databinding.ObservableInt

import com.elnobex.control.R

class UIEnergyDevicesHeader(filtered: Boolean) {
    val filterColor = ObservableInt(R.color.grey_e5)

    init {
        setupColor(filtered)
    }

    fun setupColor(filtered: Boolean) {
        if (filtered) filterColor.set(R.color.red)
        else filterColor.set(R.color.grey_e5)
    }
}
