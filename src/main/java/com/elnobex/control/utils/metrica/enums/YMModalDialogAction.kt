/*
 * Names the dialog actions; MANUAL and MANUAL_MODE are separate constants with different titles.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMModalDialogAction(val title: String) {
    AGAIN("Повторить"),
    BLE("BLE"),
    MANUAL("Вручную"),
    CLOSE("Закрыть"),
    CONFIGURATION_OVER_WIFI("Конфигурация по Wi-Fi"),
    LOCAL_MODE("Добавление без подключения к серверу"),
    MANUAL_MODE("Добавление вручную")

}
