/*
 * Holds observable visibility flags and texts that a data-bound schedule layout reads. update and
 * processPeriods replace the stored period list and switch to the empty view when no period has an
 * action. processTime shows a "start - end" time range with one side colored. makeWeekDaysVisible
 * returns to the weekday description. Each of these methods sets several flags together.
 */
package com.elnobex.control.model.schedule

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.utils.Utils

class UIScheduleViewState(periods: ArrayList<PeriodLegend>, weekDays: HashSet<Int>) {

    val text: ObservableField<SpannableString> = ObservableField()

    val textVisibility: ObservableInt = ObservableInt(View.GONE)

    val weekDaysDescription: ObservableField<String> = ObservableField()

    val weekDaysDescriptionVisibility: ObservableInt = ObservableInt(View.GONE)

    val emptyLabelVisibility: ObservableInt = ObservableInt(View.GONE)

    val periods: ArrayList<PeriodLegend> = ArrayList()

    val currentSettingsLayoutVisibility: ObservableInt = ObservableInt()

    var currentTime = UIScheduleTime()

    init {
        // Running update here fills the period list and sets the flags before anyone reads them.
        update(periods, weekDays)
    }

    fun update(periods: ArrayList<PeriodLegend>, weekDays: HashSet<Int>) {
        // The list is cleared and refilled in place, so the periods field stays the same object.
        this.periods.clear()
        this.periods.addAll(periods)

        // The weekday row shows only if at least one period has an action. Two periods with no
        // action lead to the empty view.
        if (periods.isNotEmpty() && periods.count { it.hasAction } != 0) {
            weekDaysDescriptionVisibility.set(View.VISIBLE)
            emptyLabelVisibility.set(View.GONE)
        } else {
            processEmptyView()
        }

        // The weekday text is refreshed even when the empty view hides it.
        processWeekDays(weekDays)
    }

    fun processPeriods(periods: ArrayList<PeriodLegend>) {
        this.periods.clear()
        this.periods.addAll(periods)

        // This uses the same rule as update, but leaves the visibilities unchanged when some
        // period has an action.
        if (periods.isNotEmpty() && periods.count { it.hasAction } != 0) return
        processEmptyView()
    }

    fun processEmptyView() {
        emptyLabelVisibility.set(View.VISIBLE)
        weekDaysDescriptionVisibility.set(View.GONE)
        textVisibility.set(View.GONE)
        currentSettingsLayoutVisibility.set(View.GONE)
    }

    fun processTime(start: Int, end: Int, isStartTime: Boolean, isBlack: Boolean) {
        emptyLabelVisibility.set(View.GONE)
        textVisibility.set(View.VISIBLE)
        weekDaysDescriptionVisibility.set(View.GONE)
        val formattedStart = Utils.convertMinutesToString(start)
        val formattedEnd = Utils.convertMinutesToString(end)
        // Highlight either the start part or the end part of "start - end"
        val startIndex = if (isStartTime) 0 else formattedStart.length + 3
        val endIndex =
                if (isStartTime) formattedStart.length else "$formattedStart - $formattedEnd".length

        val spannableString = SpannableString("$formattedStart - $formattedEnd")
        // When isBlack is true, no span is set and all the text keeps the default color.
        if (!isBlack) {
            spannableString
                    .setSpan(
                            ForegroundColorSpan(Color.parseColor("#5EA9FF")),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
        }
        text.set(spannableString)
    }

    fun processWeekDays(weekDays: HashSet<Int>) {
        // Sorting descending and then reversing gives ascending order, so {5, 1, 3} becomes the
        // names for 1, 3 and 5. An empty set gives an empty string.
        val days = weekDays.sortedDescending().reversed().joinToString(" ") {
            Utils.getDayNameByNumber(it)
        }
        weekDaysDescription.set(days)
    }

    fun makeWeekDaysVisible() {
        currentSettingsLayoutVisibility.set(View.GONE)
        weekDaysDescriptionVisibility.set(View.VISIBLE)
        textVisibility.set(View.GONE)
        emptyLabelVisibility.set(View.GONE)
    }
}
