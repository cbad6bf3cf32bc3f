/*
 * Holds the UI state of one timer. update copies the id and state from a DATimer. The progress
 * object is replaced only when a different id arrives, and clearTimer resets the timer.
 */
package com.elnobex.control.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.DATimer

class UITimer {

    var timerId: Long = -1L
    var state: UIStateInfo = UIStateInfo()
    var timerProgress: UIProgress = UIProgress()
    var delayedText = ObservableField<String>(App.instance.getString(R.string.Команда_запланирована))

    /**
     * Returns the observable of whichever progress object is current, so callers should fetch it
     * again after updateTimerProgress swaps objects.
     */
    fun running(): ObservableBoolean = timerProgress.running
    fun delayed(): ObservableBoolean = timerProgress.delayed

    fun update(timer: DATimer) {
        timer.id?.let { id -> timerId = id }
        timer.state?.let { state.update(it) }
    }

    fun updateTimerProgress (uiProgress: UIProgress) {
        // With the same id, the existing object and its bound observables are kept.
        if (timerProgress.id == uiProgress.id) return
        timerProgress = uiProgress
    }

    fun clearTimer() {
        // Restores the initial -1 id.
        timerId = -1L
        timerProgress.clear()
    }
}
