/*
 * Request body carrying the serial string used to register a BLE pult.
 */
package com.elnobex.control.rest.model.device

data class BLEPultRegisterRequest(
    val serial: String
)
