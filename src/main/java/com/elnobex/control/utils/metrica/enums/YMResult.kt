/*
 * Lists outcome values for metrics events, each with a Russian display title; for example, the
 * purchase result event stores one of these as its result.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMResult(val title: String) {
    CONFLICT("Конфликт"),
    ON("Включение"),
    SETTINGS("Настройка"),
    OFF("Выключение"),
    OFF_WITH_CONFIRMATION("Выключение с подтверждением"),
    ABORT("Прерывание"),
    OK("ОК"),
    CANCELED("Отмена"),
    UNKNOWN_ERROR("Неизвестная ошибка"),
    YES("Да"),
    NO("Нет"),
    WIFI_LIST_REQUEST_ERROR("Не получен список Wi-Fi сетей"),
    ONLINE("Онлайн"),
    OFFLINE("Оффлайн"),
    ERROR("Ошибка"),
    ACTIVATION("Активация"),
    NOT_PURCHASE("Покупка не совершена"),
    NOT_SUPPORTED("Не поддерживается"),
    CONFIGURATION_OVER_WIFI("Конфигурация по Wi-Fi")
}
