/*
 * A single process-wide slot for one IFunction, null until assigned.
 */
package com.elnobex.control.ui.fragments.comfortSleep

import com.elnobex.control.model.functions.IFunction

object ComfortSleepStorage {
    var lastFunction: IFunction? = null

}
