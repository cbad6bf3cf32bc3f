/*
 * Callbacks a schedule view uses to report interval edits, creations, clicks and time changes by
 * uuid with start and end values, and to lock or unlock the UI.
 */
package com.elnobex.control

interface ScheduleViewEventListener {
    fun timeChange(uuid: String, isStart: Boolean, blackOnly: Boolean, start: Int, end: Int)
    fun editInterval(uuid: String, start: Int, end: Int)
    fun newIntervalCreated(uuid: String, start: Int, end: Int)
    fun newIntervalClick(uuid: String, start: Int, end: Int)
    fun editIntervalClick(uuid: String, start: Int, end: Int)
    fun lockUI()
    fun unlockUI()
}
