/*
 * Reads tarification V2 information for the device serial of a place over BLE, stores it on that
 * place and returns it, and can ask the running process to stop. The suspending request records
 * the process UUID before suspending, attaches a listener, then posts a start event. forceStop
 * reuses the recorded UUID to post a stop event, so processUUID is the state the two methods
 * share.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.events.BLEStopProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.readV2TarificationInfo.DBleReadV2TarificationInfoResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.model.device.UIPlacePreview
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleReadTarificationV2InfoUseCase {
    /**
     * Holds the UUID of the most recent request's process; nothing clears it, so after a request
     * ends it still names that finished process.
     */
    var processUUID: String? = null

    suspend fun requestTarificationV2Info(mPlace: UIPlacePreview): DBleReadV2TarificationInfoResult {
        val readTarificationV2InfoProcess =
            DBLEProcessBuilder.buildReadingTarificationV2InformationProcess(DBLEProcessType.ReadV2tarificationInfo(mPlace.serialNumber))
        // Set before suspending so that forceStop, called from elsewhere while the caller waits,
        // can target this process.
        processUUID = readTarificationV2InfoProcess.getUUID()
        return suspendCoroutine { continuation ->
            readTarificationV2InfoProcess.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
                override fun onProcessEnd(result: IBLEProcessResult) {
                    (result as DBleReadV2TarificationInfoResult).let {
                        // The place is updated before resuming, so mPlace already carries the new
                        // info when the function returns.
                        mPlace.setBLETarificationV2Info(it.tarificationInfo)
                        continuation.resume(it)
                    }
                }
            })
            EventBus.getDefault().post(BLEStartProcessEvent(readTarificationV2InfoProcess))
        }
    }

    fun forceStop() {
        // Does nothing when no request has been made yet.
        processUUID?.run { EventBus.getDefault().post(BLEStopProcessEvent(this)) }
    }
}
