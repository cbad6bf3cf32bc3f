/*
 * Wraps a payload of any type together with the number of its command type.
 */
package com.elnobex.control.ble.protocol.elnobex.model

class DBLEDeviceWriteCommand<T> constructor(command: DBLEDeviceWriteCommandType, data: T) {
    val t: Int = command.number
    val d: T = data
}
