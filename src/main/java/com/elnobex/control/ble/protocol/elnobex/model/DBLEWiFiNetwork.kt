/*
 * Holds a mutable record of t, r and s; valid() is true only when all three are non-null, with no
 * check on their values.
 */
package com.elnobex.control.ble.protocol.elnobex.model

data class DBLEWiFiNetwork(
    var t: String?,
    var r: Int?,
    var s: Int?
) {
    fun valid(): Boolean {
        if (t == null || r == null || s == null) {
            return false
        }
        return true
    }
}
