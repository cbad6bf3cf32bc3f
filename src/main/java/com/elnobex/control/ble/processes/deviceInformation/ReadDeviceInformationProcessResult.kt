/*
 * Holds the fixed outcome of a device-information read: a success flag, the device info on
 * success, and the failure reason, which is exposed through error.
 */
package com.elnobex.control.ble.processes.deviceInformation

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo

class ReadDeviceInformationProcessResult(val success: Boolean,
                                         val deviceInfo: DBLEDeviceInfo? = null,
                                         val failReason: BLEError? = null) : IBLEProcessResult {

    override fun success(): Boolean = success

    override val error: BLEError? get() = failReason

}
