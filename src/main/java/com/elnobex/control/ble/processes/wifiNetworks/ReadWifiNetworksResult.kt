/*
 * Holds the outcome of reading Wi-Fi networks: a success flag, an optional list of networks, and a
 * mutable failure reason that error reads on each access.
 */
package com.elnobex.control.ble.processes.wifiNetworks

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.model.UIWifiNetwork

import java.util.ArrayList

class ReadWifiNetworksResult (
    val success: Boolean,
    val networks: ArrayList<UIWifiNetwork>? = null,
    var failReason: BLEError? = null
) : IBLEProcessResult {
    override fun success(): Boolean {
        return success
    }
    override val error: BLEError? get() {
        return failReason
    }
}
