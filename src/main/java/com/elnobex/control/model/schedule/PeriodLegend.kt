/*
 * Describes one slot for display, with its start and end as minute counts plus active and action
 * flags. It is built either from a UIScheduleTime or from bare start and end values.
 */
package com.elnobex.control.model.schedule

import com.elnobex.control.rest.model.enums.ScheduleActionMode

import java.util.UUID

class PeriodLegend {
    val uuid : String
    var start : Int
    var end : Int
    var isActive: Boolean
    var hasAction: Boolean

    constructor(period: UIScheduleTime) {
        uuid = period.uuid
        start = period.startData.minutesCount
        end = period.endData.minutesCount
        isActive = false
        hasAction = (period.scheduleActionMode != ScheduleActionMode.off)
    }

    /**
     * Gets a fresh random uuid and counts as active, with an action.
     */
    constructor(start: Int, end: Int) {
        uuid = UUID.randomUUID().toString()
        this.start = start
        this.end = end
        isActive = true
        hasAction = true
    }
}
