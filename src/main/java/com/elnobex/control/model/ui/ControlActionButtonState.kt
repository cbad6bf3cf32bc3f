/*
 * Observable state for a control action button. The constructor sets the title and then enables
 * the button. processEnable switches the icon, description, colors, background and elevation
 * together between the active and disabled variants.
 */
package com.elnobex.control.model.ui

import android.os.Build

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R

class ControlActionButtonState(val activeIcon: Int, val disabledIcon: Int, title: String, val activeDescription: String, val disabledDescription: String) {

    /**
     * These starting values are replaced during construction: the title comes from the constructor
     * argument, and every other field is set by processEnable(true).
     */
    val icon = ObservableInt(R.drawable.ic_comfort_sleep_active_28)
    val title = ObservableField("Комфортный сон")
    val titleColor = ObservableInt(R.color.black)
    val description = ObservableField<String>("Вкл")
    val descriptionColor = ObservableInt(R.color.black)
    val background = ObservableInt(R.drawable.bg_white_for_card_6_6)

    var enabled = ObservableBoolean(true)
    var elevation = ObservableInt(R.dimen.elevation_8)
    var smallShadow = ObservableBoolean(false)

    init {
        this.title.set(title)

        processEnable(true)
    }

    fun processEnable(enabled: Boolean) {
        // smallShadow is true only below Android P (API 28) and does not depend on the enabled
        // flag.
        smallShadow.set(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        this.enabled.set(enabled)
        description.set(if (enabled) activeDescription else disabledDescription)
        icon.set(if (enabled) activeIcon else disabledIcon)
        background.set(if (enabled) R.drawable.bg_white_for_card_6_6 else R.drawable.bg_grey_for_card_6_6)
        titleColor.set(if (enabled) R.color.black else R.color.grey_text)
        descriptionColor.set(if (enabled) R.color.colorPrimary else R.color.grey_text)
        // Elevation holds a dimension resource id, not a pixel value; disabled buttons use the
        // zero-elevation dimension.
        elevation.set(if (enabled) R.dimen.elevation_8 else R.dimen.elevation_0)
    }
}
