/*
 * Callback reporting a changed sleep interval as both a label and a number of minutes.
 */
package com.elnobex.control.ui.views

interface IComfortSleepGraphListener {
    fun onSleepIntervalChanged(value: String, minutes: Int)
}
