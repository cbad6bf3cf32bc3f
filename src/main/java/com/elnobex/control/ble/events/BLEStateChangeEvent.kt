/*
 * Event with an optional on/off state and an optional disconnected-device serial.
 */
package com.elnobex.control.ble.events

data class BLEStateChangeEvent(val isOn: Boolean? = null, val disconnectedDeviceSerial: String? = null)
