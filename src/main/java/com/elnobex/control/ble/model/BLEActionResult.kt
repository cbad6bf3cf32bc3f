/*
 * Holds a BLE operation's outcome: either a BLEError reason or an untyped value.
 */
package com.elnobex.control.ble.model

sealed class BLEActionResult(){
    class Error(
        val reason: BLEError
    ): BLEActionResult()
    class Success(
        val value: Any?
    ): BLEActionResult()
}
