/*
 * Holds one time interval of a schedule period as a data-binding UI model. It stores the
 * interval's start and end, what it does (off, a device state or a preset) and which of the state
 * block, preset text and error line are visible. It is built four ways: from a bare minute range,
 * from a server PeriodTime whose ScheduleAction goes through processScheduleAction, from a
 * PeriodTimeCopyResult that may carry a failed copy, or from a caller-supplied uuid for a new
 * interval. Start and end are stored twice, as observable strings and as
 * UIScheduleTimeSettingsItem helpers; setStartTime, setEndTime and processTimeDescription keep
 * both in step, and updateTimeFromObjects rebuilds the strings after the items are edited.
 */
package com.elnobex.control.model.schedule

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.UIStateInfo
import com.elnobex.control.rest.model.enums.ScheduleActionMode
import com.elnobex.control.rest.model.schedules.DAPresetInfo
import com.elnobex.control.rest.model.schedules.PeriodTime
import com.elnobex.control.rest.model.schedules.ScheduleAction
import com.elnobex.control.rest.model.schedules.copySettings.PeriodTimeCopyResult
import com.elnobex.control.rest.model.schedules.copySettings.ScheduleActionCopyResult
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateSettings
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionResult
import com.elnobex.control.utils.Utils

import java.util.UUID

class UIScheduleTime {

    // Local properties

    // Local identifier of the time
    var uuid: String = ""

    /**
     * Server id of the time; only the PeriodTime constructor and clone assign it, otherwise it
     * stays null.
     */
    var id: Long? = null
    // Reference to Periond's Id that inside Schedule
    var periodId: Long = -1

    var presetId: Long? = null

    /**
     * Set to true only by the (uuid, start, end) constructor; clone and cloneSettingsFrom carry it
     * over.
     */
    var isNew: Boolean = false

    // Times in human day-time format
    val timeDescription  = ObservableField<String>()

    // Action mode of the time: off, state or preset
    var scheduleActionMode = ScheduleActionMode.off

    // Brief state info shown in UI
    var state = UIStateInfo()

    // Preset mode when user choose preset
    var presetInfo: DAPresetInfo? = null

    // State settings of the time action
    var stateSettings: DAStateSettings? = null



    // Handled by this class to show title and preset name in UI
    var presetDescription: String = ""

    // Show when selected state
    var stateVisibility = ObservableInt(View.GONE)

    // Show when selected preset
    var presetDescriptionVisibility: Int = View.GONE

    // Temporary field to store raw PeriodTime
    var rawPeriodTime: PeriodTime? = null

    // Human readable time: format <10:12>
    val startTimeAsString = ObservableField<String>()
    val endTimeAsString = ObservableField<String>()

    // Aggregated Start/End time settings as UI Items helpers
    var startData = UIScheduleTimeSettingsItem()
    /**
     * processTimeDescription and cloneSettingsFrom replace startData and endData with new objects,
     * so a caller holding an earlier item, for example from getListOfTimeSettings, keeps the old
     * object after those calls.
     */
    var endData = UIScheduleTimeSettingsItem()

    // Shown when copied settings could not be applied
    var errorTextVisibility = ObservableInt(View.GONE)

    /**
     * Set only by processCopyErrorState; cleared by the constructors and by updateState(option),
     * always together with errorTextVisibility.
     */
    var isCopyingError: Boolean = false


    /**
     * Gives the time only a fresh random uuid; every other field keeps its default. clone starts
     * from this.
     */
    constructor() {
        uuid = UUID.randomUUID().toString()
    }


    /**
     * Creates a time for the given range with the OFF state
     */
    constructor(start: Int, end: Int) {

        // Shows the R.string.Выключено text instead of state details, matching the off
        // stateSettings below.
        errorTextVisibility.set(View.GONE)
        isCopyingError = false

        uuid = UUID.randomUUID().toString()

        stateVisibility.set(View.GONE)
        presetDescriptionVisibility = View.VISIBLE
        presetDescription = App.instance.getString(R.string.Выключено)

        // Create default state settings with the device turned off
        stateSettings = DAStateSettings(false, null)

        // Only the settings items get the range; for start = 615 the item holds hour 10 and minute
        // 15, while the observable time strings stay unset here.
        startData = UIScheduleTimeSettingsItem(TimeSettingsType.start, start)
        endData = UIScheduleTimeSettingsItem(TimeSettingsType.end, end)

    }


    /**
     * Loads a server PeriodTime that belongs to periodId and keeps the raw object in
     * rawPeriodTime; the action decides mode and visibility, and start and end are not read from
     * periodTime here.
     */
    constructor(periodId: Long, periodTime: PeriodTime) {

        errorTextVisibility.set(View.GONE)
        isCopyingError = false

        id = periodTime.id

        uuid = UUID.randomUUID().toString()

        this.periodId = periodId
        rawPeriodTime = periodTime

        errorTextVisibility.set(View.GONE)

        processScheduleAction(periodTime.action)

    }

