/*
 * Reads an activation token from a device in one BLE read and reports it as a UTF-8 string. The
 * constructor queues a single READ action; getNextAction hands that action out, and
 * setActionResult receives its outcome and routes it to finishProcess. finishProcess clears
 * pendingAction and passes a ReadActivationKeyProcessResult, with any listener stored through
 * setProcessListener, to the onProcessFinished callback, so getNextAction returns null once the
 * process has ended or been stopped.
 */
package com.elnobex.control.ble.processes

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.readActivationToken.ReadActivationKeyProcessResult
import com.elnobex.control.ble.protocol.IBLECharacteristic
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage

import java.util.UUID

import kotlin.text.Charsets

class ReadActivationKeyProcess(
    bleDevice: DBLEDevice,
    onProcessFinished: ((
        ReadActivationKeyProcessResult,
        listener: IProcessResultListener<in IBLEProcessResult>?
    ) -> Unit)?
) : IBLEProcess {

    val uuid: String
    var name: String

    var onProcessFinished: ((
        ReadActivationKeyProcessResult,
        listener: IProcessResultListener<in IBLEProcessResult>?
    ) -> Unit)?
    var listener: IProcessResultListener<in IBLEProcessResult>? = null
    /**
     * Sole progress state: non-null while the read waits to be carried out or answered, null after
     * finishing or forceStop.
     */
    var pendingAction: BLEAction? = null

    init {
        uuid = UUID.randomUUID().toString()
        name = bleDevice.deviceName
        this.onProcessFinished = onProcessFinished

        // The target address comes from ObjectCreationStorage.address, not from bleDevice, which
        // only supplies the name.
        pendingAction = BLEAction(
            processUUID = uuid,
            macAddress = ObjectCreationStorage.address,
            deviceName = name,
            actionType = BLEActionType.READ(DBLESummaryDeviceService.activationToken)
        )
    }

    override fun setActionResult(result: BLEActionResult) {
        // A result arriving while nothing is pending, after finishing or forceStop, also lands in
        // the else branch and reports an UNKNOWN failure; a READ of any other characteristic is
        // ignored and fires no callback.
        if (pendingAction?.actionType is BLEActionType.READ) {
            val characteristic = (pendingAction?.actionType as BLEActionType.READ).characteristic
            if (characteristic is DBLECharacteristics.ActivationToken) {
                processActivationTokenReadResult(result, characteristic)
            }
        } else {
            finishProcess(false, BLEError.UNKNOWN())
        }
    }

    private fun processActivationTokenReadResult(
        result: BLEActionResult,
        characteristic: IBLECharacteristic
    ) {
        if (result is BLEActionResult.Success) {
            // A Success is expected to carry a ByteArray; any other value type makes this cast
            // throw.
            val byteArray = result.value as ByteArray
            val key = String(byteArray, Charsets.UTF_8)
            finishProcess(true, key = key)
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(false, result.reason)
        }
    }

    private fun finishProcess(success: Boolean, failReason: BLEError? = null, key: String? = null) {
        pendingAction = null
        // pendingAction is already null when the callback runs, and listener is passed as null if
        // setProcessListener was never called.
        onProcessFinished?.invoke(
            ReadActivationKeyProcessResult(success, key, failReason),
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

    override fun setProcessListener(listener: IProcessResultListener<in IBLEProcessResult>) {
        this.listener = listener
    }
}
