/*
 * Describes what the BLE scan screen should show, built either with defaults for an ongoing search
 * or from a ScanProcessResult. The secondary constructor first reports the search outcome through
 * YMEventSender, then sets visibilities, device data and count.
 */
package com.elnobex.control.ui.fragments.ble.scan

import android.view.View
import com.elnobex.control.R
import com.elnobex.control.ble.processes.scan.ScanProcessResult
import com.elnobex.control.model.ble.UIAdvertisement
import com.elnobex.control.utils.metrica.YMEventSender
import com.elnobex.control.utils.metrica.model.YMBLESearchResultEvent
import com.elnobex.control.utils.metrica.model.YMBaseHTTPResult

/**
 * Defaults describe the searching phase: progress shown, device list hidden and no data.
 */
class BLEScanFragmentState(val progressDescription: Int? = R.string.Поиск_устройств,
                           var progressVisibility: Int? = View.VISIBLE,
                           var devisesVisibility: Int? = View.GONE,
                           var data: ArrayList<Any>? = null,

                           var navigateBackWithResult: Boolean? = null,
                           var firstResult: UIAdvertisement? = null,
                           var count: Int? = null) {

    constructor(result: ScanProcessResult) : this() {
        when (result) {
            is ScanProcessResult.Success -> {
                YMEventSender.deviceCreationBLESearchResultEvent(YMBLESearchResultEvent(result.count,
                        YMBaseHTTPResult(true)))

                progressVisibility = View.GONE
                devisesVisibility = View.VISIBLE
                data = result.data
                // Only a count of exactly one sets navigateBackWithResult and firstResult; with a
                // count of 2, both stay null and only data and count are filled.
                if (result.count == 1) {
                    navigateBackWithResult = true
                    firstResult = result.firstResult
                }
                count = result.count
            }
            is ScanProcessResult.Error -> {
                YMEventSender.deviceCreationBLESearchResultEvent(YMBLESearchResultEvent(0,
                        YMBaseHTTPResult(false,
                                result.reason?.ruMessageForYM)))

                progressVisibility = View.GONE
                devisesVisibility = View.VISIBLE
                count = 0
            }
        }
    }
}