    /**
     * This constructor used to init times from copied period time
     */
    constructor(copiedTime: PeriodTimeCopyResult) {
        uuid = UUID.randomUUID().toString()
        // After a failed copy the prompt text and error line are shown, and then the action is
        // still applied. If it carries a deviceState, its handling overwrites the visibility and
        // presetDescription set here, but isCopyingError and the error line stay set.
        if (!copiedTime.action.success) {
            processCopyErrorState()
        }
        processCopiedScheduleAction(copiedTime.action)
        // Start is set before end, so setEndTime's combined description picks up the new start
        // string.
        setStartTime(copiedTime.start)
        setEndTime(copiedTime.end)
    }


    /**
     * Maps a copy result to a mode in priority order: preset info wins, then an off device state,
     * then an on device state. With neither, mode and settings stay as they were. Unlike
     * processScheduleAction, functions come from the device state itself.
     */
    fun processCopiedScheduleAction(action: ScheduleActionCopyResult) {
        if (action.presetInfo != null) {
            // Then Time using preset
            scheduleActionMode = ScheduleActionMode.preset
            presetInfo = action.presetInfo
        }
        else if (action.deviceState != null && !action.deviceState!!.isOn) {
            // Mode OFF
            scheduleActionMode = ScheduleActionMode.off
            stateSettings = DAStateSettings(action.deviceState!!.isOn, action.deviceState!!.functions)
        }
        else if (action.deviceState != null) {
            // Device state is on: use its functions
            scheduleActionMode = ScheduleActionMode.state
            stateSettings = DAStateSettings(action.deviceState!!.isOn, action.deviceState!!.functions)
        }

        // Process Minimal state result that has basic info to show in UI

        action.deviceState?.let {
            // Visibility changes only when a device state exists; a preset-only result leaves it
            // as it was.
            state.update(it)

            if (!state.isOn.get()) {
                stateVisibility.set(View.GONE)
                presetDescriptionVisibility = View.VISIBLE
                presetDescription = App.instance.getString(R.string.Выключено)
            }
            else {
                stateVisibility.set(View.VISIBLE)
                presetDescriptionVisibility = View.GONE
            }
        }

    }


    /**
     * Keeps the caller's uuid instead of generating one and marks the time as new; the action
     * fields keep their defaults.
     */
    constructor(uuid: String, start: Int, end: Int) {
        this.uuid = uuid

        errorTextVisibility.set(View.GONE)
        isCopyingError = false
        isNew = true

        // Init flow with passed uuid
        setStartTime(start)
        setEndTime(end)
    }


    /**
     * Uses the same priority as processCopiedScheduleAction, but stateSettings take their
     * functions from the action, and updateState runs even when deviceState is null.
     */
    fun processScheduleAction(action: ScheduleAction) {
        // Process action where is preset or state settings is availabe

        if (action.presetInfo != null) {
            // Then Time using preset
            scheduleActionMode = ScheduleActionMode.preset
            presetInfo = action.presetInfo
        }
        else if (action.deviceState != null && action.deviceState!!.isOn == false) {
            // Mode OFF
            scheduleActionMode = ScheduleActionMode.off
            stateSettings = DAStateSettings(action.deviceState!!.isOn, action.functions)
        }
        else {
            if (action.deviceState != null) {
                scheduleActionMode = ScheduleActionMode.state
                stateSettings = DAStateSettings(action.deviceState!!.isOn, action.functions)
            }
        }

        updateState(action.deviceState)
    }

    /**
     * Refreshes the brief state and shows either the state block or the off label, never both; an
     * on state hides the preset description without clearing its text.
     */
    fun updateState(mState: DAState?) {

        state.update(mState)

        if (!state.isOn.get()) {
            stateVisibility.set(View.GONE)
            presetDescriptionVisibility = View.VISIBLE
            presetDescription = App.instance.getString(R.string.Выключено)
        }
        else {
            stateVisibility.set(View.VISIBLE)
            presetDescriptionVisibility = View.GONE
        }
    }

    /**
     * Applies a choice from the configuration options after clearing any copy error. A preset
     * choice stores only its id with an empty name; any other result kind changes nothing but the
     * error flags.
     */
    fun updateState(option: ConfigurationOptionResult) {
        isCopyingError = false
        errorTextVisibility.set(View.GONE)

        if (option is ConfigurationOptionResult.Preset) {
            presetInfo = DAPresetInfo(option.id, "")
            scheduleActionMode = ScheduleActionMode.preset
            updateState(option.state)
        }
        else if (option is ConfigurationOptionResult.Manual) {
            stateSettings = option.stateSettings
            scheduleActionMode = ScheduleActionMode.state
            updateState(option.state)
        }
    }

    /**
     * Takes already formatted strings plus their hour and minute parts and builds new settings
     * items, so minutesCount becomes hour * 60 + minute; for example, 8:30 gives 510.
     */
    fun processTimeDescription(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, onTimeAsString: String, offTimeAsString: String) {
        timeDescription.set("$onTimeAsString - $offTimeAsString")

        startData = UIScheduleTimeSettingsItem(TimeSettingsType.start, onTimeAsString, startHour, startMinute)
        endData = UIScheduleTimeSettingsItem(TimeSettingsType.end, offTimeAsString, endHour, endMinute)

        startTimeAsString.set(onTimeAsString)
        endTimeAsString.set(offTimeAsString)

    }

