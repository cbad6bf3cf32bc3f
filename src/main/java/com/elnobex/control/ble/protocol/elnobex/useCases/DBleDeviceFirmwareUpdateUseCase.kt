/*
 * Runs a firmware update over BLE as a suspend call that can be stopped from outside. beginUpdate
 * builds the update process from the serial and the file bytes, records its UUID in processUUID,
 * posts a BLEStartProcessEvent and resumes when the listener receives the result. forceStop posts
 * a BLEStopProcessEvent for the recorded UUID.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.events.BLEStopProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.firmwareUpdate.FirmwareUpdateProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleDeviceFirmwareUpdateUseCase {

    /**
     * UUID of the running update, or null when none is running; a later beginUpdate overwrites it.
     */
    var processUUID: String? = null

    suspend fun beginUpdate(serial: String, file: ByteArray): FirmwareUpdateProcessResult = suspendCoroutine { continuation ->

        val firmwareUpdateData = DBLEProcessType.FirmwareUpdate(
            name = serial,
            fileBuffer = file,
        )

        val process = DBLEProcessBuilder.buildFirmwareUpdateProcess(firmwareUpdateProcessData = firmwareUpdateData)
        processUUID = process.getUUID()

        process.setProcessListener(object : IProcessResultListener<IBLEProcessResult>{
            override fun onProcessEnd(result: IBLEProcessResult) {
                // Cleared before resuming, so a forceStop after the end posts nothing.
                processUUID = null
                continuation.resume(result as FirmwareUpdateProcessResult)
            }
        })

        EventBus.getDefault().post(BLEStartProcessEvent(process))
    }

    fun forceStop() {
        // With no recorded UUID nothing is posted; forceStop never resumes beginUpdate itself,
        // only onProcessEnd does.
        processUUID?.let {
            EventBus.getDefault().post(
                BLEStopProcessEvent(
                    uuid = it
                )
            )
        }
    }
}
