/*
 * Turns a PlaceSchedule into display data for one place. The init block works out today's weekday
 * and minute of day at the given offset in minutes, reads any postponement, picks the slot
 * covering the current time in today's period, and then builds a UISchedulePeriod with
 * UIScheduleTime rows for each period. Minute counts are shown as HH:mm by putting them into a
 * Calendar in the UTC zone, so minutes since midnight format directly as a clock time. The init
 * also sorts each period's times in place and may clear the schedule's postpone field, so the
 * PlaceSchedule passed in is changed as well as read. UIPlaceScheduleSummaryInfo reads the results
 * from the public fields.
 */
package com.elnobex.control.model.schedule

import android.text.format.DateFormat
import android.util.Log

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.schedules.PeriodTime
import com.elnobex.control.rest.model.schedules.PlaceSchedule
import com.elnobex.control.rest.model.schedules.ScheduleAction
import com.elnobex.control.rest.model.schedules.SchedulePeriod
import com.elnobex.control.utils.Utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PlaceScheduleStructure(utc: Int, placeSchedule: PlaceSchedule) {
    /**
     * Holds either "HH:mm - HH:mm" for the slot covering now, or a localized message naming the
     * next weekday when no period applies today.
     */
    var currentActivePeriod: String = ""
    val uiPlacePeriods : ArrayList<UISchedulePeriod> = ArrayList()
    var weekDaysDescription: String = ""
    var postponeDate: Date? = null
    var postponeEndedAfter: String? = null
    var currentPeriodAction: ScheduleAction? = null
    /**
     * Maps each slot's start minute to its on/off flag for today's period; it stays null when no
     * period covers today.
     */
    var mapOfPeriods: HashMap<Int, Boolean>? = null
    /**
     * Start minute of the slot taken as current, e.g. 720 for a slot starting at 12:00; null when
     * no period covers today.
     */
    var activePeriodRawValue: Int? = null

    init {
        val utcTimeZone = TimeZone.getTimeZone("UTC")
        // The offset is in minutes and rawOffset takes milliseconds, so 180 becomes 10,800,000,
        // three hours ahead of UTC.
        utcTimeZone.rawOffset =  utc * 60000
        val today : Calendar = Calendar.getInstance(utcTimeZone)
        //Понедельник = 1 ... воскресенье = 7
        var dayOfWeek: Int = today.get(Calendar.DAY_OF_WEEK) - 1
        // Calendar counts Sunday as 1, so the subtraction leaves Sunday at 0, and it is moved to
        // 7.
        if (dayOfWeek == 0) dayOfWeek = 7

        val days = placeSchedule.allWeekDays
        for (d in days){
            // Each day name is followed by a space, so the text ends with a trailing space.
            weekDaysDescription += "${Utils.getDayNameByNumber(d)} "
        }

        if (placeSchedule.postpone != null)
        {
            if (placeSchedule.postpone != null) {
                // After this switch, every field read or format on today uses plain UTC without
                // the offset, including the hour and minute read for the current slot below.
                today.timeZone = TimeZone.getTimeZone("UTC")
                // Epoch milliseconds moved back by the offset, e.g. utc = 180 subtracts 10,800,000.
                val shiftedNowMillis: Long = today.timeInMillis - ( utc * 60000 )

                val format = DateFormat.format("yyyy.MM.dd HH:mm",today).toString()
                Log.d("SCHEDULE", format)
                val  remainingMillis: Long =
                    placeSchedule.postpone!!.time - shiftedNowMillis
                if (remainingMillis > 0)
                {
                    postponeDate = placeSchedule.postpone
                    // The remaining milliseconds are treated as an instant after the epoch and
                    // formatted in UTC, so 5,400,000 shows as "01:30". A day or more wraps around,
                    // so 25 hours shows as "01:00".
                    today.timeInMillis = remainingMillis
                    val clearTime = DateFormat.format("HH:mm",today).toString()
                    postponeEndedAfter = clearTime
                    Log.d("SCHEDULE", "Postpone until $clearTime")
                }else{
                    // An expired postponement is cleared on the caller's PlaceSchedule itself, not
                    // only in this object.
                    placeSchedule.postpone = null
                    postponeDate = null
                }
            }
        }

        //Текущий активный период
        val period = placeSchedule.periods.firstOrNull { p: SchedulePeriod -> p.weekDays.contains(dayOfWeek) }
        if (period == null)
        {
            var firstApplayDay : Int? = null
            var nextApplayDay : Int? = null
            ///Если не нашли ни одного периода на сегодня, то ищем период на ближайшие дни
            firstApplayDay = placeSchedule.allWeekDays.firstOrNull { d  -> d > dayOfWeek }
            // Searches in list order, first for a listed day after today and otherwise for one
            // before it, e.g. today 6 with days [1, 3] yields 1.
            if (firstApplayDay == null) { nextApplayDay = placeSchedule.allWeekDays.firstOrNull { d  -> d < dayOfWeek } }

            val  day: Int? = firstApplayDay ?: nextApplayDay
            // mapOfPeriods, activePeriodRawValue and the action stay null on this branch, which
            // the summary reads as no current slot.
            currentActivePeriod = App.instance.getString(R.string.Будет_активно_в_,Utils.getDayNameByNumber(day))
            currentPeriodAction = null;
        }else {
            val hours: Int = today.get(Calendar.HOUR_OF_DAY)
            val minutes: Int = today.get(Calendar.MINUTE)

            // Minutes since midnight, e.g. 13:20 gives 800; this is compared against the slot
            // start minutes below.
            val minutesSinceZero: Int = hours * 60 + minutes

            if (period.times.count() > 1) {
                // Sorting changes the period's own times list.
                period.times.sortBy { t -> t.start }
            }

            val isOnByStart = HashMap<Int,Boolean>()
            // A missing on/off state counts as on, since only an explicit false maps to false. If
            // two times share a start, the later entry wins.
            val dic: Map<Int, Boolean> = period.times.associateBy({ it.start }, { it.action.deviceState.isOn != false })
            isOnByStart.putAll(dic)
            mapOfPeriods = isOnByStart

            val timesByStart = HashMap<Int,PeriodTime>()
            // Uses the same keys as the flag map and gives access to each slot's action.
            val dicActions: Map<Int, PeriodTime> = period.times.associateBy({ it.start }, { it })
            timesByStart.putAll(dicActions)

            var periodStart = "00:00"
            var periodEnd = "24:00"
            today.timeZone = TimeZone.getTimeZone("UTC")
            // Sorting descending and then reversing yields ascending start minutes.
            val sortedKeys = mapOfPeriods!!.keys.sortedDescending().reversed()

            var index = 0
            for (key in sortedKeys) {
                // The index is raised before use, so it already points at the next key, which is
                // the current slot's end.
                index++
                if (index == sortedKeys.count()){
                    //Последний период
                    activePeriodRawValue = key
                    // The last key is reached only when no earlier slot contains the current time,
                    // so times before the first start also land here. For example, keys [360, 720,
                    // 1080] at minute 100 select 1080, shown as "18:00 - 24:00".
                    val periodTime = timesByStart[key]
                    currentPeriodAction = periodTime?.action

                    if (sortedKeys.count() == 1) {
                        //Единственный период занимает все сутки
                        periodStart = "00:00"
                    }else{
                        // Minutes times 60000, taken as a UTC instant, formats as the clock time,
                        // e.g. 1080 gives "18:00".
                        today.timeInMillis = key * 60000L
                        periodStart = DateFormat.format("HH:mm",today).toString()
                        today.timeInMillis = 86400000L
                    }
                    periodEnd = "24:00"
                    break
                }else{
                    if (minutesSinceZero >= key) {
                        // The current slot is the range [key, next key). For example, keys [360,
                        // 720, 1080] at minute 800 pick 720, giving "12:00 - 18:00".
                        if (minutesSinceZero < sortedKeys[index]) {
                            today.timeInMillis = key * 60000L
                            periodStart = DateFormat.format("HH:mm",today).toString()

                            today.timeInMillis = sortedKeys[index] * 60000L
                            // A next start of 1440 lands on midnight of the following day, so hour
                            // 0 is shown as "24:00" rather than "00:00".
                            val endsAtMidnight = today.get(Calendar.HOUR_OF_DAY) == 0
                            if (endsAtMidnight) {
                                periodEnd = "24:00"
                            }else{
                                periodEnd = DateFormat.format("HH:mm",today).toString()
                            }
                            activePeriodRawValue = key
                            val periodTime = timesByStart[key]
                            currentPeriodAction = periodTime?.action
                            break
                        }
                    }
                }
            }
            currentActivePeriod = "$periodStart - $periodEnd"
        }

        //Создаем список периодов расписания
        today.timeZone = TimeZone.getTimeZone("UTC")
        // today was set to plain UTC just before this loop, so the start minutes below format as
        // clock times.
        for (p in placeSchedule.periods) {
            val period = UISchedulePeriod(p)
            period.weekDaysDescription.set(p.weekDaysDescription)

            if (p.times.count() > 1) {
                p.times.sortBy { t -> t.start }
            }

            // Uses the same rule as today's map: only an explicit false is off, and a later
            // duplicate start wins.
            val dic: Map<Int, Boolean> = p.times.associateBy({ it.start }, { it.action.deviceState.isOn != false })
            val periodDictionary = HashMap<Int,Boolean>()
            periodDictionary.putAll(dic)
            period.timesMap = periodDictionary

            val localUISchedulePeriodTimes = ArrayList<UIScheduleTime>()
            var internalIndex = 0

            var startHour: Int
            var startMinute: Int
            var endHour: Int
            var endMinute: Int
            var startTimeTitle: String
            var endTimeTitle: String

            for (t in p.times)
            {
                internalIndex++
                val time = UIScheduleTime(p.id, t)
                // The last slot runs to the end of the day; every other slot ends where the next
                // one starts.
                if (internalIndex == p.times.count())
                {
                    today.timeInMillis = t.start * 60000L
                    startHour = today.get(Calendar.HOUR_OF_DAY)
                    startMinute = today.get(Calendar.MINUTE)
                    startTimeTitle = DateFormat.format("HH:mm", today).toString()
                    // 86,400,000 ms is exactly one day, which reads as hour 0 and gets the title
                    // "24:00".
                    today.timeInMillis = 86400000L
                    endHour = today.get(Calendar.HOUR_OF_DAY)
                    endTimeTitle = if (endHour == 0)  "24:00" else DateFormat.format("HH:mm", today).toString()
                    endMinute = today.get(Calendar.MINUTE)
                }else{
                    today.timeInMillis = t.start * 60000L
                    startTimeTitle  = DateFormat.format("HH:mm", today).toString()
                    startHour = today.get(Calendar.HOUR_OF_DAY)
                    startMinute = today.get(Calendar.MINUTE)
                    // internalIndex is already one past the current element, so this reads the
                    // following slot's start.
                    today.timeInMillis = p.times[internalIndex].start * 60000L
                    endTimeTitle  = DateFormat.format("HH:mm", today).toString()
                    endHour = today.get(Calendar.HOUR_OF_DAY)
                    endMinute = today.get(Calendar.MINUTE)
                }
                // An end at hour 0 means midnight at the end of the day, so it is passed on as 24
                // and the end comes after the start.
                if (endHour == 0) {endHour = 24}
                time.processTimeDescription(startHour,startMinute,endHour,endMinute,startTimeTitle,endTimeTitle)
                localUISchedulePeriodTimes.add(time)
            }
            // The rows are handed over in ascending start order, matching the sort above.
            period.setupTimes(p.id,localUISchedulePeriodTimes)
            uiPlacePeriods.add(period)
        }
    }
}
