/*
 * Collects the four firmware-update characteristics (status info, initialization, file-part
 * writing and apply) under one service UUID, so callers reach them through this object.
 */
package com.elnobex.control.ble.protocol.elnobex

import com.elnobex.control.ble.protocol.IBLEService
import java.util.UUID

object DBLEFirmwareUpdateService: IBLEService {

    override val uuid: UUID = UUID.fromString("604eaf58-6421-4b3c-867f-30bf7bc0ac00")

    override val name: String
        get() = "Сервис прошивки"

    val statusInfo = DBLECharacteristics.FirmwareStatusInfo

    val initCommand = DBLECharacteristics.FirmwareInitialization

    val writePartOfFile = DBLECharacteristics.FirmwareWritePartOfFile

    val applyFirmware = DBLECharacteristics.FirmwareApply
}
