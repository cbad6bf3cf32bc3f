/*
 * Reads a BLE device's identity as a small state machine that hands out one read at a time. The
 * constructor queues a read of the summary information characteristic. setActionResult routes each
 * outcome by the characteristic of the pending read, then either queues the next read or finishes.
 * If the summary characteristic is missing, the process reads the deprecated service's device
 * type, part number and firmware version in that order, keeping each in a field until the last
 * read builds a DBLEDeviceInfo. Every finish clears pendingAction and passes a
 * ReadDeviceInformationProcessResult and the current listener to onProcessFinished.
 */
package com.elnobex.control.ble.processes.deviceInformation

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
import com.elnobex.control.ble.protocol.elnobex.DBLEDeprecatedDeviceInformationService
import com.elnobex.control.ble.protocol.elnobex.DBLESummaryDeviceService
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo
import com.elnobex.control.objectsFragment.objectCreation.ObjectCreationStorage
import com.google.gson.Gson

import java.util.UUID

/**
 * onProcessEnd may be null; the reads still run, but finishProcess then has nothing to call, so no
 * result leaves the process.
 */
class ReadDeviceInformationProcess(bleDevice: DBLEDevice,
                                   listener: IProcessResultListener<IBLEProcessResult>? = null,
                                   onProcessEnd: ((result: ReadDeviceInformationProcessResult, listener: IProcessResultListener<IBLEProcessResult>?) -> Unit)?)
