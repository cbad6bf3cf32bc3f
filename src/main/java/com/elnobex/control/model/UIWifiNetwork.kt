/*
 * Adapts a Wi-Fi network from either the BLE model or the REST model into observables for display.
 * Each adapted network gets its SSID, a signal text with a percent sign, a secure flag, lock-icon
 * visibility and a raw numeric signal value.
 */
package com.elnobex.control.model

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.ble.protocol.elnobex.model.DBLEWiFiNetwork
import com.elnobex.control.rest.model.network.WifiNetwork

class UIWifiNetwork {

    val ssid = ObservableField<String>()
    val rssi = ObservableField<String>()
    val secure: Boolean
    val isSecureIconVisibility = ObservableInt()
    var rrsiValue = 0

    /**
     * Only an s of exactly 1 counts as secure and shows the icon; a null s gives false and GONE. A
     * null r shows "0 %" and leaves rrsiValue at 0.
     */
    constructor(network: DBLEWiFiNetwork) {
        ssid.set(network.t)
        rssi.set("${network.r ?: 0} %")
        secure = network.s?.let { it == 1 } ?: false
        isSecureIconVisibility.set(if (network.s == 1) View.VISIBLE else View.GONE)
        network.r?.let { rrsiValue = it }
    }
    /**
     * The REST model supplies non-null values, so no defaults are applied here.
     */
    constructor(network: WifiNetwork) {
        secure = network.secure
        ssid.set(network.title)
        rssi.set("${network.rssi} %")
        isSecureIconVisibility.set(if (network.secure) View.VISIBLE else View.GONE)
        rrsiValue = network.rssi
    }
}
