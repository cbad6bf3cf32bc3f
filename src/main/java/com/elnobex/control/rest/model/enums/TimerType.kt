/*
 * Tells whether a timer targets a device, a single item or a group.
 */
package com.elnobex.control.rest.model.enums

enum class TimerType {
    DEVICE,
    SINGLE,
    GROUP,
}