: IBLEProcess {
    /**
     * Generated once per instance; the same id goes on every BLEAction this process queues and is
     * returned by getUUID.
     */
    val uuid = UUID.randomUUID().toString()

    /**
     * The callback gets the listener as its second argument because this class never calls the
     * listener itself.
     */
    var onProcessFinished: ((result: ReadDeviceInformationProcessResult, listener: IProcessResultListener<IBLEProcessResult>?) -> Unit)? = onProcessEnd
    var listener: IProcessResultListener<IBLEProcessResult>? = listener
    val deviceName = bleDevice.deviceName

    /**
     * The one read still owed to the device; null means the process has finished, failed or been
     * stopped.
     */
    var pendingAction: BLEAction? = null

    /**
     * Set as soon as a device-type result arrives, whether that read succeeded or failed.
     */
    var isDeprecatedDevice = false
    /**
     * The deprecated reads arrive in separate setActionResult calls, so these fields carry each
     * value until the final read assembles the info.
     */
    var deprecatedFirmwareType: String? = null
    var deprecatedFirmwareVersion: String? = null
    var deprecatedPartitionNumber: String? = null

    init {
        pendingAction = BLEAction(uuid,
                                  ObjectCreationStorage.address,
                                  deviceName,
                                  BLEActionType.READ(DBLESummaryDeviceService.deviceInformationCharacteristic))
    }

    /**
     * Returns the same action on every call until setActionResult or forceStop replaces or clears
     * it.
     */
    override fun getNextAction(): BLEAction? = pendingAction

    /**
     * Routing uses the characteristic of the read still pending, not anything inside the result. A
     * result must therefore arrive before pendingAction changes. Results for non-read actions or
     * for other characteristics are ignored.
     */
    override fun setActionResult(result: BLEActionResult) {
        if (pendingAction?.actionType is BLEActionType.READ) {
            val readChar = (pendingAction?.actionType as BLEActionType.READ).characteristic
            if (readChar is DBLECharacteristics.DeviceSummaryInformation) {
                processDeviceInformationReadResult(result, readChar)
            } else if (readChar is DBLECharacteristics.DeprecatedDeviceType) {
                processDeprecatedDeviceTypeReadResult(result, readChar)
            } else if (readChar is DBLECharacteristics.DeprecatedPartNumber) {
                processDeprecatedPartNumberReadResult(result, readChar)
            } else if (readChar is DBLECharacteristics.DeprecatedFirmwareVersion) {
                processDeprecatedFirmwareVersionReadResult(result, readChar)
            }
        }
    }

    /**
     * A null from valid() counts as a good record; any non-null value finishes the process with
     * INCORRECT_FORMAT.
     */
    private fun processDeviceInformationReadResult(result: BLEActionResult,
                                                   characteristic: IBLECharacteristic) {
        if (result is BLEActionResult.Success) {
            val jsonBytes = result.value as ByteArray
            val jsonString = jsonBytes.toString(Charsets.UTF_8)
            try {
                // A failure in the JSON parse or in the cast to DBLEDeviceInfo falls into the
                // catch and finishes with UNKNOWN.
                val deviceInfo = Gson().fromJson(jsonString,
                                                 characteristic.typeForMessage) as DBLEDeviceInfo
                if (deviceInfo.valid() == null) {
                    finishProcess(true, deviceInfo)
                } else {
                    finishProcess(success =  false, failReason = BLEError.INCORRECT_FORMAT())
                }
            } catch (e: Exception) {
                finishProcess(success = false,
                              failReason = BLEError.UNKNOWN("DBLEDeviceInfo parse exception"))
            }
        } else if (result is BLEActionResult.Error) {
            pendingAction = null

            // Devices without the summary characteristic fall back to the deprecated information service
            if (result.reason is BLEError.CHARACTERISTIC_NOT_FOUND) {
                pendingAction = BLEAction(uuid,
                                          ObjectCreationStorage.address,
                                          deviceName,
                                          BLEActionType.READ(DBLEDeprecatedDeviceInformationService.deviceType))
            } else {
                // Any error other than CHARACTERISTIC_NOT_FOUND ends the process and passes the
                // device's reason through unchanged.
                finishProcess(success = false,
                              failReason = result.reason)
            }
        }
    }

    private fun processDeprecatedDeviceTypeReadResult(result: BLEActionResult,
                                                      characteristic: IBLECharacteristic) {
        isDeprecatedDevice = true

        if (result is BLEActionResult.Success) {
            pendingAction = null
            val value = result.value as ByteArray
            deprecatedFirmwareType = value.toString(Charsets.UTF_8)
            // Queues the part number next; these hand-offs fix the read order as type, part
            // number, firmware version.
            pendingAction = BLEAction(uuid,
                                      ObjectCreationStorage.address,
                                      deviceName,
                                      BLEActionType.READ(DBLEDeprecatedDeviceInformationService.partNumber))
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(success = false, failReason = result.reason)
        }
    }

    private fun processDeprecatedPartNumberReadResult(result: BLEActionResult,
                                                      characteristic: DBLECharacteristics.DeprecatedPartNumber) {
        if (result is BLEActionResult.Success) {
            pendingAction = null
            val value = result.value as ByteArray
            deprecatedPartitionNumber = value.toString(Charsets.UTF_8)
            pendingAction = BLEAction(uuid,
                                      ObjectCreationStorage.address,
                                      deviceName,
                                      BLEActionType.READ(DBLEDeprecatedDeviceInformationService.firmwareVersion))
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(success = false, failReason = result.reason)
        }
    }

    private fun processDeprecatedFirmwareVersionReadResult(result: BLEActionResult,
                                                           characteristic: DBLECharacteristics.DeprecatedFirmwareVersion) {
        if (result is BLEActionResult.Success) {
            pendingAction = null
            val value = result.value as ByteArray
            deprecatedFirmwareVersion = value.toString(Charsets.UTF_8)

            // The constructor takes values in a different order from the reads: firmware version,
            // then type, then part number, with the last three fields null.
            finishProcess(success = true,
                          deviceInfo = DBLEDeviceInfo(deprecatedFirmwareVersion,
                                                      deprecatedFirmwareType,
                                                      deprecatedPartitionNumber,
                                                      null,
                                                      null,
                                                      null))
        } else if (result is BLEActionResult.Error) {
            pendingAction = null
            finishProcess(success = false, failReason = result.reason)
        }
    }

    /**
     * Clears pendingAction before the callback runs, so getNextAction already returns null when
     * the result is reported.
     */
    private fun finishProcess(success: Boolean,
                              deviceInfo: DBLEDeviceInfo? = null,
                              failReason: BLEError? = null) {
        pendingAction = null
        onProcessFinished?.invoke(ReadDeviceInformationProcessResult(success, deviceInfo, failReason), listener)
    }

    override fun getUUID(): String = uuid

    /**
     * Replaces the listener that later finishProcess calls pass to the callback.
     */
    override fun setProcessListener(listener: IProcessResultListener<IBLEProcessResult>) {
        this.listener = listener
    }

    /**
     * Only clears the pending read; onProcessFinished is not invoked, so a stopped process reports
     * no result.
     */
    override fun forceStop() {
        pendingAction = null
    }
}
