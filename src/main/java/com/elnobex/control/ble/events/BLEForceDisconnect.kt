/*
 * Event carrying the serial of a device to force-disconnect.
 */
package com.elnobex.control.ble.events

data class BLEForceDisconnect(val serial: String)
