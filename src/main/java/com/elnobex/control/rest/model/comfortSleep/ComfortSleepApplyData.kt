/*
 * Holds an on/off choice with an optional target temperature and duration, and turns them into a
 * nested metrics map.
 */
package com.elnobex.control.rest.model.comfortSleep

import com.elnobex.control.utils.metrica.enums.YMComfortSleepProperty
import com.elnobex.control.utils.metrica.enums.YMResult

import java.util.HashMap

data class ComfortSleepApplyData(
        val isOn: Boolean,
        var targetTemp: Int?,
        var duration: Int?
) {
    /**
     * The map is rebuilt on every read, so changes to the var fields show up on the next read.
     */
    val metrics: HashMap<String, Any> get() {
        val params = HashMap<String, Any>()
        val onParams = HashMap<String, Any>()
        // A null duration or temperature is left out, so the inner map can be empty.
        duration?.toInt()?.let {
            onParams.set(YMComfortSleepProperty.SLEEP_DURATION.title, it)
        }
        targetTemp?.toInt()?.let {
            onParams.set(YMComfortSleepProperty.TEMPERATURE.title, it)
        }
        // With duration 480 and temperature 22, the result is one entry under the ON title holding
        // both values under their property titles.
        params.set(YMResult.ON.title, onParams)
        return params
    }
}
