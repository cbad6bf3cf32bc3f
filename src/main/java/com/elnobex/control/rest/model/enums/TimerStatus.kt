/*
 * Gives the timer states: active, delayed or done.
 */
package com.elnobex.control.rest.model.enums

enum class TimerStatus {
    ACTIVE,
    DELAYED,
    DONE
}
