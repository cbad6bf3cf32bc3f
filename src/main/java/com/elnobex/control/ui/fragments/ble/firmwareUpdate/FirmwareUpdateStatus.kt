/*
 * Five phases a firmware update screen can be in, set through setFirmwareState.
 */
package com.elnobex.control.ui.fragments.ble.firmwareUpdate

enum class FirmwareUpdateStatus {
    INIT,
    IN_PROGRESS,
    PREPARING,
    DONE_SUCCESS,
    DONE_WITH_ERROR
}
