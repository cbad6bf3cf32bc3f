/*
 * Reads a device's state and then subscribes to two notification characteristics, reporting
 * success only after all three BLE actions succeed. pendingAction holds the current step: a READ
 * of the state characteristic, then a NOTIFY on that same characteristic, then a NOTIFY on the
 * device information characteristic. setActionResult picks the handler from the pending action's
 * type and characteristic, and each handler either queues the next action or calls finishProcess.
 * The state read is parsed with Gson and checked with validForRead; the parsed object and a
 * JSONObject of the same text are kept in fields until the final success is reported through
 * onProcessFinished.
 */
package com.elnobex.control.ble.processes

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.readingDeviceState.ReadBleDeviceStateProcessResult
import com.elnobex.control.ble.protocol.IBLECharacteristic
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceState
import com.google.gson.Gson

import java.util.UUID

import kotlin.text.Charsets

import org.json.JSONObject

class ReadBleDeviceStateProcess(
    bleDevice: DBLEDevice,
    onProcessFinished: ((
        ReadBleDeviceStateProcessResult,
        listener: IProcessResultListener<in IBLEProcessResult>?
    ) -> Unit)?
) : IBLEProcess {

    val uuid: String
    var name: String

    var onProcessFinished: (
        (ReadBleDeviceStateProcessResult, listener: IProcessResultListener<in IBLEProcessResult>?) -> Unit
    )?

    var deviceState: DBLEDeviceState? = null
    /**
     * Holds the state text as a JSONObject; it is set only together with deviceState after
     * validForRead passes, and both are handed over unchanged in the final result.
     */
    var deviceStateAsJson: JSONObject? = null
    var listener: IProcessResultListener<in IBLEProcessResult>? = null
    var pendingAction: BLEAction? = null

    init {
        uuid = UUID.randomUUID().toString()
        name = bleDevice.deviceName
        this.onProcessFinished = onProcessFinished

        // No macAddress is given here, so BLEAction's default for that parameter is used.
        pendingAction = BLEAction(
            processUUID = uuid,
            deviceName = name,
            actionType = BLEActionType.READ(DBLESummaryDeviceService.deviceStateCharacteristic)
        )
    }

    override fun setActionResult(result: BLEActionResult) {
        // Routing: READ of DeviceStateInformation goes to parsing, NOTIFY of
        // DeviceStateInformation to step two, NOTIFY of DeviceSummaryInformation to step three.
        // Any other combination, or a null pendingAction, leaves the result unhandled and fires no
        // callback.
        if (pendingAction?.actionType is BLEActionType.READ) {
            val characteristic = (pendingAction?.actionType as BLEActionType.READ).characteristic
            if (characteristic is DBLECharacteristics.DeviceStateInformation) {
                processDeviceStateReadResult(result, characteristic)
            }

        } else if(pendingAction?.actionType is BLEActionType.NOTIFY) {
            val characteristic = (pendingAction?.actionType as BLEActionType.NOTIFY).characteristic
            if (characteristic is DBLECharacteristics.DeviceStateInformation) {
                processNotificationSubscriptionResult(result, characteristic)
            } else if (characteristic is DBLECharacteristics.DeviceSummaryInformation) {
                processDeviceInfoNotificationSubscriptionResult(result, characteristic)
            }
        }
    }

    private fun processDeviceStateReadResult(
        result: BLEActionResult,
        characteristic: IBLECharacteristic
    ) {
        if (result is BLEActionResult.Success) {
            // Cleared before parsing because parseDeviceState either queues the NOTIFY action or
            // ends the process.
            pendingAction = null
            parseDeviceState(result.value as ByteArray, characteristic)
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(false, result.reason)
        }
    }

    private fun parseDeviceState(
        byteArray: ByteArray,
        characteristic: IBLECharacteristic
    ) {
        try {
            val stringMessage = String(byteArray, Charsets.UTF_8)
            val deviceState = Gson().fromJson<DBLEDeviceState>(
                stringMessage,
                characteristic.typeForMessage
            )
            // A payload that parses but fails validForRead is reported as INCORRECT_FORMAT, while
            // exceptions from Gson or JSONObject become UNKNOWN in the catch below.
            if (!deviceState.validForRead()) {
                finishProcess(false, BLEError.INCORRECT_FORMAT())
            } else {
                this.deviceState = deviceState
                // If this JSONObject parse throws, deviceState has already been stored, but the
                // catch still finishes the process as a failure.
                this.deviceStateAsJson = JSONObject(stringMessage)
                // State read succeeded; next subscribe to state notifications
                pendingAction = BLEAction(
                    processUUID = uuid,
                    deviceName = name,
                    actionType = BLEActionType.NOTIFY(DBLESummaryDeviceService.deviceStateCharacteristic)
                )
            }
        } catch (e: Exception) {
            finishProcess(false, BLEError.UNKNOWN("DBLEDeviceState parse exception"))
        }
    }

    private fun processNotificationSubscriptionResult(
        result: BLEActionResult,
        characteristic: IBLECharacteristic
    ) {
        if (result is BLEActionResult.Success) {
            pendingAction = null
            // Step three: its result is matched by the DeviceSummaryInformation check in
            // setActionResult.
            pendingAction = BLEAction(
                processUUID = uuid,
                deviceName = name,
                actionType = BLEActionType.NOTIFY(DBLESummaryDeviceService.deviceInformationCharacteristic)
            )
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(false, result.reason)
        }
    }

    private fun processDeviceInfoNotificationSubscriptionResult(
        result: BLEActionResult,
        characteristic: IBLECharacteristic
    ) {
        if (result is BLEActionResult.Success) {
            pendingAction = null
            // Reports the state and JSON stored during the read step; neither field is cleared
            // afterwards.
            finishProcess(true, deviceState = deviceState, stateAsJson = deviceStateAsJson)
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(false, result.reason)
        }
    }

    private fun finishProcess(success: Boolean, failReason: BLEError? = null, deviceState: DBLEDeviceState? = null, stateAsJson: JSONObject? = null) {
        pendingAction = null
        onProcessFinished?.invoke(
            ReadBleDeviceStateProcessResult(success, deviceState, stateAsJson, failReason),
            listener
        )
    }

    /**
     * Only stops further actions; no callback is invoked and subscriptions made earlier are not
     * undone here.
     */
    override fun forceStop() {
        pendingAction = null
    }

    override fun getNextAction(): BLEAction? {
        return pendingAction
    }

    override fun getUUID(): String {
        return uuid
    }

    override fun setProcessListener(listener: IProcessResultListener<in IBLEProcessResult>) {
        this.listener = listener
    }
}
