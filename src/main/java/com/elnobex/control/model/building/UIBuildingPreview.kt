/*
 * Copies a UIObject's id, title, access text and VRF flag into a list preview that has its own
 * selection flag.
 */
package com.elnobex.control.model.building

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R

class UIBuildingPreview(
        building: UIObject
) {
    val title = ObservableField<String>("")

    val accessDescription = ObservableInt(R.string.empty)

    val selected = ObservableBoolean(false)

    val isVRF = ObservableBoolean(false)

    val id: Long

    init {
        // Values are read once here, so later changes to the source object's observables do not
        // reach this preview.
        id = building.id
        title.set(building.title.get())
        accessDescription.set(building.accessTitle.get())
        isVRF.set(building.isVRF.get())
    }
    
}
