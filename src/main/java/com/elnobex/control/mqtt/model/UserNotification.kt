/*
 * Bundles timer progress, geo data and schedules into one notification, and every part is
 * nullable, so any of them may be absent.
 */
package com.elnobex.control.mqtt.model

import com.elnobex.control.rest.model.schedules.Schedule

import java.util.ArrayList

data class UserNotification(
    val timersProgress : ArrayList<TimerProgress>?,
    val geoData : MqGeoData?,
    val schedules : ArrayList<Schedule>?
)
