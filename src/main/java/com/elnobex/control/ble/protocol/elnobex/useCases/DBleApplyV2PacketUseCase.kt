/*
 * Turns the callback-driven BLE process for applying a V2 packet into one suspend call. The use
 * case builds the process, attaches a listener that resumes the waiting coroutine, then starts the
 * process by posting an event on the default EventBus.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.writePackageWithConfiramation.DBLEReadPackageConfirmationProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.model.device.UIPlacePreview
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleApplyV2PacketUseCase {

    suspend fun apply(place: UIPlacePreview, payload: String): DBLEReadPackageConfirmationProcessResult {
        // The caller stays suspended until the process reports its end through onProcessEnd.
        return suspendCoroutine { cont ->
            val process = DBLEProcessBuilder.buildApplyTarificationV2PackageProcess(DBLEProcessType.WriteV2Packet(
                place.serialNumber,
                payload
            ))
            // The listener is attached before the start event is posted, so a process that ends at
            // once still reaches this callback.
            process.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
                override fun onProcessEnd(result: IBLEProcessResult) {
                    // The result is cast without a check. A result of another type throws
                    // ClassCastException here.
                    cont.resume(result as DBLEReadPackageConfirmationProcessResult)
                }
            })
            EventBus.getDefault().post(BLEStartProcessEvent(process))
        }
    }
}
