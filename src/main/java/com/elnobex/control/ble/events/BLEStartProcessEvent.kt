/*
 * Event wrapping an IBLEProcess that is to be started.
 */
package com.elnobex.control.ble.events

import com.elnobex.control.ble.core.IBLEProcess

data class BLEStartProcessEvent(val process: IBLEProcess)
