/*
 * Lists the controller's BLE characteristics as singleton objects of a sealed hierarchy, each
 * giving a UUID, a human-readable description and the type its payload is read as. Because the
 * class is sealed, a when over DBLECharacteristics can be exhaustive, so adding an object makes
 * such expressions need a new branch. Every property is a getter, so each uuid access parses its
 * string again and yields an equal but new UUID instance; match entries with equals, not identity.
 * A null typeForMessage marks an entry with no model to decode a payload into.
 */
package com.elnobex.control.ble.protocol.elnobex

import com.elnobex.control.ble.protocol.IBLECharacteristic
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceState
import com.elnobex.control.ble.protocol.elnobex.model.DBLETarificationInfo
import com.elnobex.control.ble.protocol.elnobex.model.FirmwareWriteStatusInfo

import java.lang.reflect.Type
import java.util.UUID

/**
 * Свойства сервиса контроллера.
 */
sealed class DBLECharacteristics : IBLECharacteristic {

    /**
     * Payload is read as DBLEDeviceInfo. This entry belongs to the 2faafb0d UUID family, whose
     * members differ only in their last two digits.
     */
    object DeviceSummaryInformation : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c5545402")
        override val description: String
            get() = "Информация о девайсе. R. N."
        override val typeForMessage: Type?
            get() = DBLEDeviceInfo::class.java
    }

    /**
     * Same UUID family as DeviceSummaryInformation; the payload is decoded as DBLEDeviceState.
     */
    object DeviceStateInformation : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c5545403")
        override val description: String
            get() = "Состояние устройства. R. N."
        override val typeForMessage: Type?
            get() = DBLEDeviceState::class.java
    }

    /**
     * typeForMessage is String rather than a model class, so whoever reads this entry gets the
     * list as text.
     */
    object WifiNetworks : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c5545404")
        override val description: String
            get() = "  Список видимых сетей. R."
        override val typeForMessage: Type?
            get() = String::class.java
    }

    /**
     * The firmware entries use a separate base starting with 604eaf58, and each differs in its
     * second group. This one is decoded as FirmwareWriteStatusInfo.
     */
    object FirmwareStatusInfo : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("604eaf58-2993-42a0-9966-18e2eb22ab01")
        override val description: String
            get() = "Информация о процессе записи файла прошивки. R. N."
        override val typeForMessage: Type?
            get() = FirmwareWriteStatusInfo::class.java
    }

    /**
     * typeForMessage is null, so there is no model for decoding anything read from this entry.
     */
    object FirmwareWritePartOfFile : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("604eaf58-3a11-4539-b2ad-0ffeaf9a5103")
        override val description: String
            get() = "Запись части файла"
        override val typeForMessage: Type?
            get() = null
    }

    /**
     * Also has a null type, like the other entries whose descriptions end in W. The one exception
     * is ControllerActivation.
     */
    object FirmwareInitialization : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("604eaf58-4b38-41d3-9981-f6b1ec92e702")
        override val description: String
            get() = "Инициализация процесса приема файла. W."
        override val typeForMessage: Type?
            get() = null
    }

    object FirmwareApply : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("604eaf58-d6eb-4424-aae0-29b229e64504")
        override val description: String
            get() = "Применение файла прошивки в системе"
        override val typeForMessage: Type?
            get() = null
    }

    /**
     * Read as a raw String, and in the same UUID family as the device information entries.
     */
    object ActivationToken : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c5545406")
        override val description: String
            get() = " Активационный токен. R."
        override val typeForMessage: Type?
            get() = String::class.java
    }

    object PackageWriteResult : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c5545407")
        override val description: String
            get() = "Результат добавления пакетного периода R."
        override val typeForMessage: Type?
            get() = String::class.java
    }

    /**
     * Decoded as DBLETarificationInfo; its UUID ends in 08, the highest in the 2faafb0d family.
     */
    object TarificationV2PackageInfo : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c5545408")
        override val description: String
            get() = "Информация о тарифе V2. R. N."
        override val typeForMessage: Type?
            get() = DBLETarificationInfo::class.java
    }

    /**
     * Its UUID ends in 01, the lowest of the 2faafb0d family, although it is declared after the
     * others. Its null type matches its W description.
     */
    object DeviceWriteCommand : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c5545401")
        override val description: String
            get() = "Характеристика команды. W."
        override val typeForMessage: Type?
            get() = null
    }


    /**
     * Unlike the other entries described as W, this one has a non-null typeForMessage (String), so
     * code that decides from a null type will treat it as decodable.
     */
    object ControllerActivation : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("fb1e19d4-bace-4b5d-84a3-b1f7cf98c402")
        override val description: String
            get() = "Активация контроллера. W."
        override val typeForMessage: Type?
            get() = String::class.java
    }

    object ActiveSubscriptionFlag : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("fb1e19d4-bace-4b5d-84a3-b1f7cf98c403")
        override val description: String
            get() = "Признак наличия активной подписки. R."
        /**
         * Int::class.java is the primitive int class, not java.lang.Integer, so anything mapping
         * typeForMessage to a parser must handle a primitive Type.
         */
        override val typeForMessage: Type?
            get() = Int::class.java
    }

    /**
     * Entries marked DEPRECATED share the 2e837078 base and are all read as String.
     */
    object DeprecatedDeviceType : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2e837078-4a8b-4460-bccc-f52ba46b8301")
        override val description: String
            get() = "DEPRECATED: Тип прошивки/девайса. R."
        override val typeForMessage: Type?
            get() = String::class.java
    }

    object DeprecatedFirmwareVersion : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2e837078-4a8b-4460-bccc-f52ba46b8302")
        override val description: String
            get() = "DEPRECATED: Версия прошивки. R."
        override val typeForMessage: Type?
            get() = String::class.java
    }

    object DeprecatedRegistrationKeyForDeviceCreation : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2e837078-4a8b-4460-bccc-f52ba46b8303")
        /**
         * Two literals joined with + form a single description string.
         */
        override val description: String
            get() = "DEPRECATED: Идентификатор для добавления контроллера " +
                    "(registrationKey - hash от серийного номера). R."
        override val typeForMessage: Type?
            get() = String::class.java
    }

    object DeprecatedPartNumber : DBLECharacteristics() {
        override val uuid: UUID
            get() = UUID.fromString("2e837078-4a8b-4460-bccc-f52ba46b8304")
        override val description: String
            get() = "DEPRECATED:  Номер партии. R."
        override val typeForMessage: Type?
            get() = String::class.java
    }

}
