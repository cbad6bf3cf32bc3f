/*
 * Turns a progress record from the REST layer into observable, preformatted texts for data
 * binding. update copies the raw fields and then passes the current progress value to
 * updateProgress. updateProgress chooses between the running and delayed states and formats the
 * countdown. It then always calls processTimerPeriods, which builds the clock texts from the
 * stored delay, duration and creation time. The raw fields must therefore be set first, and update
 * keeps that order.
 */
package com.elnobex.control.model

import android.text.format.DateFormat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.rest.model.DAProgress
import com.elnobex.control.rest.model.DATimer
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UIProgress() {
    ////#region PROPERTIES
    //Raw properties
    var id: Long = -1
    var duration: Int = -1
    var createdAt: Date = Date()
    var delay: Int = -1
    //Ui properties
    var title: ObservableField<String> = ObservableField("Не обновлено!!!")
    val progressValue = ObservableInt(-1)
    var periodAsText: ObservableField<String> = ObservableField()
    var startTimeAsText: ObservableField<String> = ObservableField()
    var endTimeAsText: ObservableField<String> = ObservableField()
    var timeUntilEndAsText: ObservableField<String> = ObservableField()
    var fullPeriodWithDate: ObservableField<String> = ObservableField()
    var delayed: ObservableBoolean = ObservableBoolean(false)
    var running: ObservableBoolean = ObservableBoolean(false)
    var deviceTimerButtonText: ObservableField<String> = ObservableField("Таймер")
    var endTimerWithDate: ObservableField<String> = ObservableField()
    var starTimerWithDate: ObservableField<String> = ObservableField()

    ////#endregion

    ////#region INIT
    constructor(progress: DAProgress) : this() {
        update(progress)
    }

    constructor(timer: DATimer) : this() {
        timer.progress?.let { update(it) }
    }

    /**
     * Unlike update(null), a timer whose progress is null changes nothing, so the previous values
     * and running state stay.
     */
    fun update(timer: DATimer) {
        timer.progress?.let { update(it) }
    }

    fun update(progress: DAProgress?) {
        if (progress == null) {
            clear()
            return
        }
        progress.id?.let { id = it }
        progress.duration?.let { duration = it }
        progress.createdAt?.let { createdAt = it }
        if (progress.title != null) {
            title.set(progress.title)
        } else {
            title.set("Работает по таймеру")
        }
        // delay is the one raw field reset when absent: a missing delay becomes 0, so the start
        // time is just the creation time plus the offset.
        delay = progress.delay ?: 0
        updateProgress(progress.progress)
    }

    fun updateProgress(currentProgress: Int?) {
        // Null or negative progress means not started and switches to the delayed state, while
        // progressValue and the countdown texts keep their previous values.
        if (currentProgress != null && currentProgress >= 0) {
            running.set(true)
            delayed.set(false)
            progressValue.set(currentProgress)
            // Remaining seconds are split into two-digit minutes and seconds. For example,
            // duration 300 and progress 75 give 225, that is 3 and 45, shown as 03:45.
            val timeLeft = duration - currentProgress
            val mins = timeLeft / 60
            val secs = timeLeft % 60
            val minString = if (mins < 10) "0$mins" else mins.toString()
            val secsString = if (secs < 10) "0$secs" else secs.toString()
            timeUntilEndAsText.set("$minString:$secsString")
            deviceTimerButtonText.set("До выкл $minString:$secsString")
        } else {
            running.set(false)
            delayed.set(true)
        }
        processTimerPeriods(this.delay, this.duration, this.createdAt)
    }

    /**
     * Start is the creation time plus the default zone's raw offset plus mDelay minutes, and end
     * is start plus mDuration minutes; a delay of 5 adds 300000 ms. One Calendar is reused, so the
     * start strings are read before its time moves to the end.
     */
    private fun processTimerPeriods(mDelay: Int, mDuration: Int, mCreatedAt: Date) {
        val offset = TimeZone.getDefault().rawOffset
        val deltaPlayTime = (mCreatedAt.time + offset) + (mDelay * 60000)
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = deltaPlayTime
        startTimeAsText.set( DateFormat.format("HH:mm", calendar).toString())
        val startTimerTextWithDate = DateFormat.format("HH:mm, dd.MM", calendar).toString()
        starTimerWithDate.set(startTimerTextWithDate)
        val deltaEndPlayTime = (mDuration * 60000) + deltaPlayTime
        calendar.timeInMillis = deltaEndPlayTime
        endTimeAsText.set(DateFormat.format("HH:mm", calendar).toString())
        val endTimerTExtWithDate = DateFormat.format("HH:mm, dd.MM", calendar).toString()
        endTimerWithDate.set(endTimerTExtWithDate)
        fullPeriodWithDate.set("Будет активна " + startTimerTextWithDate + " - " + endTimerTExtWithDate)
        periodAsText.set(startTimeAsText.get() + " - " + endTimeAsText.get())
        if (delayed.get()) {
            deviceTimerButtonText.set("${startTimeAsText.get()} - ${endTimeAsText.get()} таймер запланирован")
        }
    }

    /**
     * Resets only id and the two state flags; texts, duration, delay and createdAt keep their old
     * values.
     */
    fun clear() {
        id = -1
        running.set(false)
        delayed.set(false)
    }
}
////#endregion
