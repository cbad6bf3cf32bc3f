/*
 * Sends Wi-Fi network settings for a device serial as a BLE setup process and suspends until the
 * process reports its end with a device-control result. The process is built from a
 * SetupWifiNetwork type, a listener that resumes the coroutine is attached, and the process is
 * then started through an EventBus event.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.control.DBLEDeviceControlProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleSetupWifiNetworkUseCase {
    /**
     * ssid and password are passed to the process as given, a null password included.
     */
    suspend fun setupWiFi(serial: String, ssid: String, password: String?): DBLEDeviceControlProcessResult {
        return suspendCoroutine { continuation ->
            val process =
                DBLEProcessBuilder.buildSetupWifiNetworkProcess(DBLEProcessType.SetupWifiNetwork(serial, ssid, password))
            // This listener is the only path that resumes the coroutine, so if the process never
            // ends, the caller stays suspended.
            process.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
                override fun onProcessEnd(result: IBLEProcessResult) {
                    (result as DBLEDeviceControlProcessResult).run {
                        // A result of any type other than DBLEDeviceControlProcessResult throws
                        // ClassCastException before this resume is reached.
                        continuation.resume(this)
                    }
                }
            })
            // Posted last so the listener is already attached when the process starts.
            EventBus.getDefault().post(BLEStartProcessEvent(process))
        }
    }
}
