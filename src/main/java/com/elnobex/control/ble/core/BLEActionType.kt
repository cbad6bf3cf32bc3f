/*
 * Sealed set of BLE action kinds: the four objects carry no data, READ and NOTIFY carry a
 * characteristic, and WRITE carries a characteristic and its bytes.
 */
package com.elnobex.control.ble.core

import com.elnobex.control.ble.protocol.IBLECharacteristic

sealed class BLEActionType {
    object CONNECT : BLEActionType()
    object DISCOVER_SERVICES : BLEActionType()
    object REQUEST_MTU : BLEActionType()
    object SEARCH_BY_NAME : BLEActionType()

    class WRITE(val characteristic: IBLECharacteristic, val value: ByteArray) : BLEActionType()
    class READ(val characteristic: IBLECharacteristic) : BLEActionType()
    class NOTIFY(val characteristic: IBLECharacteristic) : BLEActionType()
}
