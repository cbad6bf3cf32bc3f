/*
 * Builds the observable message and button-visibility state for a BLE error dialog from an
 * optional error and the screen it came from. All fields are set once in the init block. Known
 * error types supply a string resource as the description. An UNKNOWN error instead exposes its
 * own description text as details.
 */
package com.elnobex.control.model.ble

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.ble.model.BLEError

class UIBleErrorDialogState(
        bleError: BLEError?,
        destination: UIBleErrorDestination
) {

    val title = ObservableInt(R.string.Ошибка)

    val description = ObservableInt(R.string.empty)

    val details = ObservableField<String>()

    val detailsVisibility = ObservableInt(View.GONE)
    val retryButtonVisibility = ObservableInt(View.VISIBLE)
    val openSettingsButtonVisibility = ObservableInt(View.GONE)
    val requestPermissionsAgainVisibility = ObservableInt(View.GONE)
    val navigateToServerMode = ObservableInt(View.GONE)
    val cancelButtonVisibility = ObservableInt(View.VISIBLE)

    init {
        // Each listed error type supplies its own description resource. A null error, an UNKNOWN
        // error or any other type gets the generic Bluetooth error resource.
        description.set(when (bleError) {
            is BLEError.MISSING_PERMISSION -> bleError.description
            is BLEError.BLUETOOTH_DISABLED -> bleError.description
            is BLEError.DEVICE_NOT_FOUND -> bleError.description
            is BLEError.DEVICE_IS_DISCONNECTED -> bleError.description
            is BLEError.LOCATION_DISABLED -> bleError.description
            is BLEError.INCORRECT_FORMAT -> bleError.description
            is BLEError.SERVER_ERROR -> bleError.description
            else -> R.string.Произошла_ошибка_при_работе_с_устройством_по_Bluetooth
        })
        var deviceDetails: String? = ""
        // Only UNKNOWN shows the details block, and its description is free text rather than a
        // resource id.
        if (bleError is BLEError.UNKNOWN) {
            detailsVisibility.set(View.VISIBLE)
            deviceDetails = bleError.description
        } else {
            detailsVisibility.set(View.GONE)
        }
        details.set(deviceDetails)
        // The server-mode option is shown only when the dialog comes from device control.
        if (destination == UIBleErrorDestination.FROM_DEVICE_CONTROL) navigateToServerMode.set(View.VISIBLE)
        else navigateToServerMode.set(View.GONE)
        val missingPermission = bleError is BLEError.MISSING_PERMISSION
        // Disabled location or Bluetooth offers a settings button. A missing permission offers a
        // new permission request instead.
        val showSettingDialog = bleError is BLEError.LOCATION_DISABLED || bleError is BLEError.BLUETOOTH_DISABLED
        retryButtonVisibility.set(View.VISIBLE)
        openSettingsButtonVisibility.set(if (showSettingDialog) View.VISIBLE else View.GONE)
        requestPermissionsAgainVisibility.set(if (missingPermission) View.VISIBLE else View.GONE)
        cancelButtonVisibility.set(View.VISIBLE)

    }

}
