/*
 * Names the on and off goals, each with a Russian label in title.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMGoal(val title: String) {
    ON("Включение"),
    OFF("Выключение")
}
