/*
 * Lists the device input methods, each with a Russian display title.
 */
package com.elnobex.control.rest.model.enums

enum class DInputType(val title:String) {
    AUTO("Авто"),
    MANUAL("Вручную"),
    SCAN("Скан"),
    BLE("BLE"),
}
