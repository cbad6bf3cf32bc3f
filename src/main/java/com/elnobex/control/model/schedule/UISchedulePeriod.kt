/*
 * Models one schedule period for editing as a set of week-day numbers plus an ordered list of
 * UIScheduleTime entries, and tags each instance with a fresh random uuid. The constructors build
 * it from defaults, a single day, a REST SchedulePeriod or a copy result. The SchedulePeriod form
 * takes only the days, so times and id arrive later through setupTimes. clone returns a separate
 * object whose times are deep copied.
 */
package com.elnobex.control.model.schedule

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elnobex.control.rest.model.schedules.SchedulePeriod
import com.elnobex.control.rest.model.schedules.copySettings.PeriodCopyResult
import com.elnobex.control.utils.Utils

import java.util.UUID

class UISchedulePeriod {
    var id = -1L
    var uuid = ""
    val weekDaysDescription = ObservableField<String>()
    var times = arrayListOf<UIScheduleTime>()
    var weekDays = hashSetOf<Int>()
    var timesMap = hashMapOf<Int, Boolean>()
    var isExpanded = ObservableBoolean(false)

    /**
     * Defaults to day 1, with that day's name as the description.
     */
    constructor() {
        uuid = UUID.randomUUID().toString()
        weekDays.add(1)
        weekDaysDescription.set(Utils.getDayNameByNumber(1))
    }

    constructor(day: Int) {
        uuid = UUID.randomUUID().toString()
        weekDays.add(day)
        weekDaysDescription.set(Utils.getDayNameByNumber(day))
    }

    /**
     * Leaves weekDaysDescription unset and times empty, and converts each day value with toInt.
     */
    constructor(period: SchedulePeriod) {
        uuid = UUID.randomUUID().toString()
        period.weekDays.forEach { weekDays.add(it.toInt()) }
    }

    constructor(period: PeriodCopyResult) {
        uuid = UUID.randomUUID().toString()
        period.weekDays.forEach { weekDays.add(it.toInt()) }
        times.clear()
        period.times.forEach { times.add(UIScheduleTime(it)) }
    }

    /**
     * Refills the existing list rather than replacing it, so anything holding a reference to times
     * sees the new entries.
     */
    fun setupTimes(id: Long, data: ArrayList<UIScheduleTime>) {
        this.id = id
        times.clear()
        times.addAll(data)
    }

    fun clone(): UISchedulePeriod {
        // Built through the no-arg constructor, so the copy gets its own uuid; the day 1 it adds
        // is discarded when weekDays is reassigned below.
        val uiPeriod = UISchedulePeriod()
        uiPeriod.id = id
        uiPeriod.weekDaysDescription.set(weekDaysDescription.get())
        uiPeriod.times = times
        uiPeriod.weekDays = weekDays
        uiPeriod.timesMap = timesMap
        uiPeriod.isExpanded.set(isExpanded.get())
        // times are copied one by one; week days and the times map stay shared
        val times = arrayListOf<UIScheduleTime>()
        this.times.forEach { times.add(it.clone()) }
        uiPeriod.times = times
        return uiPeriod
    }

    fun setupWeekDays(days: HashSet<Int>) {
        this.weekDays.clear()
        this.weekDays.addAll(days)
    }

    /**
     * Computed on each read as one PeriodLegend per time, in list order.
     */
    val periodsLegend: ArrayList<PeriodLegend> get() {
        return ArrayList(times.map { PeriodLegend(it) })
    }
}
