/*
 * Turns a place schedule's periods into per-weekday button state (text colour, background and
 * enabled flag) that views can observe through data binding. Each entry point works out which days
 * are active, which are covered by other periods with times, and which are free, then writes them
 * through setupButtonState. Later writes replace earlier ones, so the order of the set calls
 * decides which state a day ends with. A blue background is what marks a day as active, and
 * getActiveHashSet and the dialog toggle read that back. processState also prunes periods that
 * have no times.
 */
package com.elnobex.control.model.schedule

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.elnobex.control.R

class WeekDaysLayoutState {
    /**
     * Each weekday has three observables: a colour resource, a drawable resource and an enabled
     * flag. They start grey on white and, since ObservableBoolean() defaults to false, disabled.
     */
    val mondayTextColor = ObservableInt(R.color.grey_text)
    val mondayBackground = ObservableInt(R.drawable.bg_week_days_white)
    val mondayEnable = ObservableBoolean()
    val tuesdayTextColor = ObservableInt(R.color.grey_text)
    val tuesdayBackground = ObservableInt(R.drawable.bg_week_days_white)
    val tuesdayEnable = ObservableBoolean()
    val wednesdayTextColor = ObservableInt(R.color.grey_text)
    val wednesdayBackground = ObservableInt(R.drawable.bg_week_days_white)
    val wednesdayEnable = ObservableBoolean()
    val thursdayTextColor = ObservableInt(R.color.grey_text)
    val thursdayBackground = ObservableInt(R.drawable.bg_week_days_white)
    val thursdayEnable = ObservableBoolean()
    val fridayTextColor = ObservableInt(R.color.grey_text)
    val fridayBackground = ObservableInt(R.drawable.bg_week_days_white)
    val fridayEnable = ObservableBoolean()
    val saturdayTextColor = ObservableInt(R.color.grey_text)
    val saturdayBackground = ObservableInt(R.drawable.bg_week_days_white)
    val saturdayEnable = ObservableBoolean()
    val sundayTextColor = ObservableInt(R.color.grey_text)
    val sundayBackground = ObservableInt(R.drawable.bg_week_days_white)
    val sundayEnable = ObservableBoolean()

    /**
     * Only processPlaceSchedule replaces this; the three-argument constructor reads its argument
     * without storing it.
     */
    var placeSchedule: UIPlaceSchedule = UIPlaceSchedule()

    constructor() {
    }

    constructor(placeSchedule: UIPlaceSchedule) {
        processPlaceSchedule(placeSchedule)
    }

    constructor(placeSchedule: UIPlaceSchedule, activeDay: Int) {
        // 8 has no button, so setupButtonState skips it.
        val allDays = hashSetOf(1, 2, 3, 4, 5, 6, 7, 8)

        val daysWithSettings = hashSetOf<Int>()
        val activeDays = hashSetOf<Int>()

        activeDays.add(activeDay)

        // A period that contains activeDay makes all of its days active, even if it has no times.
        for(period in placeSchedule.periods) {
            if (period.weekDays.contains(activeDay)) {
                activeDays.addAll(period.weekDays)
            }
            else if (period.times.isNotEmpty()) {
                daysWithSettings.addAll(period.weekDays)
            }
        }

        // All days start free, then days used by other periods are disabled, then active days turn
        // blue. A day that is both disabled and active ends blue because setActiveDays runs last.
        setDaysWithoutSettings(allDays)
        disableDays(daysWithSettings)
        setActiveDays(activeDays)
    }

    fun processPlaceSchedule(placeSchedule: UIPlaceSchedule) {
        this.placeSchedule = placeSchedule
        // With no periods, Monday (1) is selected.
        if (placeSchedule.periods.isEmpty()) {
            processState(1)
        }
        else {
            // The first period must have at least one weekday, because first() throws on an empty
            // collection.
            processState(placeSchedule.periods.first().weekDays.first())
        }
    }

    fun processDayClick(day: Int) {
        processState(day)
    }

    /**
     * Example: periods A{1,2} with times, B{3} with times and C{5} with no times, with activeDay
     * 3. Active is {3}, settings is {1,2} and C is queued for deletion. The free days are
     * {4,5,6,7,8}, so 4 to 7 are grey, 1 and 2 are primary on white, and 3 is blue.
     */
    private fun processState(activeDay: Int) {
        val allDays = hashSetOf(1, 2, 3, 4, 5, 6, 7, 8)

        val daysWithSettings = hashSetOf<Int>()
        val activeDays = hashSetOf<Int>()

        activeDays.add(activeDay)

        // Ids are collected and removed only after the loop, because removing from periods while
        // the for loop iterates it would break the iteration.
        val deletePeriodsIds = mutableListOf<String>()

        for(period in placeSchedule.periods) {
            if (period.weekDays.contains(activeDay)) {
                activeDays.addAll(period.weekDays)
            }
            else if (period.times.isNotEmpty()) {
                daysWithSettings.addAll(period.weekDays)
            }
            else if (period.times.isEmpty()) {
                deletePeriodsIds.add(period.uuid)
            }
        }

        // Subtracting both sets leaves only the days no period touches.
        for (day in daysWithSettings) {
            allDays.remove(day)
        }

        for (day in activeDays) {
            allDays.remove(day)
        }

        // Unlike the three-argument constructor, days with settings stay enabled here.
        // setActiveDays goes last, so a day that is in both sets shows blue.
        setDaysWithoutSettings(allDays)
        setDaysWithSettings(daysWithSettings)
        setActiveDays(activeDays)

        for (id in deletePeriodsIds) {
            // periods must be a mutable list for removeIf.
            placeSchedule.periods.removeIf { it.uuid == id }
        }
    }

