/*
 * Copies a device error preview into observable fields. Null source values leave the empty-string
 * defaults, and a missing id leaves id at -1.
 */
package com.elnobex.control.model.climateOnline

import androidx.databinding.ObservableField

import com.elnobex.control.rest.model.climateOnline.DeviceErrorPreview

class UICODeviceError(
        deviceErrorPreview: DeviceErrorPreview
) {
    /**
     * Stays -1 when the preview has no id.
     */
    var id = -1L

    val icon = ObservableField<String>("")

    val title = ObservableField<String>("")

    val description = ObservableField<String>("")

    init {
        deviceErrorPreview.id?.let {
            id = it
        }
        deviceErrorPreview.icon?.let {
            icon.set(it)
        }
        deviceErrorPreview.title?.let {
            title.set(it)
        }
        deviceErrorPreview.description?.let {
            description.set(it)
        }
    }

}
