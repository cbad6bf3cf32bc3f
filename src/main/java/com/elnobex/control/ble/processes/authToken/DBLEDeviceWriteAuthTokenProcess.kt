/*
 * Performs a single BLE write of an authorization-token command to the command characteristic and
 * reports whether it succeeded. The caller takes the action from getNextAction, performs it and
 * passes the outcome to setActionResult. A Success or an Error clears pendingAction and invokes
 * onProcessEnd with a result and the listener set through setProcessListener. forceStop clears the
 * action without invoking the callback.
 */
package com.elnobex.control.ble.processes.authToken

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

class DBLEDeviceWriteAuthTokenProcess(
    bleDevice: DBLEDevice,
    token: String,
    onProcessEnd: ((DBLEDeviceWriteAuthTokenProcessResult, IProcessResultListener<in IBLEProcessResult>?) -> Unit)?,
) : IBLEProcess {

    val uuid: String = UUID.randomUUID().toString()
    var onProcessEnd: ((DBLEDeviceWriteAuthTokenProcessResult, IProcessResultListener<in IBLEProcessResult>?) -> Unit)? = onProcessEnd
    val deviseName: String = bleDevice.deviceName
    /**
     * This is the only action the process issues, built once from the token at construction.
     */
    var pendingAction: BLEAction? = BLEAction(
        processUUID = uuid,
        deviceName = deviseName,
        actionType = BLEActionType.WRITE(
            characteristic = DBLESummaryDeviceService.commandCharacteristic,
            value = DBLEDeviceWriteCommandBuilder
                .buildControllerWriteAuthorizationTokenCommand(token)
        )
    )

    /**
     * Only a WRITE on a DeviceWriteCommand characteristic is handled. Once pendingAction is null,
     * every later result is ignored.
     */
    override fun setActionResult(result: BLEActionResult) {
        when {
            pendingAction?.actionType is BLEActionType.WRITE -> {
                val characteristic = (pendingAction?.actionType as BLEActionType.WRITE).characteristic
                if (characteristic is DBLECharacteristics.DeviceWriteCommand) {
                    processAuthCommandResult(result, characteristic)
                }
            }
        }
    }

    private fun processAuthCommandResult(
        result: BLEActionResult,
        characteristic: DBLECharacteristics.DeviceWriteCommand
    ) {
        // Both branches clear pendingAction, and finishProcess clears it again, so getNextAction
        // yields null from here on. Result subtypes other than Success and Error keep the write
        // pending.
        if (result is BLEActionResult.Success) {
            pendingAction = null
            finishProcess(true)
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(
                success = false,
                failReason = result.reason
            )
        }
    }

    /**
     * The result carries no payload, only the flag and, on failure, the reason taken from the
     * Error result.
     */
    private fun finishProcess(success: Boolean, failReason : BLEError? = null) {
        pendingAction = null
        onProcessEnd?.invoke(
            DBLEDeviceWriteAuthTokenProcessResult(success, failReason),
            listener
        )
    }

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
