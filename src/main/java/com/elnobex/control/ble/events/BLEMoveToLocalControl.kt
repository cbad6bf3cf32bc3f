/*
 * Event carrying a single local flag that defaults to false.
 */
package com.elnobex.control.ble.events

data class BLEMoveToLocalControl(val local: Boolean = false)
