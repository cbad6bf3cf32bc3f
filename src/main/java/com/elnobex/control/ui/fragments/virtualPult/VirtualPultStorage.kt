/*
 * Process-wide singleton that keeps the most recent DAState and DAStateSettings in public mutable
 * fields; clearLastState resets both together.
 */
package com.elnobex.control.ui.fragments.virtualPult

import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateSettings

object VirtualPultStorage {

    var lastState: DAState? = null
    var lastStateSettings: DAStateSettings? = null

    /**
     * True only when both values are present; either one alone counts as missing.
     */
    fun hasSettings(): Boolean {
        return lastState != null && lastStateSettings != null
    }

    fun clearLastState() {
        lastState = null
        lastStateSettings = null
    }
}
