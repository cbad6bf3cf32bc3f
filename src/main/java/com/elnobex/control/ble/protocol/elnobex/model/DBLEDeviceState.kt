/*
 * Holds a device state snapshot, turns it into a JSONObject through Gson and checks the two fields
 * that reading needs.
 */
package com.elnobex.control.ble.protocol.elnobex.model

import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

data class DBLEDeviceState(
    val power: String?,
    val mode: String?,
    val fanSpeed: Int?,
    val flow: String?,
    val setTemp: Int?,
    val light: String?,
    val mute: String?,
    val curTemp: Int?,
    val dC: Int?,
    val cA: Int?,
    val pId: String?,
    val pSt: Int?,
    val pB: Int?
) {
    @Throws(JSONException::class)
    fun stateAsJsonObject(): JSONObject {
        // Gson leaves out null fields by default, so any null property is absent from the
        // resulting object.
        return JSONObject(Gson().toJson(this))
    }

    fun validForRead(): Boolean {
        if (dC == null) return false
        if (cA == null) return false
        return true
    }
}
