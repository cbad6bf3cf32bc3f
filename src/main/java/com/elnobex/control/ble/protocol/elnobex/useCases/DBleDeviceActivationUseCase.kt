/*
 * Wraps two BLE processes, reading a device's activation token and activating a device with a
 * token, as suspend functions. Each method builds a process through DBLEProcessBuilder from a
 * DBLEProcessType payload, attaches a listener and posts a BLEStartProcessEvent on the default
 * EventBus. The coroutine stays suspended until onProcessEnd resumes it with the result cast to
 * the expected type. activate also stores the returned device info on the place first.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.activation.DBLEDeviceActivationProcessResult
import com.elnobex.control.ble.processes.readActivationToken.ReadActivationKeyProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.model.device.UIPlacePreview
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleDeviceActivationUseCase {

    /**
     * suspendCoroutine cannot be cancelled from outside, so the caller waits until onProcessEnd
     * runs; a second onProcessEnd call would throw IllegalStateException, since a continuation
     * resumes only once.
     */
    suspend fun readActivationKey(serial: String): ReadActivationKeyProcessResult = suspendCoroutine { continuation ->

        val readActivationTokenProcess = DBLEProcessBuilder.buildDeviceActivationTokenReadProcess(
            processData = DBLEProcessType.ReadDeviceActivationToken(serial)
        )

        // The listener is attached before the start event is posted, so it is in place however
        // soon the process ends.
        readActivationTokenProcess.setProcessListener(object :
            IProcessResultListener<IBLEProcessResult> {

            override fun onProcessEnd(result: IBLEProcessResult) {

                val r: ReadActivationKeyProcessResult = result as
                        ReadActivationKeyProcessResult

                continuation.resume(r)
            }

        })

        EventBus.getDefault().post(BLEStartProcessEvent(process = readActivationTokenProcess))
    }

    suspend fun activate(place: UIPlacePreview, token: String): DBLEDeviceActivationProcessResult = suspendCoroutine { continuation ->

        val processData = DBLEProcessType.ActivateDevice(
            serial = place.serialNumber,
            token = token
        )

        val deviceActivationProcess = DBLEProcessBuilder.buildDeviceActivationProcess(
            processData = processData
        )

        deviceActivationProcess.setProcessListener(object :
            IProcessResultListener<IBLEProcessResult> {
            override fun onProcessEnd(result: IBLEProcessResult) {

                val r: DBLEDeviceActivationProcessResult = result as
                        DBLEDeviceActivationProcessResult

                // Stored before resume, so code after activate returns already sees the new device
                // info.
                place.setBLEDeviceInfo(deviceInfo = r.deviceInfo)

                continuation.resume(r)
            }

        })

        EventBus.getDefault().post(BLEStartProcessEvent(process = deviceActivationProcess))
    }
}
