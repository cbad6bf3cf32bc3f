/*
 * Pairs an id with an integer progress value, and UserNotification carries lists of these.
 */
package com.elnobex.control.mqtt.model

data class TimerProgress(
    val id: Long,
    val progress: Int
)
