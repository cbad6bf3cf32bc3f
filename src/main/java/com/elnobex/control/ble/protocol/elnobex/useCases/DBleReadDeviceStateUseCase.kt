/*
 * Reads a device's current state over BLE for a place as a suspend call, with a way to stop the
 * read. readState builds the reading process from the place's serial, records its UUID, posts a
 * BLEStartProcessEvent and waits. The listener clears the UUID, applies the state and its JSON
 * form to the place, then resumes with the result. forceStop posts a BLEStopProcessEvent only
 * while a UUID is recorded.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.events.BLEStopProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.readingDeviceState.ReadBleDeviceStateProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.model.device.UIPlacePreview
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleReadDeviceStateUseCase {

    /**
     * Non-null only between the start of a read and its end; a second readState before the first
     * ends replaces it.
     */
    var processUUID: String? = null

    suspend fun readState(mPlace: UIPlacePreview): ReadBleDeviceStateProcessResult =
        suspendCoroutine { continuation ->

            val readBleDeviceStateProcess =
                DBLEProcessBuilder.buildDeviceStateReadingProcess(
                    processData = DBLEProcessType.DeviceStateReadingProcess(
                        serial = mPlace.serialNumber
                    )
                )

            processUUID = readBleDeviceStateProcess.getUUID()

            readBleDeviceStateProcess.setProcessListener(object :
                IProcessResultListener<IBLEProcessResult> {
                override fun onProcessEnd(result: IBLEProcessResult) {
                    // Cleared first, so a forceStop arriving after the end posts nothing.
                    processUUID = null

                    val stateResult = result as ReadBleDeviceStateProcessResult

                    // Applied before resume, so the place is already updated when readState
                    // returns.
                    mPlace.processBleDeviceStatus(state = stateResult.state, stateAsJson = stateResult.stateAsJson)

                    // result is the same object as stateResult, and the cast above has already
                    // checked its type.
                    continuation.resume(result)
                }
            })

            EventBus.getDefault().post(BLEStartProcessEvent(process = readBleDeviceStateProcess))
        }

    fun forceStop() {

        // A null UUID means no read is running, so nothing is posted.
        processUUID?.let {
            EventBus.getDefault().post(
                BLEStopProcessEvent(
                    uuid = it
                )
            )
        }

    }
}
