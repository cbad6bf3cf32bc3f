/*
 * Links or unlinks a BLE pult for a place's device as a suspend call. The link flag and the pult
 * serial, which may be null, go into a LinkBlePult payload together with the place's serial. The
 * built process is started by posting a BLEStartProcessEvent, and its end resumes the caller with
 * a device state result.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.readingDeviceState.ReadBleDeviceStateProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.model.device.UIPlacePreview
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleLinkBlePultUseCase {

    suspend fun linkPult(place: UIPlacePreview, pultSerial: String?, link: Boolean): ReadBleDeviceStateProcessResult = suspendCoroutine { continuation ->

        val linkPultProcess = DBLEProcessBuilder.buildDeviceLinkProcess(
            processData = DBLEProcessType.LinkBlePult(
                serial = place.serialNumber,
                link = link,
                pultSerial = pultSerial
            )
        )

        linkPultProcess.setProcessListener(object : IProcessResultListener<IBLEProcessResult> {
            override fun onProcessEnd(result: IBLEProcessResult) {
                val stateResult = result as ReadBleDeviceStateProcessResult

                // The returned state, both parsed and as JSON, is applied to the place before
                // resume, so the place already reflects the link change when linkPult returns.
                place.processBleDeviceStatus(state = stateResult.state, stateAsJson = stateResult.stateAsJson)

                continuation.resume(stateResult)
            }
        })

        EventBus.getDefault().post(BLEStartProcessEvent(process = linkPultProcess))
    }
}
