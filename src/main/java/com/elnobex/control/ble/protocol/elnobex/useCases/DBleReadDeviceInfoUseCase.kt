/*
 * Reads a device's information over BLE for a place as a suspend call that can be stopped.
 * requestDeviceInfo builds the process from the place's serial and an optional discovery timeout,
 * keeps its UUID in processUUID and posts a BLEStartProcessEvent. When the listener fires, it
 * stores the device info on the place and resumes. forceStop posts a BLEStopProcessEvent for the
 * kept UUID.
 */
package com.elnobex.control.ble.protocol.elnobex.useCases

import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.events.BLEStopProcessEvent
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessBuilder
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.processes.deviceInformation.ReadDeviceInformationProcessResult
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.model.device.UIPlacePreview
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.EventBus

class DBleReadDeviceInfoUseCase {

    /**
     * UUID of the most recently started request; each call of requestDeviceInfo overwrites it.
     */
    var processUUID: String? = null

    /**
     * timeoutForDiscover defaults to null and is passed unchanged into the payload as
     * timeoutForDiscoverInMS.
     */
    suspend fun requestDeviceInfo(
        mPlace: UIPlacePreview,
        timeoutForDiscover: Long? = null,
    ): ReadDeviceInformationProcessResult = suspendCoroutine { continuation ->

        val deviceDiscoverData = DBLEProcessType.ReadDeviceInformation(
            serial = mPlace.serialNumber,
            timeoutForDiscoverInMS = timeoutForDiscover
        )

        val deviceInfoProcess =
            DBLEProcessBuilder.buildReadingDeviceInformationProcess(processData = deviceDiscoverData)
        processUUID = deviceInfoProcess.getUUID()

        deviceInfoProcess.setProcessListener(object :
            IProcessResultListener<IBLEProcessResult> {

            override fun onProcessEnd(result: IBLEProcessResult) {

                val deviceInfoResult: ReadDeviceInformationProcessResult = result as
                        ReadDeviceInformationProcessResult

                // Device info goes onto the place before resume, so the caller sees it on return.
                mPlace.setBLEDeviceInfo(deviceInfo = deviceInfoResult.deviceInfo)

                continuation.resume(deviceInfoResult)
            }

        })
        EventBus.getDefault().post(BLEStartProcessEvent(deviceInfoProcess))
    }

    fun forceStop() {
        processUUID?.let {
            EventBus.getDefault().post(
                BLEStopProcessEvent(
                    uuid = it
                )
            )
        }
    }

}
