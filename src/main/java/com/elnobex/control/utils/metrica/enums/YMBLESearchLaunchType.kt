/*
 * Names the two BLE search launch modes, manual and automatic, each with a Russian label in title.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMBLESearchLaunchType(val title: String) {
    MANUAL("Вручную"),
    AUTO("Авто")
}
