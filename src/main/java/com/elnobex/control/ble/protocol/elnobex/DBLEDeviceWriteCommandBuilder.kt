/*
 * Builds the byte payloads written to the device. Each function wraps its argument as a JSON
 * command tagged with a DBLEDeviceWriteCommandType, logs it under the BLE_PROCESS tag and returns
 * the UTF-8 bytes of that JSON. Most commands go through Gson and DBLEDeviceWriteCommand. Pult
 * unlinking and Wi-Fi setup instead write the "t" and "d" keys by hand with JSONObject. The three
 * token commands log a fixed placeholder in place of the JSON.
 */
package com.elnobex.control.ble.protocol.elnobex

import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceWriteCommand
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceWriteCommandType
import com.google.gson.Gson
import org.json.JSONObject
import timber.log.Timber

object DBLEDeviceWriteCommandBuilder {

    fun buildControllerActivationWriteCommand(token: String): ByteArray{
        val command = DBLEDeviceWriteCommand(DBLEDeviceWriteCommandType.CONTROLLER_ACTIVATION, token)
        val jsonData = Gson().toJson(command)
        Timber.tag("BLE_PROCESS").d("Command payload : [redacted]")
        return jsonData.toByteArray()
    }

    fun buildControllerUserAuthorizationCommand(token: String): ByteArray {
        val command = DBLEDeviceWriteCommand(DBLEDeviceWriteCommandType.USER_AUTH, token)
        val jsonData = Gson().toJson(command)
        Timber.tag("BLE_PROCESS").d("Command payload : [redacted]")
        return jsonData.toByteArray()
    }

    fun buildControllerWriteAuthorizationTokenCommand(token: String): ByteArray {
        val command = DBLEDeviceWriteCommand(DBLEDeviceWriteCommandType.AUTH_TOKEN, token)
        val jsonData = Gson().toJson(command)
        Timber.tag("BLE_PROCESS").d("Command payload : [redacted]")
        return jsonData.toByteArray()
    }

    fun buildControllerControlCommand(payload: JSONObject): ByteArray{
        // The JSONObject is turned back into a HashMap because Gson nests a map as plain JSON.
        // Whole numbers come back as doubles, so {"a":1} is sent as {"a":1.0}.
        val command = DBLEDeviceWriteCommand(DBLEDeviceWriteCommandType.CONTROL, Gson().fromJson(payload.toString(), HashMap::class.java))
        val jsonData = Gson().toJson(command)
        Timber.tag("BLE_PROCESS").d("Command payload : $jsonData")
        return jsonData.toByteArray()
    }

    fun buildPultLinkCommand(pultId: String?): ByteArray{
        // A null pultId throws NullPointerException here, before any payload is built.
        val command = DBLEDeviceWriteCommand(DBLEDeviceWriteCommandType.REGISTER_PULT, pultId!!)
        val jsonData = Gson().toJson(command)
        Timber.tag("BLE_PROCESS").d("Command payload : $jsonData")
        return jsonData.toByteArray()
    }

    fun buildPultUnLinkCommand(): ByteArray{
        val json = JSONObject().apply {
            // Only the type number is written, with no data key, which is how this command differs
            // from buildPultLinkCommand.
            put("t", DBLEDeviceWriteCommandType.REGISTER_PULT.number)
        }
        val jsonData = json.toString()
        Timber.tag("BLE_PROCESS").d("Command payload : $jsonData")
        return jsonData.toByteArray()
    }

    fun buildV2Package(data: String): ByteArray {
        val command = DBLEDeviceWriteCommand(DBLEDeviceWriteCommandType.PACKET_PERIODS, data)
        val jsonData = Gson().toJson(command)
        Timber.tag("BLE_PROCESS").d("Command payload : $jsonData")
        return jsonData.toByteArray()
    }

    fun buildWiFiNetworkSetupCommand(ssid: String, password: String?): ByteArray{
        val json = JSONObject().apply {
            put("t", DBLEDeviceWriteCommandType.CONNECT_TO_WIFI_POINT.number)
            put("d", JSONObject().apply {
                put("l", ssid)
                // A null password leaves out the "p" key, so ssid "Home" gives {"t":<type
                // number>,"d":{"l":"Home"}}.
                password?.let {
                    put("p", it)
                }
            })
        }
        val jsonData = json.toString()
        Timber.tag("BLE_PROCESS").d("Command payload : [redacted]")
        return jsonData.toByteArray()
    }

}
