/*
 * Wraps a single nullable string of current device packet data.
 */
package com.elnobex.control.rest.model.tarification

data class CurrentDevicePacketData(
    val data: String?,
)
