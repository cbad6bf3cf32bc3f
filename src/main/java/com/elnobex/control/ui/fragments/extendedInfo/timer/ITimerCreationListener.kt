/*
 * Callbacks for opening the on-time or off-time picker of a timer settings item.
 */
package com.elnobex.control.ui.fragments.extendedInfo.timer

interface ITimerCreationListener {
    fun onTimeClick(item: UIItemTimerSettings)
    fun offTimeClick(item: UIItemTimerSettings)
}
