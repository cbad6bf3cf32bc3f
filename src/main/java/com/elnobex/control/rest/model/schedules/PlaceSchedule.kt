/*
 * Describes one place's assignment to a schedule, with its periods and UTC offset. allWeekDays
 * merges the week days of all periods into one ascending list. scheduleStructure builds a new
 * PlaceScheduleStructure from the offset and this object on every read.
 */
package com.elnobex.control.rest.model.schedules

import com.elnobex.control.model.schedule.PlaceScheduleStructure
import com.elnobex.control.rest.baseModel.IncorrectFormatError
import java.util.Date

data class PlaceSchedule(public val id: Long,
                         public val placeId: Long,
                         public val serial: String,
                         public val utc: Int,
                         public var postpone: Date?,
                         public val placeTitle: String,
                         public val scheduleId: Long,
                         public val scheduleTitle: String,
                         public val periods:ArrayList<SchedulePeriod> = ArrayList<SchedulePeriod>()) {

    public val scheduleStructure: PlaceScheduleStructure
        get() = PlaceScheduleStructure(utc, this)


    public val allWeekDays: List<Int>
        get() {
            val list: ArrayList<Int> = ArrayList()
            periods.forEach {
                list.addAll(it.weekDays)
            }

           // The descending sort followed by reversed gives ascending order, and duplicates stay:
           // periods with days [3,1] and [3] yield [1,3,3].
           return list.sortedDescending().reversed()
        }

    fun valid(): IncorrectFormatError? {
        return null
    }
}
