package com.elnobex.control.singleScheduleFragment

import com.elnobex.control.model.schedule.UIScheduleViewState

/**
 * What a schedule's rows (SingleScheduleAdapter) report to their screen: a row tapped, the week-day
 * or period-times titles tapped, and the schedule view's interval events passed on.
 */
interface ScheduleItemListener {
    fun onClickListener(item: Any, position: Int)
    fun weekDaysClick(item: UIScheduleViewState)
    fun periodTimeClick()
    fun newIntervalClick(uuid: String, start: Int, end: Int)
    fun newIntervalCreated(uuid: String, start: Int, end: Int)
    fun editIntervalClick(uuid: String, start: Int, end: Int)
    fun editInterval(uuid: String, start: Int, end: Int)
    fun lockUI()
    fun unlockUI()
}
