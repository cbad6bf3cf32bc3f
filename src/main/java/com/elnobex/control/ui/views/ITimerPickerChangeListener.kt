/*
 * Callback reporting the timer picker's new value in minutes.
 */
package com.elnobex.control.ui.views

interface ITimerPickerChangeListener {
    fun onValueChanged(minutes: Int)
}
