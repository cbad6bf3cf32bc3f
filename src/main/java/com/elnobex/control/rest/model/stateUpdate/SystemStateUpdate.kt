/*
 * Bundles state changes for devices, presets, group presets, schedules, place schedules,
 * progresses and geo data into one update. valid() walks the nullable lists in that order and
 * returns the first error any item reports, or null when every visited item passes. valid() does
 * not visit progresses or geoData.
 */
package com.elnobex.control.rest.model.stateUpdate

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import java.util.ArrayList

data class SystemStateUpdate(
    val devices: ArrayList<DeviceStateUpdate>?,

    val presets: ArrayList<PresetStateUpdate>?,
    val groupPresets: ArrayList<PresetStateUpdate>?,

    val schedules: ArrayList<ScheduleStateUpdate>?,
    val placeSchedules: ArrayList<PlaceScheduleStateUpdate>?,

    val progresses: ArrayList<ProgressStateUpdate>,
    val geoData: ArrayList<GeoStateUpdate>
) {
    /**
     * Stops at the first invalid item, so once one list fails the later lists are never examined;
     * for example, a bad device means presets are not checked.
     */
    fun valid(): IncorrectFormatError? {
        // A null or empty list is skipped; the isEmpty test only avoids starting the loop.
        if(devices != null && !devices.isEmpty())
            for (d in devices) {
                val valid = d.valid()
                if (valid != null)
                    return valid
            }
        if(presets != null && !presets.isEmpty())
            for (p in presets) {
                val valid = p.valid()
                if (valid != null)
                    return valid
            }
        // Group presets go through the same PresetStateUpdate check as presets.
        if(groupPresets != null && !groupPresets.isEmpty())
            for (p in groupPresets) {
                val valid = p.valid()
                if (valid != null)
                    return valid
            }
        if(schedules != null && !schedules.isEmpty())
            for (s in schedules) {
                val valid = s.valid()
                if (valid != null)
                    return valid
            }
        if(placeSchedules != null && !placeSchedules.isEmpty())
            for (s in placeSchedules) {
                val valid = s.valid()
                if (valid != null)
                    return valid
            }
        return null
    }
}
