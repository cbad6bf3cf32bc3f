/*
 * Contract linking a BLE characteristic UUID to an optional payload type and description.
 */
package com.elnobex.control.ble.protocol

import java.lang.reflect.Type
import java.util.UUID

interface IBLECharacteristic {
    val uuid: UUID
    val typeForMessage: Type?
    val description: String
}
