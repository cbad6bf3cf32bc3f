/*
 * Holds the observable state a screen binds to for a place's schedule summary. processSchedule
 * copies the name, ids and postponed flag from a PlaceSchedule, then calls
 * processScheduleStructure, which fills the slot map, active slot and action from a
 * PlaceScheduleStructure. That method reads isSchedulePostponed, so the flag must be set first.
 * getActualPostponeTimeIfExist recomputes the remaining postponement; once it has run out, the
 * method clears it and reprocesses the schedule's own structure. postponeSchedule and
 * removeSchedule only change flags and reset fields.
 */
package com.elnobex.control.model.schedule

import android.text.format.DateFormat

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.schedules.PlaceSchedule
import com.elnobex.control.rest.model.schedules.ScheduleAction
import com.elnobex.control.rest.model.schedules.SchedulePostponeCommand

import java.util.Calendar
import java.util.TimeZone

class UIPlaceScheduleSummaryInfo {
    /**
     * Start minute of the current slot. It is 0 until set and keeps its earlier value when the
     * structure has none.
     */
    var activePeriod: Int = 0
    var activePresetId: Long? = null
    var activePeriodAction: ScheduleAction? = null

    val scheduleName: ObservableField<String?> = ObservableField(App.instance.getString(R.string.Расписания))
    val currentPeriodAsText: ObservableField<String> = ObservableField("")
    val weekDaysDescription : ObservableField<String> = ObservableField("")
    val isScheduleExist : ObservableBoolean = ObservableBoolean(false)
    val isScheduleActive : ObservableBoolean = ObservableBoolean(false)
    val isSchedulePostponed : ObservableBoolean = ObservableBoolean(false)
    val periodsDictionary = HashMap<Int,Boolean>()
    var postponeEndedAfter: ObservableField<String?> = ObservableField()
    /**
     * -1 means no schedule, and removeSchedule restores this value.
     */
    var placeScheduleId: Long = -1
    var scheduleId: Long = -1

    var placeSchedule: PlaceSchedule? = null

    fun processSchedule(structure: PlaceScheduleStructure, placeSchedule: PlaceSchedule) {
        this.scheduleName.set(placeSchedule.scheduleTitle)
        this.placeSchedule = placeSchedule
        this.placeScheduleId = placeSchedule.id
        this.scheduleId = placeSchedule.scheduleId
        this.isScheduleExist.set(true)
        this.isSchedulePostponed.set(placeSchedule.postpone != null)
        this.postponeEndedAfter.set(structure.postponeEndedAfter)

        processScheduleStructure(structure)
    }

    fun processScheduleStructure(data: PlaceScheduleStructure) {

        // The map is emptied on every call, so it stays empty while the schedule is postponed.
        periodsDictionary.clear()
        if (data.mapOfPeriods == null || isSchedulePostponed.get()) {
            isScheduleActive.set(false)
        }

        // This overrides the assignment above, so the flag ends true whenever the schedule is not
        // postponed.
        if (!isSchedulePostponed.get()) {
            isScheduleActive.set(true)
            if (data.mapOfPeriods != null){
                periodsDictionary.putAll(data.mapOfPeriods!!)
            }
            data.activePeriodRawValue?.let { this.activePeriod = data.activePeriodRawValue!! }
            // When the structure has no action, the earlier preset id and action are kept.
            data.currentPeriodAction?.let {
                if (data.currentPeriodAction!!.presetInfo != null){
                    this.activePresetId = data.currentPeriodAction!!.presetInfo!!.id
                    this.activePeriodAction = data.currentPeriodAction
                }else{
                    this.activePresetId = null
                    this.activePeriodAction = data.currentPeriodAction
                }
            }
        }
        // Both texts are updated even while the schedule is postponed.
        currentPeriodAsText.set(data.currentActivePeriod)
        weekDaysDescription.set(data.weekDaysDescription)
    }

    fun getActualPostponeTimeIfExist(): String?
    {
        if (placeSchedule != null)
        {
            if (placeSchedule!!.postpone != null)
            {
                var timeTitle: String
                val today : Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                val value = placeSchedule!!.postpone
                if (value != null)
                {
                    // Unlike PlaceScheduleStructure, this takes the current time without any
                    // offset.
                    val nowMillis: Long = today.timeInMillis
                    val miliseconds = value.time - nowMillis
                    if (miliseconds > 0)
                    {
                        // The remainder is formatted in UTC as a duration, e.g. 2,700,000 ms shows
                        // as "00:45".
                        today.timeInMillis = miliseconds
                        postponeEndedAfter.set(DateFormat.format("HH:mm",today).toString())
                        timeTitle = postponeEndedAfter.get()!!
                    }else{
                        // Once it has expired, the postponement is dropped from the shared
                        // PlaceSchedule and the summary is rebuilt from its structure, and the
                        // method returns null.
                        placeSchedule!!.postpone = null
                        isSchedulePostponed.set(false)
                        this@UIPlaceScheduleSummaryInfo.processScheduleStructure(placeSchedule!!.scheduleStructure)
                        return null
                    }
                }else{
                    return null
                }
                return timeTitle
            }else
            {
                return null
            }
        }else
        {
            return null
        }
    }

    fun postponeSchedule(data: SchedulePostponeCommand) {
        // Only the flags change here, and postponeEndedAfter keeps its earlier value.
        isSchedulePostponed.set(true)
        isScheduleActive.set(false)
    }

    /**
     * Returns the ids, flags, map and title to their initial state.
     */
    fun removeSchedule() {
        isScheduleExist.set(false)
        isScheduleActive.set(false)
        isSchedulePostponed.set(false)
        placeSchedule = null
        periodsDictionary.clear()
        activePeriod = 0
        activePresetId = null
        placeScheduleId = -1
        scheduleId = -1
        this.scheduleName.set(App.instance.getString(R.string.Расписания))
    }
}
