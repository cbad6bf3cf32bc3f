/*
 * Enumerates trackable events, each carrying a Russian description in title that begins with a
 * group prefix, such as the device-creation one or "КО:". Constants are grouped by flow: function
 * controls first, then device-creation steps from type selection through abort, then the "КО:"
 * navigation, service and story events. Every title in the list is distinct, so a title maps back
 * to exactly one constant.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMEvent(val title: String) {
    /**
     * Titles can be reworded without affecting the names, but moving a constant changes its
     * ordinal and its place in the values() order.
     */
    FUNCTION_BUTTON_CLICK("Кнопка функции"),
    COMFORT_SLEEP_SETTINGS("Настройка Комфортного сна"),
    FUNCTION_OFF_WITH_CONFIRMATION("Выключение функции с подтверждением"),
    FUNCTION_HELP_BUTTON_CLICK("Кнопка описания функции"),

    // Создание устройства
    DEVICE_CREATION_DEVICE_TYPE_SELECTION("Добавление устройства: выбор типа устройства"),
    DEVICE_CREATION_DEVICE_TYPE_SELECTION_ACCESS_ERROR("Добавление устройства: нет прав"),
    DEVICE_CREATION_CONDITIONER_MODEL_SELECTION("Добавление устройства: выбор модели"),
    DEVICE_CREATION_CONDITIONER_MODEL_REQUEST_ERROR("Добавление устройства: ошибка получения моделей"),
    DEVICE_CREATION_CONDITIONER_INSTRUCTION_BUTTON_CLICK("Добавление устройства: инструкция по установке"),
    DEVICE_CREATION_CONDITIONER_BUY_BUTTON_CLICK("Добавление устройства: купить контроллер"),
    DEVICE_CREATION_CONTRACT_SELECTION_EVENT("Добавление устройства: выбор контракта"),
    DEVICE_CREATION_CONTRACT_REQUEST_ERROR_EVENT("Добавление устройства: ошибка получения контрактов"),
    DEVICE_CREATION_WARRANTY_CHECK_RESULT("Добавление устройства: проверка кода гарантии"),
    DEVICE_CREATION_CLOUD_CONTRACT_CREATION_RESULT("Добавление устройства: создание контракта"),
    DEVICE_CREATION_BLE_SEARCH_LAUNCH("Добавление устройства: старт поиска BLE"),
    DEVICE_CREATION_BLE_SEARCH_RESULT("Добавление устройства: результат поиска BLE"),


    /**
     * Wi-Fi path: the Wi-Fi ID check, the scan of visible networks, then setting the controller's
     * access point.
     */
    DEVICE_CREATION_WIFI_ID_CHECK_RESULT("Добавление устройства: проверка Wi-Fi ID"),
    DEVICE_CREATION_REQUEST_AVAILABLE_WIFI_RESULT("Добавление устройства: результат запроса видимых Wi-Fi сетей"),
    DEVICE_CREATION_CONTROLLER_WIFI_SETUP("Добавление устройства: результат задания точки подключения"),


    /**
     * Covers the BLE connection-method choice, the connection instruction, and the results of
     * preparing the controller without a server connection, connecting it to the server and
     * creating it on the server.
     */
    DEVICE_CREATION_SELECT_CONNECTION_BY_BLE("Добавление устройства: выбор способа BLE"),
    DEVICE_CREATION_CONNECT_INSTRUCTION("Добавление устройства: инструкция по подключению"),
    DEVICE_CREATION_CONNECT_TO_CONTROLLER_BLE_RESULT("Добавление устройства: результат подготовки устройства для добавления без подключения к серверу"),
    DEVICE_CREATION_CONTROLLER_CONNECTION_TO_SERVER_RESULT("Добавление устройства: результат подключения к серверу"),
    DEVICE_CREATION_ON_SERVER_RESULT("Добавление устройства: создание"),
    DEVICE_CREATION_ABORT("Добавление устройства: прерывание"),


    CO_NAVIGATE_TO_DEVICES_LIST("КО: переход на список устройств"),
    CO_NAVIGATE_TO_DEVICE("КО: переход на страницу устройства"),
    CO_NAVIGATE_TO_LANDING("КО: переход на лендинг"),
    CO_SERVICE_REQUEST("КО: запрос подключения услуги"),
    CO_SERVICE_REQUEST_RESULT("КО: результат подключения услуги"),
    CO_OPEN_STORY("КО: показ сторис")
}
