/*
 * Holds the e and nE counters; it is fit for reading only when both are non-null.
 */
package com.elnobex.control.ble.protocol.elnobex.model

data class DBLEPacketInfo(
    val e: Int?,
    val nE: Int?
) {
    fun validForRead(): Boolean {
        if (e == null) return false
        if (nE == null) return false
        return true
    }
}
