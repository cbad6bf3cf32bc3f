/*
 * Turns notification payloads from a device's GATT characteristics into updates on the place that
 * owns the device. The device name is used as the serial to find that place, and the
 * characteristic UUID then selects how the UTF-8 JSON bytes are decoded. Device state and device
 * information go to the place as typed objects. Tarification data also goes on through the device
 * repository. Notifications from any characteristic not listed here are ignored.
 */
package com.elnobex.control.ble.protocol.elnobex

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.elnobex.control.AppStorage
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceState
import com.elnobex.control.ble.protocol.elnobex.model.DBLETarificationInfo
import com.elnobex.control.rest.DeviceRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.device.DeviceBleDataSync
import com.elnobex.control.rest.model.device.DeviceTarificationInfoSync
import com.google.gson.Gson
import org.json.JSONObject

object DBLECharacteristicsNotificationParser {

    /**
     * One repository is shared by every call, so the tarification branch reuses the same API
     * client each time.
     */
    private val repository = DeviceRepository(ApiFactory.elnobexApi)

    suspend fun parseNotification(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic){
        // A device whose name maps to no place is dropped before any payload is read.
        val controller = AppStorage.getPlaceBySerial(gatt.device.name) ?: return
        // Any failure from JSON parsing, from the place or from the repository call is only
        // printed below, so one bad notification does not stop later ones.
        try {
            when(characteristic.uuid){
                DBLESummaryDeviceService.deviceStateCharacteristic.uuid -> {
                    val value = characteristic.value
                    val jsonWrapper = String(value)
                    // The raw JSONObject is passed next to the typed state, so the place can read
                    // the same payload both ways.
                    val jsonObject = JSONObject(jsonWrapper)
                    val deviceState = Gson()
                            .fromJson<DBLEDeviceState>(jsonWrapper, DBLESummaryDeviceService.deviceStateCharacteristic.typeForMessage)
                    controller.processBleDeviceStatus(
                            deviceState,
                            jsonObject
                    )
                }
                DBLESummaryDeviceService.deviceInformationCharacteristic.uuid -> {
                    val value = characteristic.value
                    val jsonWrapper = String(value)
                    // Validates that the payload is a JSON object before parsing
                    JSONObject(jsonWrapper)
                    val deviceInfo = Gson()
                            .fromJson<DBLEDeviceInfo>(jsonWrapper, DBLESummaryDeviceService.deviceInformationCharacteristic.typeForMessage)
                    controller.setBLEDeviceInfo(deviceInfo)
                }
                DBLESummaryDeviceService.tarificationV2PackageInfo.uuid -> {
                    val value = characteristic.value
                    val jsonWrapper = String(value)
                    val result = Gson()
                            .fromJson<DBLETarificationInfo>(jsonWrapper, DBLESummaryDeviceService.tarificationV2PackageInfo.typeForMessage)
                    // The place is updated before the repository call, so a failed upload still
                    // leaves the place holding the new values.
                    controller.setBLETarificationV2Info(result)
                    val bleDeviceInfoSync = DeviceBleDataSync(null, DeviceTarificationInfoSync(result.dL, result.hL, result.cU))
                    repository.updateDeviceBleState(controller, bleDeviceInfoSync)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
