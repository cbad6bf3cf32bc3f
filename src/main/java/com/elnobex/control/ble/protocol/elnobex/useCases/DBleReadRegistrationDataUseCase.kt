/*
 * Builds a BLE process of type ConnectAndReadInfoForActivation for a device serial and suspends
 * the caller until that process reports its end. A listener that resumes the coroutine with the
 * result is attached first, and only then is the process handed to the BLE layer through an
 * EventBus start event.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.readingAuthData.ReadRegistrationDataProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleReadRegistrationDataUseCase {
    /**
     * withDeprecated is only forwarded into the process type, and the return type is inferred as
     * ReadRegistrationDataProcessResult from the resume call.
     */
    suspend fun requestDataForDeviceRegistration(serial: String, withDeprecated: Boolean) =
        suspendCoroutine { continuation ->
            val newProcess =
                DBLEProcessBuilder.buildConnectionWithRegistrationProcess(DBLEProcessType.ConnectAndReadInfoForActivation(serial, withDeprecated))
            newProcess.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
                override fun onProcessEnd(result: IBLEProcessResult) {
                    // Any other result type fails this cast with ClassCastException inside the
                    // listener instead of resuming the caller.
                    continuation.resume(result as ReadRegistrationDataProcessResult)
                }

            })
            // Posted after the listener is set, so the listener is in place whenever the process
            // ends.
            EventBus.getDefault().post(BLEStartProcessEvent(newProcess))
        }

}
