/*
 * Gives the source of a purchase result event: purchase, license key or activation.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMSourceType(val title: String) {
    PURCHASE("Покупка"),
    LICENSE_KEY("Лицензионный ключ"),
    ACTIVATION("Активация")
}
