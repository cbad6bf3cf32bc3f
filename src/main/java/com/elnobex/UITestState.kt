/*
 * Holds observable display state for a place preset, with a title and an icon array bound through
 * ObservableField and seeded in init alongside the preset's own state.
 */
package com.elnobex

import androidx.databinding.ObservableField

import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateInfo

class UITestState {
    val uiPreset   = UIPlacePreset()
    val title      = ObservableField<String>("")
    val icons      = ObservableField<Array<String>>(arrayOf())

    var changed = true

    init {
        uiPreset.state.update(DAState(true, DAStateInfo("23°C", ArrayList(listOf("", "", "", "", "")))))

        title.set("23°C")
        icons.set(arrayOf("", "", ""))
    }

    /**
     * Flips changed on every call and, in either branch, sets the same title and a new six-entry
     * icon array instance.
     */
    fun update() {
        if (changed) {
            title.set("23°C")
            icons.set(arrayOf("", "", "", "", "", ""))
            changed = false
        }
        else {
            title.set("23°C")
            icons.set(arrayOf("", "", "", "", "", ""))
            changed = true
        }
    }
}
