/*
 * Lists the device kinds, each carrying a Russian description string stored in
 * descriptionForMetrics.
 */
package com.elnobex.control.rest.model.enums

enum class DeviceTypeEnum(val descriptionForMetrics: String) {
    DEFAULT("Wi-Fi контроллер Elnobex"),
    CLOUD("Облачный кондиционер"),
    VRF_PULT("Пульт управления VRF"),
    AIR_CLEANER("Очиститель воздуха"),
    HUMIDIFIER("Увлажнитель воздуха")
}
