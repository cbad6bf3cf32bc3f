/*
 * Reads a device's registration key, trying a JSON summary characteristic first and optionally a
 * deprecated characteristic. The constructor queues a READ of the device information
 * characteristic, and setActionResult routes each outcome by the pending READ's characteristic
 * type. A successful summary read is parsed with Gson into DBLEDeviceInfo and its rk value becomes
 * the key; a CHARACTERISTIC_NOT_FOUND error with withDeprecated set queues a second READ whose
 * bytes are taken as the key directly. Every end path goes through finishProcess, which reports to
 * listener.onProcessEnd instead of a callback.
 */
package com.elnobex.control.ble.processes

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.readingAuthData.ReadRegistrationDataProcessResult
import com.elnobex.control.ble.protocol.IBLECharacteristic
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLEDeprecatedDeviceInformationService
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage
import com.google.gson.Gson

import java.util.UUID

import kotlin.text.Charsets

class ReadRegistrationDataProcess(
    bleDevice: DBLEDevice,
    listener: IProcessResultListener<in ReadRegistrationDataProcessResult>? = null,
    val withDeprecated: Boolean
) : IBLEProcess {
    val uuid: String
    var name: String

    var listener: IProcessResultListener<in ReadRegistrationDataProcessResult>? = null
    var pendingAction: BLEAction? = null

    init {
        uuid = UUID.randomUUID().toString()
        name = bleDevice.deviceName
        this.listener = listener

        pendingAction = BLEAction(
            processUUID = uuid,
            macAddress = ObjectCreationStorage.address,
            deviceName = name,
            actionType = BLEActionType.READ(DBLESummaryDeviceService.deviceInformationCharacteristic)
        )
    }

    /**
     * A non-READ or null pending action, or a READ of another characteristic, is ignored without a
     * callback.
     */
    override fun setActionResult(result: BLEActionResult) {
        if (pendingAction?.actionType is BLEActionType.READ) {
            when(val characteristic = (pendingAction?.actionType as BLEActionType.READ).characteristic) {
                is DBLECharacteristics.DeviceSummaryInformation -> processRegistrationKeyReadResult(result, characteristic)
                is DBLECharacteristics.DeprecatedRegistrationKeyForDeviceCreation -> processDeprecatedRegistrationKeyReadResult(result, characteristic)
            }
        }
    }

    private fun processDeprecatedRegistrationKeyReadResult(
        result: BLEActionResult,
        characteristic: IBLECharacteristic
    ) {
        if (result is BLEActionResult.Success) {
            pendingAction = null
            val byteArray = result.value as ByteArray
            // The bytes are used as the key as they are, decoded as UTF-8, with no JSON parsing.
            val key = String(byteArray, Charsets.UTF_8)
            finishProcess(true, key = key)

        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(false, result.reason)
        }
    }

    private fun processRegistrationKeyReadResult(
        result: BLEActionResult,
        characteristic: IBLECharacteristic
    ) {
        if (result is BLEActionResult.Success) {
            // The cast expects a ByteArray in Success; a different value type throws here, outside
            // the try below.
            val byteArray = result.value as ByteArray
            val messageData = String(byteArray, Charsets.UTF_8)

            try {
                val deviceInfo = Gson().fromJson<DBLEDeviceInfo>(
                    messageData,
                    characteristic.typeForMessage
                )
                finishProcess(true, key = deviceInfo.rk)
            } catch (e: Exception) {
                // A parse failure is reported as UNKNOWN; it never triggers the deprecated
                // fallback, which only follows a read error.
                finishProcess(false, BLEError.UNKNOWN("DBLEDeviceInfo parse exception"))
            }

        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            // Older devices lack the summary characteristic; fall back to the deprecated one
            if (result.reason is BLEError.CHARACTERISTIC_NOT_FOUND && withDeprecated) {
                // No result is reported yet: getNextAction now returns this read, and
                // setActionResult sends its outcome to processDeprecatedRegistrationKeyReadResult.
                // For example, withDeprecated true with CHARACTERISTIC_NOT_FOUND gives this second
                // read, while withDeprecated false with the same error ends in the else branch.
                pendingAction = BLEAction(
                    processUUID = uuid,
                    macAddress = ObjectCreationStorage.address,
                    deviceName = name,
                    actionType = BLEActionType.READ(DBLEDeprecatedDeviceInformationService.registrationCharacteristic)
                )
            } else {
                // Any other error reason, or a disabled fallback, is passed through unchanged as
                // the failure reason.
                finishProcess(false, result.reason)
            }
        }
    }

    private fun finishProcess(success: Boolean, failReason: BLEError? = null, key: String? = null) {
        pendingAction = null
        listener?.onProcessEnd(
            ReadRegistrationDataProcessResult(success, key, failReason)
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

    /**
     * This assignment compiles because a listener accepting any IBLEProcessResult also accepts
     * ReadRegistrationDataProcessResult under the in-projection; it replaces any listener given to
     * the constructor.
     */
    override fun setProcessListener(listener: IProcessResultListener<in IBLEProcessResult>) {
        this.listener = listener
    }
}