    /**
     * Disables every day not in activeDays and leaves the listed days as they are. Example: {2,4}
     * disables 1, 3, 5, 6 and 7.
     */
    fun processDisableWeekDays(activeDays: HashSet<Int>) {
        val allDays = hashSetOf(1, 2, 3, 4, 5, 6, 7, 8)

        for (day in activeDays) {
            allDays.remove(day)
        }

        disableDays(allDays)
    }

    private fun setDaysWithoutSettings(daysWithoutSettings: HashSet<Int>) {
        for (day in daysWithoutSettings) {
            setupButtonState(day, R.color.grey_text, R.drawable.bg_week_days_white, true)
        }
    }

    private fun setDaysWithSettings(daysWithSettings: HashSet<Int>) {
        for (day in daysWithSettings) {
            setupButtonState(day, R.color.colorPrimary, R.drawable.bg_week_days_white, true)
        }
    }

    /**
     * Public so callers can mark days blue directly; the dialog toggle uses it for single days.
     */
    fun setActiveDays(activeDays: HashSet<Int>) {
        for (day in activeDays) {
            setupButtonState(day, R.color.colorPrimary, R.drawable.bg_week_days_blue, true)
        }
    }

    /**
     * Disabled days get a lighter grey text and cannot be clicked through the bound enabled flag.
     */
    private fun disableDays(disabledDays: HashSet<Int>) {
        for (day in disabledDays) {
            setupButtonState(day, R.color.grey_e5, R.drawable.bg_week_days_white, false)
        }
    }

    /**
     * Toggles one day. A blue day goes back to free only while more than one day is blue, so the
     * last active day stays selected. Values outside 1 to 7 do nothing.
     */
    fun processWeekDaysDialogClick(day: Int) {
        when(day) {
            1 -> {
                if (mondayBackground.get() == R.drawable.bg_week_days_blue && getActiveHashSet().size > 1) {
                    setDaysWithoutSettings(hashSetOf(day))
                }
                else {
                    setActiveDays(hashSetOf(day))
                }
            }
            2 -> {
                if (tuesdayBackground.get() == R.drawable.bg_week_days_blue && getActiveHashSet().size > 1) {
                    setDaysWithoutSettings(hashSetOf(day))
                }
                else {
                    setActiveDays(hashSetOf(day))
                }
            }
            3 -> {
                if (wednesdayBackground.get() == R.drawable.bg_week_days_blue && getActiveHashSet().size > 1) {
                    setDaysWithoutSettings(hashSetOf(day))
                }
                else {
                    setActiveDays(hashSetOf(day))
                }
            }
            4 -> {
                if (thursdayBackground.get() == R.drawable.bg_week_days_blue && getActiveHashSet().size > 1) {
                    setDaysWithoutSettings(hashSetOf(day))
                }
                else {
                    setActiveDays(hashSetOf(day))
                }
            }
            5 -> {
                if (fridayBackground.get() == R.drawable.bg_week_days_blue && getActiveHashSet().size > 1) {
                    setDaysWithoutSettings(hashSetOf(day))
                }
                else {
                    setActiveDays(hashSetOf(day))
                }
            }
            6 -> {
                if (saturdayBackground.get() == R.drawable.bg_week_days_blue && getActiveHashSet().size > 1) {
                    setDaysWithoutSettings(hashSetOf(day))
                }
                else {
                    setActiveDays(hashSetOf(day))
                }
            }
            7 -> {
                if (sundayBackground.get() == R.drawable.bg_week_days_blue && getActiveHashSet().size > 1) {
                    setDaysWithoutSettings(hashSetOf(day))
                }
                else {
                    setActiveDays(hashSetOf(day))
                }
            }
        }
    }

    // Days 1..7 map to Monday..Sunday; other values have no button.
    private fun setupButtonState(day: Int, textColor: Int, background: Int, enable: Boolean) {
        when(day) {
            1 -> {
                mondayTextColor.set(textColor)
                mondayBackground.set(background)
                mondayEnable.set(enable)
            }
            2 -> {
                tuesdayTextColor.set(textColor)
                tuesdayBackground.set(background)
                tuesdayEnable.set(enable)
            }
            3 -> {
                wednesdayTextColor.set(textColor)
                wednesdayBackground.set(background)
                wednesdayEnable.set(enable)
            }
            4 -> {
                thursdayTextColor.set(textColor)
                thursdayBackground.set(background)
                thursdayEnable.set(enable)
            }
            5 -> {
                fridayTextColor.set(textColor)
                fridayBackground.set(background)
                fridayEnable.set(enable)
            }
            6 -> {
                saturdayTextColor.set(textColor)
                saturdayBackground.set(background)
                saturdayEnable.set(enable)
            }
            7 -> {
                sundayTextColor.set(textColor)
                sundayBackground.set(background)
                sundayEnable.set(enable)
            }
        }
    }

    /**
     * Rebuilds the active set from the backgrounds, so it reflects every change made through
     * setupButtonState, including dialog toggles.
     */
    fun getActiveHashSet(): HashSet<Int> {
        val set = hashSetOf<Int>()

        if (mondayBackground.get() == R.drawable.bg_week_days_blue) {
            set.add(1)
        }
        if (tuesdayBackground.get() == R.drawable.bg_week_days_blue) {
            set.add(2)
        }
        if (wednesdayBackground.get() == R.drawable.bg_week_days_blue) {
            set.add(3)
        }
        if (thursdayBackground.get() == R.drawable.bg_week_days_blue) {
            set.add(4)
        }
        if (fridayBackground.get() == R.drawable.bg_week_days_blue) {
            set.add(5)
        }
        if (saturdayBackground.get() == R.drawable.bg_week_days_blue) {
            set.add(6)
        }
        if (sundayBackground.get() == R.drawable.bg_week_days_blue) {
            set.add(7)
        }

        return set
    }
}
