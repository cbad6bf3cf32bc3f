/*
 * Runs a one-step authorization on a BLE device by writing a command built from the token to the
 * device's command characteristic. A caller takes the pending write from getNextAction, performs
 * it, and feeds the outcome back through setActionResult. Once a result is handled, pendingAction
 * becomes null, so getNextAction then returns null. The outcome reaches onProcessEnd together with
 * the current listener, and this class never calls the listener itself.
 */
package com.elnobex.control.ble.processes.userAuth

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLEDeviceWriteCommandBuilder
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService

import java.util.UUID

class DBLEDeviceAuthProcess(
    bleDevice: DBLEDevice,
    token: String,
    var listener: IProcessResultListener<IBLEProcessResult>? = null,
    var onProcessEnd: ((DBLEDeviceAuthProcessResult, IProcessResultListener<IBLEProcessResult>?) -> Unit)?
) : IBLEProcess {
    /**
     * Random per-instance id, also stamped on the action as processUUID.
     */
    val uuid = UUID.randomUUID().toString()
    val deviseName = bleDevice.deviceName
    /**
     * Built eagerly in the constructor, so the command bytes are fixed from the token at creation
     * time; null means there is no work left.
     */
    var pendingAction: BLEAction? = BLEAction(
        processUUID = uuid,
        deviceName = deviseName,
        actionType = BLEActionType.WRITE(
            DBLESummaryDeviceService.commandCharacteristic,
            DBLEDeviceWriteCommandBuilder.buildControllerUserAuthorizationCommand(token)
        )
    )

    override fun getUUID(): String {
        return uuid
    }

    override fun getNextAction(): BLEAction? {
        return pendingAction
    }

    override fun setActionResult(result: BLEActionResult) {
        // A result is handled only while a WRITE is pending; after finishing or forceStop,
        // pendingAction is null and results are ignored without any callback.
        when (pendingAction?.actionType) {
            is BLEActionType.WRITE -> {
                val characteristic = (pendingAction?.actionType as BLEActionType.WRITE).characteristic
                // Any other characteristic type falls through without changes, leaving
                // pendingAction set, so getNextAction keeps returning the same write.
                when (characteristic) {
                    is DBLECharacteristics.DeviceWriteCommand -> {
                        processAuthCommandResult(result, characteristic)
                    }
                }
            }
            else -> {}
        }
    }

    private fun processAuthCommandResult(
        actionResult: BLEActionResult,
        characteristic: DBLECharacteristics.DeviceWriteCommand
    ) {
        // Both outcomes end the process; only the Error branch carries a reason, copied from the
        // action result.
        when (actionResult) {
            is BLEActionResult.Success -> {
                pendingAction = null
                finishProcess(success = true)
            }

            is BLEActionResult.Error -> {
                pendingAction = null
                finishProcess(success = false, failReason = actionResult.reason)
            }
        }
    }

    private fun finishProcess(
        success: Boolean,
        failReason: BLEError? = null,
    ) {
        pendingAction = null
        // If onProcessEnd is null, the result is dropped; otherwise its owner gets both the result
        // and the listener and decides how to notify it.
        onProcessEnd?.invoke(
            DBLEDeviceAuthProcessResult(
                success = success,
                failReason = failReason,
            ),
            this.listener
        )
    }

    /**
     * Clears the pending write without invoking onProcessEnd, so a stopped process reports
     * nothing.
     */
    override fun forceStop() {
        pendingAction = null
    }

    override fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>) {
        this.listener = listener
    }
}
