package com.elnobex.control.rest.model.comfortSleep

import com.elnobex.control.rest.model.DATimer

data class ComfortSleep(
        val id: Long?,
        val title: String?,
        val targetTemp: Int?,
        val timer: DATimer?
) {
    // A mode with a timer also needs a target temperature
    fun isValid(): Boolean {
        // Id and title are always required, but a mode without a timer may lack targetTemp.
        return (id != null && title != null && (timer == null || (targetTemp != null)))
    }
}
