/*
 * Closed set of outcomes the device-creation use case hands back, each telling the caller what to
 * do next: fall back to Wi-Fi, show a backend or local error dialog, or open Wi-Fi setup.
 */
package com.elnobex.control.ui.useCases

import androidx.annotation.StringRes
import com.elnobex.control.model.UIError
import com.elnobex.control.rest.model.device.DeviceControlType

sealed class DeviceCreationResult {

    class ConnectOverWiFi : DeviceCreationResult()

    class ShowRestErrorDialog(
        val error: UIError
    ) : DeviceCreationResult()

    class ShowErrorDialog(
        @StringRes val title: Int,
        @StringRes val description: Int,
        val options: List<DeviceCreationDialogActions>
    ) : DeviceCreationResult()

    class NavigateToWiFiSetup(val controlType: DeviceControlType) : DeviceCreationResult()
}
