/*
 * Enumerates the choices an error dialog can offer during device creation.
 */
package com.elnobex.control.ui.useCases

enum class DeviceCreationDialogActions {
    CANCEL, CONNECT_OVER_WIFI, CONNECT_MANUAL, CONNECT_OFFLINE, REPEAT;
}
