/*
 * Collects the main device service's characteristics under one UUID.
 * DBLECharacteristicsNotificationParser matches incoming notifications against the uuid of three
 * of them (device state, device information and tarification package info) and decodes each with
 * its typeForMessage.
 */
package com.elnobex.control.ble.protocol.elnobex

import com.elnobex.control.ble.protocol.IBLEService
import java.util.UUID

object DBLESummaryDeviceService: IBLEService {

    override val uuid: UUID = UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c554542d")

    override val name: String
        get() = "Общий сервис девайса"

    val commandCharacteristic = DBLECharacteristics.DeviceWriteCommand

    val deviceInformationCharacteristic = DBLECharacteristics.DeviceSummaryInformation

    val deviceStateCharacteristic = DBLECharacteristics.DeviceStateInformation

    val activationToken = DBLECharacteristics.ActivationToken

    val wifiNetworksCharacteristic = DBLECharacteristics.WifiNetworks

    val packageWriteResult = DBLECharacteristics.PackageWriteResult

    val tarificationV2PackageInfo = DBLECharacteristics.TarificationV2PackageInfo

}
