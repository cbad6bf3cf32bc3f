/*
 * Merges two independent sources, a function progress and a timer, into one set of observable
 * flags and texts for a progress card. Callers pass a flag for each source that changed. A flagged
 * source with null data is cleared, and a flagged source with non-null data is stored and shown.
 * functionProgress and timerProgress hold the caller's objects. activeProgress is a separate
 * instance refreshed from raw data.
 */
package com.elnobex.control.model

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.DAProgress
import com.elnobex.control.rest.model.DATimer

class UIProgressInfo() {
    ////#region PROPERTIES
    val isAnyProgressExist: ObservableBoolean = ObservableBoolean(false)
    var isTimerExist: ObservableBoolean = ObservableBoolean(false)
    val isTimerDelayed: ObservableBoolean = ObservableBoolean(false)
    var isFunctionExist: Boolean = false
    var activeProgress: UIProgress = UIProgress()
    var timerProgress: UIProgress = UIProgress()
    var functionProgress: UIProgress = UIProgress()
    var timerId: Long? = null
    val progressViewVisibility: ObservableInt = ObservableInt(View.GONE)
    val cardProgressTitle: ObservableField<String> = ObservableField()
    val cardDelayedTitleVisibility: ObservableInt = ObservableInt(View.GONE)
    val placeRowDelayedTitle: ObservableField<String> = ObservableField()
    val isTimerStateExist: ObservableBoolean = ObservableBoolean()
    val timerState: UIStateInfo = UIStateInfo()

    ////#endregion

    ////#region INIT
    fun updateProgressState(isFunctionProgressUpdated: Boolean,
                            mFunctionProgress: UIProgress?,
                            rawFunctionProgress: DAProgress?,
                            isTimerUpdated: Boolean,
                            mTimer: DATimer?,
                            mTimerProgress: UIProgress?
    ) {
        // Clearing a vanished timer here, before the function branch, lets a function progress
        // appear in the same call, because that branch tests isTimerExist.
        if (isFunctionProgressUpdated && isTimerUpdated) {
            if (mFunctionProgress == null) {
                clearFunctionProgress()
            }
            if (mTimer == null) {
                clearTimer()
            }
        }
        if (isFunctionProgressUpdated) {
            // The function progress is adopted unless a timer exists and is not delayed. In that
            // case a non-null function progress is ignored and the earlier function state stays.
            if (mFunctionProgress != null && !(isTimerExist.get() && (timerProgress.delayed.get() == false))) {
                cardProgressTitle.set(mFunctionProgress.title.get())
                isFunctionExist = true
                functionProgress = mFunctionProgress
                this.progressViewVisibility.set(View.VISIBLE)
                activeProgress.update(rawFunctionProgress)
            } else if (mFunctionProgress == null) {
                clearFunctionProgress()

            }
        }
        if (isTimerUpdated) {
            // Both the timer and its UIProgress must be present; if either is null, clearTimer
            // drops the timer.
            if (mTimer != null && mTimerProgress != null) {
                timerId = mTimer.id
                this.isTimerExist.set(true)
                timerProgress = mTimerProgress
                this.isTimerDelayed.set(mTimerProgress.delayed.get())
                // A delayed timer hides the progress view. Its own title goes to the card and row
                // only when needToShowTitle returns true; otherwise the row shows a fixed string
                // resource.
                if (mTimerProgress.delayed.get()) {
                    if (mTimer.needToShowTitle()) {
                        cardProgressTitle.set(mTimer.progress?.title)
                        this.cardDelayedTitleVisibility.set(View.VISIBLE)
                        placeRowDelayedTitle.set(mTimer.progress?.title)
                    } else {
                        this.cardDelayedTitleVisibility.set(View.GONE)
                        placeRowDelayedTitle.set(App.instance.getString(R.string.Команда_запланирована))
                    }
                    progressViewVisibility.set(View.GONE)
                } else {
                    cardProgressTitle.set(App.instance.getString(R.string.Работает_по_таймеру))
                    this.progressViewVisibility.set(View.VISIBLE)
                }
                if (mTimer.state == null) {
                    isTimerStateExist.set(false)
                } else {
                    timerState.update(mTimer.state)
                    isTimerStateExist.set(true)
                }
                // The timer refreshes activeProgress after the function branch, so when both
                // sources update in one call the timer's raw progress wins.
                this.activeProgress.update(mTimer.progress)
            } else {
                clearTimer()
            }
        }
        // When neither source remains, everything is reset through clearProgress.
        isAnyProgressExist.set((isTimerExist.get() == true || isFunctionExist == true))
        if (isTimerExist.get() == false && isFunctionExist == false) {
            progressViewVisibility.set(View.GONE)
            clearProgress()
        }

    }

    /**
     * Order is active, function, timer; a new list is built on each read, but it holds the same
     * objects.
     */
    val progresses: List<UIProgress> get() {
        return listOf(activeProgress, functionProgress, timerProgress)
    }

    private fun clearTimer() {
        isTimerExist.set(false)
        isTimerStateExist.set(false)
        this.cardDelayedTitleVisibility.set(View.GONE)
        // activeProgress is cleared only when its id equals the timer's. timerProgress.clear()
        // also resets the object the caller passed in, because it is held by reference.
        if (activeProgress.id == timerProgress.id) activeProgress.clear()
        timerProgress.clear()
        timerId = null
    }

    private fun clearFunctionProgress() {
        if (activeProgress.id == functionProgress.id) activeProgress.clear()
        isFunctionExist = false
        functionProgress.clear()
    }

    fun clearProgress() {
        isAnyProgressExist.set(false)
        isTimerStateExist.set(false)
        isTimerExist.set(false)
        isTimerDelayed.set(false)
        activeProgress.clear()
        timerProgress.clear()
        functionProgress.clear()
        progressViewVisibility.set(View.GONE)
        this.cardDelayedTitleVisibility.set(View.GONE)
        timerId = null
    }

    ////#endregion
}
