/*
 * Copies a UI schedule time into request form: its id, its start as a minute count, and an action
 * derived from it.
 */
package com.elnobex.control.rest.model.schedules.scheduleCreation

import com.elnobex.control.model.schedule.UIScheduleTime

class PeriodTimeCreation(time: UIScheduleTime) {

    val id: Long? = time.id
    val start: Int = time.startData.minutesCount
    val action: ScheduleActionCreation = ScheduleActionCreation(time)
}
