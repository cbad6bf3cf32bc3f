/*
 * Holds a BLE tag with the commands sent to switch on and off.
 */
package com.elnobex.control.rest.model.functions.rules

data class BLETagInfo(
    val bleTag: String?,
    val bleOnCommand: String?,
    val bleOffCommand: String?
)
