/*
 * Sends one control command to a BLE device as a suspend call: it builds a write-command process
 * from the given payload, attaches an end listener, posts a BLEStartProcessEvent on the default
 * EventBus and resumes with the result cast to DBLEDeviceControlProcessResult.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.control.DBLEDeviceControlProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.model.device.UIPlacePreview
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleDeviceControlUseCase {


    suspend fun sendCommand(mPlace: UIPlacePreview, processData: DBLEProcessType.WriteControlCommand): DBLEDeviceControlProcessResult = suspendCoroutine { continuation ->

        val  deviceControlProcess =  DBLEProcessBuilder.buildDeviceWriteCommandControlProcess(
            processData = processData
        )

        deviceControlProcess.setProcessListener(object : IProcessResultListener<IBLEProcessResult>{

            override fun onProcessEnd(result: IBLEProcessResult) {

                val controlResult = result as DBLEDeviceControlProcessResult

                // The pult state is copied from the command that was sent, not read from the
                // result; with no pult the step is skipped. It runs before resume, so the caller
                // sees the new state.
                mPlace.pult?.setStateFrom(processData.controlCommand)

                continuation.resume(controlResult)

            }
        })

        EventBus.getDefault().post(BLEStartProcessEvent(process = deviceControlProcess))

    }
}
