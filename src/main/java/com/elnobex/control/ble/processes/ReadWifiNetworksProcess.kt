/*
 * Reads a JSON list of Wi-Fi networks from one BLE characteristic and reports the parsed list
 * through a callback. The BLE layer takes the pending action from getNextAction, performs the read
 * and passes the outcome to setActionResult. For a read of the WifiNetworks characteristic, that
 * outcome goes on to parsing. Each finish path clears pendingAction and then invokes
 * onProcessFinished with the result and the listener set so far.
 */
package com.elnobex.control.ble.processes

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.wifiNetworks.ReadWifiNetworksResult
import com.elnobex.control.ble.protocol.IBLECharacteristic
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.ble.protocol.elnobex.model.DBLEWiFiNetwork
import com.elnobex.control.model.UIWifiNetwork
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

class ReadWifiNetworksProcess(bleDevice: DBLEDevice,
                              var onProcessFinished: ((ReadWifiNetworksResult, IProcessResultListener<IBLEProcessResult>?) -> Unit)?)
    : IBLEProcess {

    var listener: IProcessResultListener<IBLEProcessResult>? = null
    val uuid = UUID.randomUUID().toString()
    var name: String = bleDevice.deviceName
    /**
     * The target address comes from ObjectCreationStorage, not from bleDevice; only the name is
     * taken from the device.
     */
    var pendingAction: BLEAction? =
            BLEAction(uuid,
                    ObjectCreationStorage.address,
                    name,
                    BLEActionType.READ(DBLESummaryDeviceService.wifiNetworksCharacteristic))

    override fun getUUID(): String = uuid

    /**
     * Returns null after the process finishes or is stopped, so no further action is offered.
     */
    override fun getNextAction() = pendingAction

    override fun setActionResult(result: BLEActionResult) {
        when (val actionType = pendingAction?.actionType) {
            is BLEActionType.READ -> {
                when (val characteristic = actionType.characteristic) {
                    is DBLECharacteristics.WifiNetworks -> {
                        processWifiNetworksReadResult(result, characteristic)
                    }
                }
            }
            else -> finishProcess(false, BLEError.UNKNOWN())
        }
    }

    private fun processWifiNetworksReadResult(result: BLEActionResult, characteristic: IBLECharacteristic) {
        if (result is BLEActionResult.Success) {
            val jsonStringValue = String((result.value as ByteArray), Charsets.UTF_8)
            try {
                // An exact "[]" payload gives an empty list without calling Gson; other forms of
                // an empty array still go through Gson.
                if (jsonStringValue == "[]") {
                    finishProcess(true, null, arrayListOf())
                } else {
                    val type = object : TypeToken<ArrayList<DBLEWiFiNetwork>>() {}.type
                    val networks: ArrayList<DBLEWiFiNetwork> = Gson().fromJson(jsonStringValue, type)
                    // Entries that fail valid() are dropped, so three parsed networks with one
                    // invalid entry yield a two-item list.
                    val result = networks.filter { it.valid() }
                            .map { UIWifiNetwork(it) }
                    finishProcess(true, null, ArrayList(result))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A payload that does not parse is reported as a failure.
                finishProcess(false, BLEError.UNKNOWN())
            }
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(false, result.reason)
        }
    }

    private fun finishProcess(success: Boolean, failReason: BLEError? = null, networks: ArrayList<UIWifiNetwork>? = null) {
        pendingAction = null
        // The listener is read at this moment, so setProcessListener must run before the result
        // arrives, or null is passed instead.
        onProcessFinished?.invoke(ReadWifiNetworksResult(success, networks, failReason), listener)
    }

    override fun forceStop() {
        // Only clears the action; onProcessFinished is not invoked, so no result is reported.
        pendingAction = null
    }

    override fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>) {
        this.listener = listener
    }
}
