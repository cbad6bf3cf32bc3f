/*
 * Names the two comfort-sleep settings, temperature and sleep duration, each with a Russian label
 * in title.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMComfortSleepProperty(val title: String) {
    TEMPERATURE("Температура"),
    SLEEP_DURATION("Длительность сна")
}
