/*
 * Holds three text-and-visibility pairs (value, units, description) plus a description color for a
 * device's additional state. update() copies each part, and a null part clears its text and hides
 * it.
 */
package com.elnobex.control.model.device

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.rest.model.DeviceAdditionalState

class UIDeviceAdditionalState {
    val valueAsText = ObservableField("")
    val valueVisibility = ObservableInt(View.GONE)

    val dimension = ObservableField("")
    val dimensionVisibility = ObservableInt(View.GONE)
    val additionalState = ObservableField("")
    val additionalStateVisibility = ObservableInt(View.GONE)

    val additionalStateColor = ObservableField("#000000") //default color

    fun update(state: DeviceAdditionalState?) {
        // A null state leaves every field as it was rather than hiding them.
        if (state == null) {
            return
        }

        if (state.value == null) {
            valueAsText.set("")
            valueVisibility.set(View.GONE)
        } else {
            valueAsText.set(state.value)
            valueVisibility.set(View.VISIBLE)
        }

        if (state.units == null) {
            dimension.set("")
            dimensionVisibility.set(View.GONE)
        } else {
            dimension.set(state.units)
            dimensionVisibility.set(View.VISIBLE)
        }

        if (state.description == null) {
            additionalState.set("")
            additionalStateVisibility.set(View.GONE)
        } else {
            additionalState.set(state.description)
            additionalStateVisibility.set(View.VISIBLE)
            // The color changes only when a description is present. With no description, the prior
            // color stays. A description with a null color gets "#1A1A1A", not the initial
            // "#000000".
            additionalStateColor.set(state.descriptionColor ?: "#1A1A1A")
        }
    }
}