    /**
     * Rebuilds time strings from the start/end settings items
     */
    fun updateTimeFromObjects() {

        // Needed after startData or endData is edited through processNewTime, which changes only
        // the item's own fields.
        timeDescription.set("${startData.time.get()} - ${endData.time.get()}")

        startTimeAsString.set(startData.time.get())
        endTimeAsString.set(endData.time.get())


    }

    /**
     * Converts the minute count with Utils.convertMinutesToString and updates the existing start
     * item in place; 615 minutes gives hour 10 and minute 15. The description pairs the new start
     * with whatever end string is current.
     */
    fun setStartTime(minutes: Int) {
        val startTime = Utils.convertMinutesToString(minutes)
        startTimeAsString.set(startTime)
        timeDescription.set("$startTime - ${endTimeAsString.get()}")
        startData.minutesCount = minutes
        startData.time.set(startTime)
        startData.hour = minutes / 60
        startData.minute = minutes - startData.hour * 60
        startData.processType(TimeSettingsType.start)
    }

    /**
     * Mirror of setStartTime for the end item and the right side of the description.
     */
    fun setEndTime(minutes: Int) {
        val endTime = Utils.convertMinutesToString(minutes)
        endTimeAsString.set(endTime)
        timeDescription.set("${startTimeAsString.get()} - $endTime")
        endData.minutesCount = minutes
        endData.time.set(endTime)
        endData.hour = minutes / 60
        endData.minute = minutes - endData.hour * 60
        endData.processType(TimeSettingsType.end)
    }

    /**
     * Returns a new list holding the live start and end items, start first, so edits to the items
     * show in this time.
     */
    fun getListOfTimeSettings(): ArrayList<UIScheduleTimeSettingsItem> {
        val items = arrayListOf<UIScheduleTimeSettingsItem>()
        items.add(startData)
        items.add(endData)
        return items
    }

    /**
     * Marks a copied action as unusable: hides the state block and shows the
     * R.string.Определите_настройки text and the error line.
     */
    fun processCopyErrorState() {
        stateVisibility.set(View.GONE)
        presetDescriptionVisibility = View.VISIBLE
        presetDescription = App.instance.getString(R.string.Определите_настройки)
        isCopyingError = true
        errorTextVisibility.set(View.VISIBLE)
    }

    /**
     * Full copy, id and uuid included. State, settings, preset info and both items are deep-copied
     * through their own clone, rawPeriodTime is shared by reference, and the observables are new
     * instances holding the same values.
     */
    fun clone(): UIScheduleTime {
        val clone = UIScheduleTime()

        clone.id = this.id
        clone.uuid = this.uuid
        clone.isNew = this.isNew
        clone.periodId = this.periodId
        clone.presetId = this.presetId
        clone.timeDescription.set(this.timeDescription.get())
        clone.scheduleActionMode = scheduleActionMode
        clone.state = this.state.clone()
        clone.presetInfo = this.presetInfo?.clone()
        clone.stateSettings = this.stateSettings?.clone()
        clone.presetDescription = this.presetDescription
        clone.stateVisibility.set(this.stateVisibility.get())
        clone.presetDescriptionVisibility = this.presetDescriptionVisibility
        clone.rawPeriodTime = this.rawPeriodTime
        clone.startTimeAsString.set(this.startTimeAsString.get())
        clone.endTimeAsString.set(this.endTimeAsString.get())
        clone.startData = this.startData.clone()
        clone.endData = this.endData.clone()
        clone.isCopyingError = this.isCopyingError
        clone.errorTextVisibility.set(this.errorTextVisibility.get())

        return clone
    }


    /**
     * Copies everything except id and uuid, so this object keeps its identity while taking the
     * other time's settings; nested objects are deep-copied as in clone.
     */
    fun cloneSettingsFrom(time: UIScheduleTime) {
        this.periodId = time.periodId
        this.presetId = time.presetId
        this.isNew = time.isNew
        this.timeDescription.set(time.timeDescription.get())
        this.state = time.state.clone()
        this.presetInfo = time.presetInfo?.clone()
        this.stateSettings = time.stateSettings?.clone()
        this.presetDescription = time.presetDescription
        this.stateVisibility.set(time.stateVisibility.get())
        this.presetDescriptionVisibility = time.presetDescriptionVisibility
        this.rawPeriodTime = time.rawPeriodTime
        this.scheduleActionMode = time.scheduleActionMode
        this.startTimeAsString.set(time.startTimeAsString.get())
        this.endTimeAsString.set(time.endTimeAsString.get())
        this.startData = time.startData.clone()
        this.endData = time.endData.clone()
        this.isCopyingError = time.isCopyingError
        this.errorTextVisibility.set(time.errorTextVisibility.get())
    }
}
