/*
 * Wraps either a place preview or a detailed option as an item with an observable title, a
 * selection flag and an icon. For options, select and deSelect switch the icon between two
 * optional icon names.
 */
package com.elnobex.control.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.rest.model.functions.VerticalFlowDetailedOption

class UISelectableItem private constructor() {
    ////#region PROPERTIES
    var id: Long = -1
    val title: ObservableField<String> = ObservableField()
    val selected: ObservableBoolean = ObservableBoolean(false)
    val icon: ObservableField<String> = ObservableField("")
    var optionalValue: String? = null
    var iconForSelectedState: String? = null
    var iconForDefaultState: String? = null

    ////#endregion

    ////#region INIT
    constructor(place: UIPlacePreview, selected: Boolean) : this() {
        this.id = place.id
        this.title.set(place.title.get())
        this.selected.set(selected)
    }

    constructor(raw: VerticalFlowDetailedOption) : this() {
        title.set(raw.title)
        optionalValue = raw.value
        iconForSelectedState = raw.selectedIcon
        iconForDefaultState = raw.unselectedIcon
        // The icon names are assigned above before this call because select and deSelect read
        // them; a null name leaves icon at its previous value, which starts empty.
        if (raw.isSelected == true) {
            select()
        } else {
            deSelect()
        }

    }

    fun select() {
        selected.set(true)
        iconForSelectedState?.let { icon.set(it) }

    }

    fun deSelect() {
        selected.set(false)
        iconForDefaultState?.let { icon.set(it) }

    }
    ////#endregion
}
