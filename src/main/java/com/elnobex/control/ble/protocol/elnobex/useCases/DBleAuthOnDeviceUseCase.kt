/*
 * Wraps three BLE device processes as suspend calls: two authorisations and one auth token write.
 * Each call builds its process through DBLEProcessBuilder and attaches a listener that resumes the
 * coroutine with the cast result. It then starts the process by posting a BLEStartProcessEvent on
 * the default EventBus.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.authToken.DBLEDeviceWriteAuthTokenProcessResult
import com.elnobex.control.ble.processes.userAuth.DBLEDeviceAuthProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.model.device.UIPlacePreview
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleAuthOnDeviceUseCase {
    /**
     * Authorises on the device picked by the place's serial number, and also records on the place
     * whether control is now allowed.
     */
    suspend fun auth(place: UIPlacePreview, token: String): DBLEDeviceAuthProcessResult {
        return suspendCoroutine { cont ->
            val process = DBLEProcessBuilder.buildDeviceAuthProcess(DBLEProcessType.AuthOnDevice(place.serialNumber, token))
            process.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
                override fun onProcessEnd(result: IBLEProcessResult) {
                    // The flag is set before resume, so the caller already sees the updated
                    // isReadyToControl when auth returns.
                    place.bleDeviceInfo.isReadyToControl.set(result.success())
                    cont.resume(result as DBLEDeviceAuthProcessResult)
                }
            })
            EventBus.getDefault().post(BLEStartProcessEvent(process))
        }
    }
    /**
     * Uses a bare serial and registration key, so no place state is changed. Only the result comes
     * back.
     */
    suspend fun auth(serial: String, registrationKey: String): DBLEDeviceAuthProcessResult {
        return suspendCoroutine { cont ->
            val process = DBLEProcessBuilder.buildDeviceAuthProcess(DBLEProcessType.AuthOnDevice(serial, registrationKey))
            process.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
                override fun onProcessEnd(result: IBLEProcessResult) {
                    // The cast throws ClassCastException if the process ends with a different
                    // result type.
                    cont.resume(result as DBLEDeviceAuthProcessResult)
                }
            })
            EventBus.getDefault().post(BLEStartProcessEvent(process))
        }
    }

    /**
     * Builds its process type with AuthOnDevice as the two auth calls do, but uses the
     * token-writing process builder.
     */
    suspend fun writeToken(serial: String, token: String): DBLEDeviceWriteAuthTokenProcessResult {
        return suspendCoroutine { cont ->
            val process = DBLEProcessBuilder.buildDeviceWriteAuthTokenProcess(DBLEProcessType.AuthOnDevice(serial, token))
            process.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
                override fun onProcessEnd(result: IBLEProcessResult) {
                    // The result is cast to the token-write type. A result of any other type
                    // throws here.
                    cont.resume(result as DBLEDeviceWriteAuthTokenProcessResult)
                }
            })
            // Posting is the last step, so the listener is already in place when the process
            // starts.
            EventBus.getDefault().post(BLEStartProcessEvent(process))
        }
    }
}
