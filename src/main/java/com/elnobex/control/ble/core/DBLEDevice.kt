/*
 * Wraps one BluetoothGatt and caches its services and characteristics by UUID so actions can look
 * a characteristic up directly. It also stores the MTU. saveCharacteristicStructure must run after
 * service discovery for the caches to fill.
 */
package com.elnobex.control.ble.core

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import timber.log.Timber
import java.util.HashMap
import java.util.UUID

class DBLEDevice(
    val gatt: BluetoothGatt
) {
    val macAddress: String = gatt.device.address
    /**
     * A null device name is stored as an empty string.
     */
    val deviceName: String = gatt.device.name ?: ""
    val services = HashMap<UUID, BluetoothGattService>()
    val characteristics = HashMap<UUID, BluetoothGattCharacteristic>()
    var mtu: Int? = null

    /**
     * Returns null for a null or uncached UUID.
     */
    fun getCharacteristic(uuid: UUID?) = characteristics[uuid]

    fun saveCharacteristicStructure() {
        // Clearing first drops entries from an earlier discovery, so the caches end empty when the
        // gatt has no services.
        services.clear()
        characteristics.clear()
        if (gatt.services.isEmpty()) {
            Timber.tag("DBLEDevice").w("No service and characteristic available, call discoverServices() first?")
            return
        }
        gatt.services.forEach { service ->
            services[service.uuid] = service
            service.characteristics.forEach { characteristic ->
                characteristics[characteristic.uuid] = characteristic
            }
        }
    }

    fun setMTUPackageSize(size: Int) {
        mtu = size
    }
}
