/*
 * Gives what a scheduled action does: set a state, apply a preset, or turn off.
 */
package com.elnobex.control.rest.model.enums

enum class ScheduleActionMode {
    state,
    preset,
    off
}
