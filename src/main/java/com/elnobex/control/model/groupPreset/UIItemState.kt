/*
 * Describes one place's row in a group preset: built from a place preview, it starts unconfigured
 * with the Не_настроено text; built from saved preset content, it is marked configured. Each path
 * shows either the state summary or a description text. setupState and turnOff later change which
 * of these two is shown.
 */
package com.elnobex.control.model.groupPreset

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.model.UIStateInfo
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.rest.model.GroupPresetContent
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateSettings

class UIItemState {
    var identifier: Long = -1
    val title = ObservableField<String>()
    val state = UIStateInfo()
    val stateVisibility = ObservableInt(View.GONE)
    val stateDescription = ObservableInt(R.string.empty)
    val stateDescriptionVisibility = ObservableInt(View.GONE)

    var configured = false

    constructor(place: UIPlacePreview) {
        identifier = place.id
        configured = false

        title.set(place.title.get())
        stateVisibility.set(View.GONE)
        stateDescription.set(R.string.Не_настроено)
        stateDescriptionVisibility.set(View.VISIBLE)
    }

    constructor(groupPresetContent: GroupPresetContent) {
        configured = true
        groupPresetContent.placeId?.let { identifier = it }
        groupPresetContent.placeTitle?.let { title.set(it) }
        // An explicit off state shows the Выключить text; a null isOn goes to the else branch.
        if (groupPresetContent.deviceState?.isOn == false) {
            stateVisibility.set(View.GONE)
            stateDescription.set(R.string.Выключить)
            stateDescriptionVisibility.set(View.VISIBLE)
        } else {
            groupPresetContent.deviceState?.let { state.update(it) }

            // A null device state shows the Не_настроено text instead of the state summary.
            groupPresetContent.deviceState?.let {
                stateVisibility.set(View.VISIBLE)
                stateDescriptionVisibility.set(View.GONE)
            } ?: stateVisibility.set(View.GONE).also { stateDescription.set(R.string.Не_настроено) }
                .also { stateDescriptionVisibility.set(View.VISIBLE) }
        }
    }

    /**
     * An off setting wins. Otherwise the state is shown only when mState is on. If neither holds,
     * the visibility fields stay as they were, but configured still becomes true.
     */
    fun setupState(stateSettings: DAStateSettings?, mState: DAState?) {
        configured = true
        if (stateSettings?.isOn == false) {
            stateVisibility.set(View.GONE)
            stateDescription.set(R.string.Выключить)
            stateDescriptionVisibility.set(View.VISIBLE)
        } else if (mState?.isOn == true) {
            state.update(mState)
            stateVisibility.set(View.VISIBLE)
            stateDescriptionVisibility.set(View.GONE)
        }
    }

    /**
     * Gives the same display as an off setting but leaves configured unchanged.
     */
    fun turnOff() {
        stateVisibility.set(View.GONE)
        stateDescription.set(R.string.Выключить)
        stateDescriptionVisibility.set(View.VISIBLE)
    }
}
