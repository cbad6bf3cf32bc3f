/*
 * Lists BLE and server failures as a sealed hierarchy. The classes carry a default Android
 * string-resource id, and the objects carry no data. The message property maps each error to its
 * resource id, and falls back to a generic unknown-error resource for every object and for
 * UNKNOWN. ruMessageForYM does the same with fixed Russian strings.
 */
package com.elnobex.control.ble.model

import com.elnobex.control.R

sealed class BLEError {
    class MISSING_PERMISSION(
        val description: Int = R.string.Убедитесь_что_Bluetooth_включен_и_приложение_имеет_доступ_к_использованию_Bluetooth_Вы_можете_изменить_доступ_в_настройках_приложения
    ) : BLEError()
    /**
     * This uses the same default resource as MISSING_PERMISSION, so message alone cannot tell the
     * two apart.
     */
    class BLUETOOTH_DISABLED(
        val description: Int = R.string.Убедитесь_что_Bluetooth_включен_и_приложение_имеет_доступ_к_использованию_Bluetooth_Вы_можете_изменить_доступ_в_настройках_приложения
    ) : BLEError()
    class DEVICE_NOT_FOUND(
        val description: Int = R.string.Кондиционер_не_найден
    ) : BLEError()
    class DEVICE_IS_DISCONNECTED(
        val description: Int = R.string.Кондиционер_не_найден
    ) : BLEError()
    class LOCATION_DISABLED(
        val description: Int = R.string.Разрешите_доступ_к_геопозиции_для_определения_вашего_местоположения
    ) : BLEError()
    object MTU_REQUEST_ERROR : BLEError()
    object DISCOVER_SERVICES_ERROR : BLEError()
    object CHARACTERISTIC_NOT_FOUND : BLEError()
    object NOTIFICATION_ERROR : BLEError()
    object WRITE_ERROR : BLEError()
    object READ_ERROR : BLEError()
    object DEVICE_NOT_FOUND_IN_ADAPTER : BLEError()
    object GATT_CONNECTION_ERROR : BLEError()
    class INCORRECT_FORMAT(
        val description: Int = R.string.Некорректный_формат_полученных_данных
    ) : BLEError()
    /**
     * Its description is a nullable String, not a resource id, and neither property reads it.
     */
    class UNKNOWN(
        val description: String? = null
    ) : BLEError()
    //ошибка сервера
    class SERVER_ERROR(
        val description: Int = R.string.По_какимто_причинам_на_сервере_произошла_внутренняя_ошибка_Пожалуйста_подождите_вскоре_она_будет_исправлена
    ) : BLEError()


    object SCAN_ERROR: BLEError()
    object FIRMWARE_UODATE_ERROR: BLEError()



    /**
     * The id comes from the description field, so a caller who passes their own id to the
     * constructor gets that id back instead of the default.
     */
    val message: Int get() = when (this) {
        is MISSING_PERMISSION -> description

        is BLUETOOTH_DISABLED -> description

        is DEVICE_NOT_FOUND -> description

        is DEVICE_IS_DISCONNECTED -> description

        is LOCATION_DISABLED -> description

        is INCORRECT_FORMAT -> description

        is SERVER_ERROR -> description
        else -> R.string.Неизвестная_ошибка
    }

    /**
     * Unlike message, this ignores description, so an id passed to the constructor still gives the
     * fixed text for the error's type.
     */
    val ruMessageForYM: String
        get() = when (this) {
            is MISSING_PERMISSION -> "Нет необходимых разрешений"
            is BLUETOOTH_DISABLED -> "Bluetooth выключен"
            is DEVICE_NOT_FOUND -> "Устройство не найдено"
            is DEVICE_IS_DISCONNECTED -> "Устройство прервало соединение"
            is LOCATION_DISABLED -> "Определение геолокации отключено"
            is INCORRECT_FORMAT -> "некорректный формат"
            is SERVER_ERROR -> "Ошибка на стороне сервера"
            else -> "Неизвестная ошибка"
        }
}
