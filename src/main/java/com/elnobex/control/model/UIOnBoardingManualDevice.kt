/*
 * Holds data-binding observables for a device of a given type: title and description resource ids,
 * spinner visibility and a serial number.
 */
package com.elnobex.control.model

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.model.enums.DeviceTypeEnum

class UIOnBoardingManualDevice(
    val title: ObservableInt = ObservableInt(R.string.empty),
    val description: ObservableInt = ObservableInt(R.string.empty),
    val deviceType: DeviceTypeEnum
) {
    var actionType: Int = 0
    val spinnerLayoutVisibility = ObservableInt(View.VISIBLE)
    /**
     * Reads the shared serial once at construction and uses an empty string when it is null.
     */
    val serialNumber: ObservableField<String> = ObservableField(DeviceCreationStorage.currentDeviceCreation.serial ?: "")
}
