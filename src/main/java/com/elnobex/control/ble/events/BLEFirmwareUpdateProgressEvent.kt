/*
 * Event carrying a progress number, default 0, and an optional message.
 */
package com.elnobex.control.ble.events

data class BLEFirmwareUpdateProgressEvent(val progress: Int = 0, val message: String? = null)
