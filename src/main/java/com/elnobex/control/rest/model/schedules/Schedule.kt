/*
 * Holds a building's schedule and its place schedules, and derives display text from them: the
 * active week days across all places, and the place titles.
 */
package com.elnobex.control.rest.model.schedules

import com.elnobex.control.utils.Utils

data class Schedule(public val id: Long,
                    public val buildingId : Long,
                    public var title: String,
                    public val isOn: Boolean,
                    public val utc: Int,
                    public val pinned: Boolean,
                    public val places: ArrayList<PlaceSchedule> = ArrayList<PlaceSchedule>()) {

    public val activeWeekDaysDescription: String
        get() {
            // The set drops days shared by places, so [1,3] and [3,5] become 1 3 5, each shown as
            // a day name.
            val set = HashSet<Int>()
            places.forEach {
                set.addAll(it.allWeekDays)
            }

            return set.sortedDescending().reversed()
                    .joinToString(" ") { Utils.getDayNameByNumber(it) }
        }

    public val placesTitles: String
        get() = places.joinToString{ it.placeTitle }
}
