/*
 * Outcome of a scan: either the collected data with an optional first advertisement and a count,
 * or an error with an optional reason.
 */
package com.elnobex.control.ble.processes.scan

import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.model.ble.UIAdvertisement

import java.util.ArrayList

sealed class ScanProcessResult {
    class Success(val data : ArrayList<Any>, val firstResult : UIAdvertisement?, val count : Int): ScanProcessResult()
    class Error(val reason: BLEError? = null) : ScanProcessResult()
}
