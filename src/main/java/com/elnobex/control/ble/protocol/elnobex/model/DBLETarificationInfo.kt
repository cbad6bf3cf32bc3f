/*
 * Groups two DBLEPacketInfo values with sD and cU; validForRead passes only when dL and hL are
 * both present and each passes its own check, while sD and cU may be null.
 */
package com.elnobex.control.ble.protocol.elnobex.model

data class DBLETarificationInfo(
    val sD: Long?,
    val dL: DBLEPacketInfo?,
    val hL: DBLEPacketInfo?,
    val cU: Long?
) {
    fun validForRead(): Boolean {
        if (dL == null) return false
        if (!dL.validForRead()) return false
        if (hL == null) return false
        if (!hL.validForRead()) return false
        return true
    }
}
