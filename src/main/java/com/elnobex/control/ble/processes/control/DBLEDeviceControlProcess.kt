/*
 * Sends one write to a device's command characteristic and reports whether it succeeded. The
 * constructor builds the only action: a WRITE that carries either a command built from
 * controlCommand or, when there is none, the raw byteArray. With neither one present, nothing is
 * pending and getNextAction returns null from the start. The target address comes from
 * ObjectCreationStorage.address at construction, while bleDevice supplies only the name. The first
 * reported result for that write finishes the process through onProcessFinished, using the
 * listener set earlier.
 */
package com.elnobex.control.ble.processes.control

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.protocol.IBLECharacteristic
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLEDeviceWriteCommandBuilder
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage
import java.util.UUID

class DBLEDeviceControlProcess(
    bleDevice: DBLEDevice,
    processData: DBLEProcessType.WriteControlCommand,
    onProcessFinished: ((DBLEDeviceControlProcessResult, IProcessResultListener<IBLEProcessResult>?) -> Unit)?
) : IBLEProcess {

    /**
     * Random per instance and passed as the first argument of the action.
     */
    val uuid: String = UUID.randomUUID().toString()
    var name: String = bleDevice.deviceName

    var pendingAction: BLEAction? = null
    var listener: IProcessResultListener<IBLEProcessResult>? = null

    var onProcessFinished: ((DBLEDeviceControlProcessResult, IProcessResultListener<IBLEProcessResult>?) -> Unit)? = onProcessFinished

    init {
        // controlCommand takes precedence, and byteArray is used only when controlCommand is null.
        if(processData.controlCommand != null) {
            pendingAction = BLEAction(
                uuid, ObjectCreationStorage.address, name,
                BLEActionType.WRITE(
                    DBLESummaryDeviceService.commandCharacteristic,
                    DBLEDeviceWriteCommandBuilder.buildControllerControlCommand(processData.controlCommand)
                )
            )
        } else if(processData.byteArray != null) {
            pendingAction = BLEAction(
                uuid,
                ObjectCreationStorage.address,
                name,
                BLEActionType.WRITE(
                    DBLESummaryDeviceService.commandCharacteristic,
                    processData.byteArray
                )
            )
        }
    }

    override fun getUUID(): String = uuid

    override fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>) {
        this.listener = listener
    }

    override fun getNextAction(): BLEAction? =
        pendingAction

    override fun setActionResult(result: BLEActionResult) {
        // A result is handled only while a WRITE is pending and its characteristic is
        // DBLECharacteristics.DeviceWriteCommand; otherwise the result is ignored and the action
        // stays pending.
        if(pendingAction?.actionType is BLEActionType.WRITE) {
            val characteristic = (pendingAction?.actionType as BLEActionType.WRITE).characteristic
            if(characteristic is DBLECharacteristics.DeviceWriteCommand) {
                processWriteCommandResult(result, characteristic)
            }
        }
    }

    /**
     * Both outcomes end the process at once with no retry, and an Error passes its reason on as
     * the failure reason.
     */
    private fun processWriteCommandResult(result: BLEActionResult, characteristic: IBLECharacteristic) {
        when(result) {
            is BLEActionResult.Success -> {
                pendingAction = null
                finishProcess(true)
            }
            is BLEActionResult.Error -> {
                pendingAction = null
                finishProcess(false, result.reason)
            }
        }
    }

    /**
     * Unlike the connection process, no finished flag is kept here; completion is visible only
     * through the callback and a null next action.
     */
    private fun finishProcess(success: Boolean, failReason: BLEError? = null) {
        pendingAction = null
        onProcessFinished?.invoke(
            DBLEDeviceControlProcessResult(
                success,
                failReason = failReason
            ),
            listener
        )
    }

    /**
     * Clears the action without invoking onProcessFinished.
     */
    override fun forceStop() {
        pendingAction = null
    }
}
