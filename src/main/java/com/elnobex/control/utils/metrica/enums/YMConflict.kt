/*
 * Names the two conflicting features, timer and schedule, each with a Russian label in title.
 */
package com.elnobex.control.utils.metrica.enums

enum class YMConflict(val title: String) {
    TIMER("Таймер"),
    SCHEDULE("Расписание"),
}
