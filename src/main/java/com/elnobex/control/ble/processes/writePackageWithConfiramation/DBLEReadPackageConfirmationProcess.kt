/*
 * Reads the package write result characteristic once and reports its content as a UTF-8 string.
 * The single READ action is built in the constructor; the caller takes it from getNextAction and
 * returns the outcome through setActionResult. Every handled result clears pendingAction and calls
 * onProcessFinished with a DBLEReadPackageConfirmationProcessResult and the current listener. The
 * MAC address is taken from ObjectCreationStorage when the process is constructed.
 */
package com.elnobex.control.ble.processes.writePackageWithConfiramation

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
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage

import java.util.UUID

import kotlin.text.Charsets

class DBLEReadPackageConfirmationProcess(
    bleDevice: DBLEDevice,
    var onProcessFinished : ((DBLEReadPackageConfirmationProcessResult, IProcessResultListener<IBLEProcessResult>?) -> Unit)?
) : IBLEProcess {
    var listener: IProcessResultListener<IBLEProcessResult>? = null
    val uuid = UUID.randomUUID().toString()

    var name : String = bleDevice.deviceName

    /**
     * Built once; the address and the 1000 ms delayInMs are fixed when the process is created.
     */
    var pendingAction: BLEAction? = BLEAction(
        processUUID = uuid,
        macAddress = ObjectCreationStorage.address,
        deviceName = name,
        actionType = BLEActionType.READ(
            characteristic = DBLESummaryDeviceService.packageWriteResult
        ),
        delayInMs = 1000L
    )

    override fun getUUID(): String {
        return uuid
    }

    override fun getNextAction(): BLEAction? {
        return pendingAction
    }

    override fun setActionResult(result: BLEActionResult) {
        // The outcome depends on the pending action type rather than on the result alone.
        when (pendingAction?.actionType) {
            is BLEActionType.READ -> {
                val characteristic = (pendingAction?.actionType as BLEActionType.READ).characteristic
                when (characteristic) {
                    is DBLECharacteristics.PackageWriteResult -> {
                        processActivationTokenReadResult(result, characteristic)
                    }
                }
            }
            else -> {
                finishProcess(success = false, failReason = BLEError.UNKNOWN())
            }
        }
    }

    private fun processActivationTokenReadResult(
        actionResult: BLEActionResult,
        characteristic: IBLECharacteristic
    ) {
        when (actionResult) {
            is BLEActionResult.Success -> {
                // The value is cast to ByteArray, and any other type throws. For example, the
                // bytes 0x4F 0x4B decode to the payload "OK". pendingAction is cleared inside
                // finishProcess.
                finishProcess(success = true, payload = String(actionResult.value as ByteArray, Charsets.UTF_8))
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
        payload: String? = null
    ){
        pendingAction = null
        // If onProcessFinished is null, the result is dropped.
        onProcessFinished?.invoke(
            DBLEReadPackageConfirmationProcessResult(
                success = success,
                payload = payload,
                failReason = failReason
            ),
            listener
        )
    }

    /**
     * Clears the pending read without invoking onProcessFinished, so a stopped process reports
     * nothing unless setActionResult is called later.
     */
    override fun forceStop() {
        pendingAction = null
    }

    override fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>) {
        this.listener = listener
    }
}
