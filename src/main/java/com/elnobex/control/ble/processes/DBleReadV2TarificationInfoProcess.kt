/*
 * Runs a two-step BLE exchange on one device: read the V2 tarification package characteristic,
 * parse its UTF-8 JSON with Gson, then subscribe to notifications on that same characteristic. The
 * caller drives it by polling getNextAction, performing the returned action and passing the
 * outcome to setActionResult, which replaces pendingAction with the next step. A null
 * pendingAction means there is no more work, and forceStop clears it without reporting anything.
 * The parsed info waits in tarificationInfo between the two steps and reaches onProcessFinished
 * only after the subscription succeeds, while the read error, parse or validation failure and
 * subscription error each report success false with a reason.
 */
package com.elnobex.control.ble.processes

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.readV2TarificationInfo.DBleReadV2TarificationInfoResult
import com.elnobex.control.ble.protocol.IBLECharacteristic
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.ble.protocol.elnobex.model.DBLETarificationInfo
import com.google.gson.Gson

import java.util.UUID

import kotlin.text.Charsets

/**
 * The listener is not called by this class; it is only handed to onProcessEnd, and because
 * onProcessEnd is nullable the end of the process may go unreported.
 */
internal class DBleReadV2TarificationInfoProcess(
    bleDevice: DBLEDevice,
    var listener: IProcessResultListener<IBLEProcessResult>? = null,
    onProcessEnd: ((processResult: DBleReadV2TarificationInfoResult, listener: IProcessResultListener<IBLEProcessResult>?) -> Unit)?,
) : IBLEProcess {

    /**
     * Set only when the read step parses and validates; it stays null on every failure path.
     */
    var tarificationInfo: DBLETarificationInfo? = null
    /**
     * A random UUID is generated per instance and used both as the process ID in each BLEAction
     * and as the getUUID result.
     */
    val uuid: String = UUID.randomUUID().toString()
    var name: String = bleDevice.deviceName
    var onProcessFinished: ((processResult: DBleReadV2TarificationInfoResult, listener: IProcessResultListener<IBLEProcessResult>?) -> Unit)? = onProcessEnd
    /**
     * Starting with the read action means the process has work pending from construction.
     */
    var pendingAction: BLEAction? = BLEAction(
        uuid,
        deviceName = name,
        actionType = BLEActionType.READ(characteristic = DBLESummaryDeviceService.tarificationV2PackageInfo),
    )

    override fun getUUID(): String {
        return uuid
    }

    override fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>) {
        this.listener = listener
    }

    /**
     * Returns the same action until setActionResult or forceStop replaces it, so repeated calls do
     * not advance the process.
     */
    override fun getNextAction(): BLEAction? {
        return pendingAction
    }

    override fun forceStop() {
        pendingAction = null
    }

    /**
     * Dispatches on the kind of the pending action, not on the result; once pendingAction is null,
     * after finishing or forceStop, a late result matches no branch and is ignored.
     */
    override fun setActionResult(result: BLEActionResult) {
        when (pendingAction?.actionType) {
            is BLEActionType.READ -> {
                (pendingAction?.actionType as BLEActionType.READ).characteristic.let { characteristic ->
                    when (characteristic) {
                        is DBLECharacteristics.TarificationV2PackageInfo -> {
                            processDeviceStateReadResult(result, characteristic)
                        }


                        else -> {}
                    }
                }
            }

            is BLEActionType.NOTIFY -> {
                (pendingAction?.actionType as BLEActionType.NOTIFY).characteristic.let { characteristic ->
                    when (characteristic) {
                        is DBLECharacteristics.TarificationV2PackageInfo -> {
                            processDeviceInfoNotificationSubscriptionResult(result, characteristic)
                        }

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }

    private fun processDeviceStateReadResult(result: BLEActionResult, characteristic: IBLECharacteristic) {
        when (result) {
            is BLEActionResult.Success -> {
                // Cleared before parsing so that a parse failure leaves no action pending; on
                // success the parser sets the NOTIFY step.
                pendingAction = null
                parseV2TarificationInfo(result.value as ByteArray, characteristic)
            }

            is BLEActionResult.Error -> {
                pendingAction = null
                finishProcess(false, result.reason, null )
            }

            else -> {}
        }
    }

    private fun parseV2TarificationInfo(byteArray: ByteArray, characteristic: IBLECharacteristic) {
        try {
            val string = String(byteArray, Charsets.UTF_8)
            // typeForMessage tells Gson the target type and the cast assumes it is
            // DBLETarificationInfo; a mismatch throws and is handled by the catch below.
            val data = Gson().fromJson(string, characteristic.typeForMessage) as DBLETarificationInfo
            // JSON that parses but fails validForRead ends the process with INCORRECT_FORMAT
            // instead of subscribing.
            if (!data.validForRead()) {
                finishProcess(false, BLEError.INCORRECT_FORMAT(), null)
            } else {
                // Info read successfully; subscribe to its notifications next
                tarificationInfo = data
                pendingAction = BLEAction(
                    uuid,
                    deviceName = name,
                    actionType = BLEActionType.NOTIFY(characteristic = DBLESummaryDeviceService.tarificationV2PackageInfo),
                )
            }
        } catch (e: Exception) {
            // Any exception, such as malformed JSON or a failed cast, ends the process with an
            // UNKNOWN error.
            finishProcess(false, BLEError.UNKNOWN("DBLEDeviceState parse exception"), null)
        }
    }

    private fun processDeviceInfoNotificationSubscriptionResult(
        result: BLEActionResult,
        characteristic: IBLECharacteristic,
    ) {
        when (result) {
            is BLEActionResult.Success -> {
                pendingAction = null
                // Success carries the info stored during the read step.
                finishProcess(true, null, tarificationInfo)
            }

            is BLEActionResult.Error -> {
                pendingAction = null
                finishProcess(false, result.reason, null)
            }

            else -> {}
        }
    }

    private fun finishProcess(
        success: Boolean,
        failReason: BLEError?,
        state: DBLETarificationInfo?,
    ) {
        // Cleared again here so that every exit leaves nothing pending, whichever path called
        // this.
        pendingAction = null
        // The stored listener is passed along with the result, leaving the callback to decide
        // whether to notify it.
        onProcessFinished?.invoke(
            DBleReadV2TarificationInfoResult(
                success,
                state,
                failReason
            ),
            listener
        )
    }
}
