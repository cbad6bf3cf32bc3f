/*
 * Wraps a group preset as a selectable row that starts unchecked, copying the preset's current
 * title, description and id once, so later changes to the preset are not reflected here.
 */
package com.elnobex.control.model.geo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elnobex.control.model.groupPreset.UIGroupPreset

class UIGroupPresetGeoMode(data: UIGroupPreset) {

    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val isChecked = ObservableBoolean(false)

    var groupPresetId = data.id

    init {
        title.set(data.title.get())
        description.set(data.description.get())
        isChecked.set(false)
    }
}
