/*
 * Keeps a device's BLE control state as observable fields for data binding. The update overloads
 * copy BLE support, control type and auth token from REST models. setDeviceInfo stores the latest
 * info read over BLE, which activated() then reads. connected() drives the connection flag and
 * icon. Disconnecting clears isReadyToControl, but connecting leaves it unchanged.
 */
package com.elnobex.control.model.device

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.elnobex.control.R
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo
import com.elnobex.control.rest.model.JDevice
import com.elnobex.control.rest.model.PlacePreview
import com.elnobex.control.rest.model.device.DeviceControlType

class UIBLEDeviceInfo {

    var latestDeviceInfo: DBLEDeviceInfo? = null

        fun setDeviceInfo(value: DBLEDeviceInfo?) {
        this.latestDeviceInfo = value
    }

    val isReadyToControl = ObservableBoolean(false)
    var isBleSupported: Boolean = false
    var controlByBLE: Boolean = false
    var bleAuthToken: String? = null
    var latestVersion: String? = null

    val connected = ObservableBoolean(false)
    val connectedIcon = ObservableInt(R.drawable.ic_ble_disabled_16dp)

    fun update(placePreview: PlacePreview) {
        // A null features object keeps the previous isBleSupported value, while bleAuthToken below
        // is always overwritten, even with null.
        placePreview.features?.let { this.isBleSupported = it.canControlByBle }
        processControlType(placePreview.deviceControlType)
        bleAuthToken = placePreview.bleAuthToken
    }

    fun update(device: JDevice) {
        device.features?.let { this.isBleSupported = it.canControlByBle }
        processControlType(device.deviceControlType)
        bleAuthToken = device.bleAuthToken
        // Only the JDevice overload sets latestVersion; the PlacePreview overload leaves it as it
        // was.
        latestVersion = device.latestFirmwareVersion
    }

    /**
     * True only when device info is stored and its af equals 1, so null info, a null af, or any
     * other value such as 0 gives false.
     */
    fun activated(): Boolean =
        latestDeviceInfo?.let {
            val flag = it.af
            flag != null && flag == 1
        } ?: false

    fun connected(connected: Boolean) {
        this.connected.set(connected)
        connectedIcon.set(if (connected) R.drawable.ic_ble_active_16dp else R.drawable.ic_ble_disabled_16dp)
        if (!connected) {
            isReadyToControl.set(false)
        }
    }

    private fun processControlType(type: DeviceControlType?) {
        // Only LOCAL_BLE enables BLE control, and a null or any other type sets it to false.
        controlByBLE = when (type) {
            DeviceControlType.LOCAL_BLE -> true
            else -> false
        }
    }
}
