package com.elnobex.control.utils.metrica.enums

/**
 * Tells manual entry apart from a QR scan, each with a Russian title.
 */
enum class YMScanType(val title: String) {
    MANUAL("Вручную"),
    QR("Скан")
}
