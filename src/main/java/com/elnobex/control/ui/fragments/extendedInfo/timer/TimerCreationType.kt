/*
 * Which kind of target a timer is created for; UNKNOWN loads nothing.
 */
package com.elnobex.control.ui.fragments.extendedInfo.timer

enum class TimerCreationType {
    TIMER_FOR_PRESET,
    TIMER_FOR_GROUP_PRESET,
    TIMER_FOR_DEVICE,
    TIMER_FOR_GEO,
    UNKNOWN
}
