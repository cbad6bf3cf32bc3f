/*
 * Lists the five destination kinds, in declaration order, that this enum can name.
 */
package com.elnobex.control.model

enum class DestinationTypeEnum() {
    DASHBOARD,
    PRESETS,
    GROUP_AND_PLACES,
    SCHEDULES,
    OBJECTS,
}
