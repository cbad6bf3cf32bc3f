/*
 * Groups the deprecated characteristics for device type, firmware version, registration key and
 * part number under one service UUID, so callers reach them through this service rather than
 * through DBLECharacteristics directly.
 */
package com.elnobex.control.ble.protocol.elnobex

import com.elnobex.control.ble.protocol.IBLEService
import java.util.UUID

object DBLEDeprecatedDeviceInformationService: IBLEService {

    override val uuid: UUID = UUID.fromString("2e837078-4a8b-4460-bccc-f52ba46b8300")

    override val name: String
        get() = "DEPRECATED: Сервис информации о девайсе"

    val deviceType = DBLECharacteristics.DeprecatedDeviceType

    val firmwareVersion = DBLECharacteristics.DeprecatedFirmwareVersion

    val registrationCharacteristic = DBLECharacteristics.DeprecatedRegistrationKeyForDeviceCreation

    val partNumber = DBLECharacteristics.DeprecatedPartNumber

}
