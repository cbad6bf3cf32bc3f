/*
 * Event naming a process by UUID to stop; forceStop defaults to true.
 */
package com.elnobex.control.ble.events

data class BLEStopProcessEvent(val uuid: String, val forceStop: Boolean = true)
