/*
 * Enumerates property keys, each with a Russian label in title; unlike YMEvent titles, these carry
 * no group prefix.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMEventProperty(val title: String) {
    NAME("Название"),
    ID("Id"),
    GOAL("Цель"),
    RESULT("Результат"),
    STATUS("Статус"),
    SETTINGS("Настройка"),
    DEMO("Деморежим"),
    TYPE("Тип"),
    CONTRACT_NUMBER("Номер договора"),
    INPUT_TYPE("Способ ввода"),
    CONTRACT_TYPE("Тип контракта"),
    COUNT("Количество"),
    ERROR("Ошибка"),
    BRAND("Бренд"),
    SERIES("Серия"),
    MODEL("Модель"),
    EDITABLE("Возможность редактирования"),
    SCREEN("Экран"),
    ACTION("Действие"),
    CONTROL("Управление"),
    SOURCE("Источник"),
    NETWORK_SETTINGS("Настройка сети"),
    CITY_SELECTION("Ввод города"),

    //связь
    NETWORK_CONFIGURATION_TYPE("Способ настройки сети"),
    CONNECTION_INTERFACE("Интерфейс подключения"),
    /**
     * BLE has the same title, "BLE", as YMModalDialogAction.BLE, so a title alone does not tell
     * which enum it came from.
     */
    BLE("BLE"),
    WIFI("Wi-Fi"),
    PHONE_SETTINGS("Настройки телефона")
}
