/*
 * Describes a place by id and title, plus an optional device state, preset title and timer;
 * hasSettings and getMode summarise which of these optional values are set.
 */
package com.elnobex.control.rest.model.geo

import com.elnobex.control.rest.model.enums.PlaceGeoModeStatus
import com.elnobex.control.rest.model.request.TimerCreation
import com.elnobex.control.rest.model.state.DAState

data class PlaceGeoSettings(
    val id: Long,
    val title: String,
    val deviceState: DAState?,
    val presetTitle: String?,
    val timer: TimerCreation?,
    val serverTimerSupported: Boolean?
) {

    fun hasSettings(): Boolean {
        // True if any one of the three is non-null; serverTimerSupported plays no part.
        return deviceState != null || presetTitle != null || timer != null
    }

    fun getMode(): PlaceGeoModeStatus {
        // A preset or timer without a device state still yields not_used.
        deviceState?.let {
            with(presetTitle) {
                return when {
                    this != null -> PlaceGeoModeStatus.preset
                    // A null isOn is not equal to true, so it falls through to off.
                    it.isOn == true -> PlaceGeoModeStatus.manual
                    else -> PlaceGeoModeStatus.off
                }
            }
        }
        return PlaceGeoModeStatus.not_used
    }

}
