/*
 * Holds an observable on/off flag, title and icon list for a state, filled from a REST state, a
 * settings copy result or another instance.
 */
package com.elnobex.control.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elnobex.control.rest.model.schedules.copySettings.StateSettingsCopyResult
import com.elnobex.control.rest.model.state.DAState

class UIStateInfo() {
    ////#region PROPERTIES
    //Raw properties
    val isOn: ObservableBoolean = ObservableBoolean(false)

    //Ui properties
    val title: ObservableField<String> = ObservableField("")
    val icons: ObservableField<Array<String>> = ObservableField(emptyArray())
    ////#endregion

    ////#region INIT
    constructor(state: DAState?) : this() {
        update(state)
    }

    fun update(state: DAState?) {
        // A null state, or any null field inside it, leaves the current values untouched, so an
        // update overwrites only what is present.
        if (state == null) {
            return
        }
        state.isOn?.let { isOn.set(it) }
        val info = state.info
        if (info != null) {
            info.text?.let { title.set(it) }
            info.icons?.let { icons.set(it.toTypedArray()) }
        }
    }

    fun update(state: StateSettingsCopyResult?) {
        if (state == null) return
        // Here isOn is copied directly, while text and icons still skip nulls.
        isOn.set(state.isOn)
        state.stateInfo.text?.let { title.set(it) }
        state.stateInfo.icons?.let { icons.set(it.toTypedArray()) }
    }

    fun update(state: UIStateInfo) {
        isOn.set(state.isOn.get())
        title.set(state.title.get())
        // The icons array is shared with the source, not copied; clone does the same, so changing
        // an element in one shows in the other.
        icons.set(state.icons.get())
    }

    fun clone(): UIStateInfo {
        val clone = UIStateInfo()
        clone.isOn.set(isOn.get())
        clone.title.set(title.get())
        clone.icons.set(icons.get())
        return clone
    }
}
////#endregion
