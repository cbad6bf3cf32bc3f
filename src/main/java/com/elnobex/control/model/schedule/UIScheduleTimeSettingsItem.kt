/*
 * Holds one end of a schedule interval for binding: a title, a display time string, a text color
 * and the same time as a minute count plus hour and minute parts. The constructors and
 * processNewTime set the minute fields and the time string together, processType picks the title
 * from the type, and processError switches the color.
 */
package com.elnobex.control.model.schedule

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R

class UIScheduleTimeSettingsItem {

    val title = ObservableField<String>()
    val time = ObservableField<String>()
    /**
     * Holds a color resource id, not a color value; processError switches it between red and grey.
     */
    val textColor = ObservableInt(R.color.grey_text)

    var type: TimeSettingsType = TimeSettingsType.start
    var minutesCount: Int = 0
    var hour: Int = 0
    var minute: Int = 0

    constructor() {
        type = TimeSettingsType.start
    }

    /**
     * Used when time is given as minutes count
     */
    constructor(type: TimeSettingsType, minutesCount: Int) {
        // Splits the count, so 615 gives hour 10 and minute 15; title and time stay unset here.
        this.minutesCount = minutesCount
        this.type = type

        hour = minutesCount / 60
        minute = minutesCount % 60
    }

    /**
     * Used when time defined in model and know the settings type
     */
    constructor(type: TimeSettingsType, time: String, hour: Int, minute: Int) {
        this.time.set(time)
        this.hour = hour
        this.minute = minute
        this.type = type
        minutesCount = hour * 60 + minute
        processType(type)
    }

    fun processType(type: TimeSettingsType) {
        when(type) {
            TimeSettingsType.start -> {
                title.set(App.instance.getString(R.string.Начало_интервала))
                this.type = type
            }
            TimeSettingsType.end -> {
                title.set(App.instance.getString(R.string.Конец_интервала))
                this.type = type
            }
            else -> {}
        }

    }

    /**
     * Formats as two-digit HH:MM, so (9, 5) gives "09:05" and (0, 0) gives "00:00", and stores
     * minutesCount as hours * 60 + minutes.
     */
    fun processNewTime(hours: Int, minutes: Int) {

        var displayTime = ""
        if (hours != 0) {
            if (hours < 10) {
                displayTime = "0$hours"
            } else {
                displayTime = "$hours"
            }
        } else {
            displayTime = "00"
        }

        if (minutes != 0) {
            displayTime += ":${if (minutes < 10) "0$minutes" else minutes.toString() }"
        } else {
            displayTime += ":00"
        }

        time.set(displayTime)

        this.hour = hours
        this.minute = minutes

        minutesCount = hours * 60 + minutes

    }

    fun processError(isError: Boolean) {
        if (isError) {
            textColor.set(R.color.red)
        }
        else if (!isError) {
            textColor.set(R.color.grey_text)
        }
    }

    /**
     * Copies values into new observables, so editing the copy leaves this item untouched.
     */
    fun clone(): UIScheduleTimeSettingsItem {
        val clone = UIScheduleTimeSettingsItem()
        clone.title.set(title.get())
        clone.time.set(time.get())
        clone.textColor.set(textColor.get())
        clone.hour = hour
        clone.minute = minute
        clone.minutesCount = minutesCount
        clone.type = type

        return clone
    }

}
