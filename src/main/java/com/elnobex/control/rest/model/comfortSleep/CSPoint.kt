/*
 * One time and temperature-index point, as held in the ComfortSleepSettings point lists.
 */
package com.elnobex.control.rest.model.comfortSleep

data class CSPoint(
        val time: Int?,
        val tempIndex: Int?
) {
    /**
     * Both fields must be present, and zero is allowed: (0, 0) passes, (5, -1) fails.
     */
    fun isValid(): Boolean {
        if (time != null && time >= 0
                && tempIndex != null && tempIndex >= 0
        ) return true
        return false
    }
}
