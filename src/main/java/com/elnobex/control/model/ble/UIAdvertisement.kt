/*
 * Wraps a BLE scan result for data-bound display, keeping the device address and an observable
 * title.
 */
package com.elnobex.control.model.ble

import android.bluetooth.le.ScanResult

import androidx.databinding.ObservableField

/**
 * [ScanResult] to display in UI.
 */
class UIAdvertisement(
        scanResult: ScanResult
) {

    val address: String

    val title = ObservableField<String>("")

    init {
        address = scanResult.device.address
        val name = scanResult.device.name
        // A null or empty device name falls back to the address as the title.
        if (name.isNullOrEmpty())
            title.set(address)
        else
            title.set(name)
    }

}
