/*
 * Names the app screens reported to metrics, each with a Russian title. They cover choosing the
 * device type and model, Wi-Fi connection and access point setup, device creation, device lists
 * and pages, the remote, and stories.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMScreenType(val title: String) {
    SELECT_DEVICE_TYPE("Выбор типа устройства"),
    SELECT_BRAND_AND_MODEL("Выбор модели"),
    YOU_ALREADY_BUY_CONTROLLER("Вы уже купили контроллер?"),
    VRF_PULT_INSTRUCTION("Инструкция для VRF пульта"),
    CONTRACTS_LIST("Список контрактов"),
    SERIAL_NUMBER_CHECK("Проверка серийного номера"),
    CONNECT_TO_WIFI("Подключение к Wi-Fi сети"),
    WIFI_CONFIGURATION("Настройка точки доступа"),
    MANUAL_DEVICE_SETTINGS("Ручная настройка устройства"),
    DEVICE_CREATION("Создание устройства"),
    CO_DEVICES_LIST("Список устройств"),
    CO_DEVICE("Страница устройства"),
    DEVICE_PULT("Пульт"),
    STORIES("Сторис")
}
