/*
 * Requests Wi-Fi points from a device over BLE using the given RequestWiFiPoints data and suspends
 * until the process ends. The process is built, given a listener that resumes the caller, and then
 * started by posting an EventBus event.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.wifiNetworks.ReadWifiNetworksResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleRequestWifiNetworksUseCase {
    suspend fun request(processData: DBLEProcessType.RequestWiFiPoints) = suspendCoroutine {
        val process = DBLEProcessBuilder.buildRequestWifiPointsProcess(processData)
        process.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
            override fun onProcessEnd(result: IBLEProcessResult) {
                // The cast to ReadWifiNetworksResult also fixes the function's inferred return
                // type, and any other result type throws here instead of resuming.
                it.resume(result as ReadWifiNetworksResult)
            }
        })
        // Posted only after the listener is attached, so the end of the process cannot go unheard.
        EventBus.getDefault().post(BLEStartProcessEvent(process))
    }

}
