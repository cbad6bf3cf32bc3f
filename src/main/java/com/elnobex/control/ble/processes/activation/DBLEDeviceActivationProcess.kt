/*
 * Runs a two-step BLE exchange: first it writes an activation command built from the token, then
 * it reads the device information characteristic and parses the bytes as JSON into DBLEDeviceInfo.
 * The caller polls getNextAction for the pending BLEAction, performs it, and passes the outcome to
 * setActionResult. pendingAction is the only progress state. A parse, an error or a successful
 * read ends the process through finishProcess, which calls onProcessFinished with the result and
 * the listener set through setProcessListener.
 */
package com.elnobex.control.ble.processes.activation

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.protocol.IBLECharacteristic
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLEDeviceWriteCommandBuilder
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage
import com.google.gson.Gson
import java.util.UUID

class DBLEDeviceActivationProcess(
    bleDevice: DBLEDevice,
    token: String,
    onProcessEnd: ((DBLEDeviceActivationProcessResult, IProcessResultListener<in IBLEProcessResult>?) -> Unit)?,
) : IBLEProcess {

    /**
     * Random per-instance id, stamped as processUUID on each action this process builds and
     * returned by getUUID.
     */
    val uuid: String = UUID.randomUUID().toString()
    val deviceName: String = bleDevice.deviceName
    /**
     * This is a var, so the callback can be swapped or cleared after construction. finishProcess
     * invokes whatever is stored at that moment.
     */
    var onProcessFinished: ((DBLEDeviceActivationProcessResult, IProcessResultListener<in IBLEProcessResult>?) -> Unit)? = onProcessEnd

    // Activation starts by writing the token; a successful write is followed by reading the device information
    var pendingAction: BLEAction? = BLEAction(
        processUUID = uuid,
        macAddress = ObjectCreationStorage.address,
        deviceName = deviceName,
        actionType = BLEActionType.WRITE(
            characteristic = DBLESummaryDeviceService.commandCharacteristic,
            value = DBLEDeviceWriteCommandBuilder.buildControllerActivationWriteCommand(token)

        )
    )

    /**
     * Dispatches on the kind of the pending action, not of the result. A result that arrives while
     * pendingAction is null, or for a characteristic of another type, changes nothing.
     */
    override fun setActionResult(result: BLEActionResult) {
        when {
            pendingAction?.actionType is BLEActionType.WRITE -> {
                // The cast repeats the is-check because pendingAction is a mutable var, which
                // Kotlin cannot smart-cast.
                val characteristic = (pendingAction?.actionType as BLEActionType.WRITE).characteristic
                if (characteristic is DBLECharacteristics.DeviceWriteCommand) {
                    processWriteTokenResult(result, characteristic)
                }
            }

            pendingAction?.actionType is BLEActionType.READ -> {
                val characteristic = (pendingAction?.actionType as BLEActionType.READ).characteristic
                if (characteristic is DBLECharacteristics.DeviceSummaryInformation) {
                    processDeviceInformationReadResult(result, characteristic)
                }
            }
        }
    }

    /**
     * On success the pending WRITE becomes a READ of the device information characteristic, so the
     * next getNextAction returns the read. Result subtypes other than Success and Error leave the
     * WRITE pending.
     */
    private fun processWriteTokenResult(
        result: BLEActionResult,
        characteristic: IBLECharacteristic
    ) {
        if (result is BLEActionResult.Success) {
            pendingAction = BLEAction(
                processUUID = uuid,
                macAddress = ObjectCreationStorage.address,
                deviceName = deviceName,
                actionType = BLEActionType.READ(characteristic = DBLESummaryDeviceService.deviceInformationCharacteristic)
            )
        } else if (result is BLEActionResult.Error) {
            finishProcess(
                success = false,
                failReason = result.reason
            )
        }
    }

    private fun processDeviceInformationReadResult(
        result: BLEActionResult,
        deviceInformationCharacteristic: IBLECharacteristic
    ) {
        if (result is BLEActionResult.Success) {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8, giving the JSON text parsed
            // below.
            val jsonString = String(result.value as ByteArray)
            try {
                // The target type comes from the characteristic's typeForMessage. A malformed
                // payload throws, and the catch reports it as BLEError.UNKNOWN.
                val deviceInfo = Gson().fromJson<DBLEDeviceInfo>(jsonString, deviceInformationCharacteristic.typeForMessage)
                finishProcess(
                    success = true,
                    data = deviceInfo
                )
            } catch (e: Exception) {
                finishProcess(
                    success = false,
                    failReason = BLEError.UNKNOWN("DBLEDeviceInfo parse exception")
                )
            }
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(
                success = false,
                failReason = result.reason
            )
        }
    }

    /**
     * Single exit for both outcomes. Clearing pendingAction makes getNextAction return null
     * afterwards. The listener passed along stays null if setProcessListener was never called.
     */
    private fun finishProcess(
        success: Boolean,
        data: DBLEDeviceInfo? = null,
        failReason: BLEError? = null
    ) {
        pendingAction = null
        onProcessFinished?.invoke(
            DBLEDeviceActivationProcessResult(success, data, failReason),
            listener
        )
    }

    /**
     * Ends the process without invoking onProcessFinished, so no result is reported.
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

    var listener: IProcessResultListener<IBLEProcessResult>? = null
    override fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>) {
        this.listener = listener
    }

}
