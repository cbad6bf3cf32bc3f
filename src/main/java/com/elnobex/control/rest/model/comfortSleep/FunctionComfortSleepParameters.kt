/*
 * Carries the comfort-sleep temperature and sleep time, both nullable so that partial input can be
 * held. valid rejects the pair if either value is missing. The JSON and metrics views read the
 * current values each time they are called.
 */
package com.elnobex.control.rest.model.comfortSleep

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.utils.metrica.enums.YMComfortSleepProperty
import com.elnobex.control.utils.metrica.enums.YMResult
import com.google.gson.JsonObject

data class FunctionComfortSleepParameters(
        var temp: Int?,
        var sleepTime: Int?) {

    fun valid(): IncorrectFormatError? {
        if (temp == null || sleepTime == null)
            return IncorrectFormatError("FunctionComfortSleepParameters: temp or sleepTime Is Null")
        return null
    }

    fun clone(): FunctionComfortSleepParameters = FunctionComfortSleepParameters(temp, sleepTime)

    fun getAsJsonObject(): JsonObject {
        val json = JsonObject()
        json.addProperty("temp", temp)
        json.addProperty("sleepTime", sleepTime)
        return json
    }

    /**
     * Rebuilt on each read. With temp 22 and sleepTime null, only the temperature entry is nested
     * under the ON title.
     */
    val metrics: HashMap<String, Any> get() {
        val metricsProperties: HashMap<String, Any> = HashMap()
        val properties: HashMap<String, Any> = HashMap()

        sleepTime?.let { properties.put(YMComfortSleepProperty.SLEEP_DURATION.title, it.toInt()) }
        temp?.let { properties.put(YMComfortSleepProperty.TEMPERATURE.title, it.toInt()) }

        metricsProperties.put(YMResult.ON.title, properties)

        return metricsProperties
    }
}
