/*
 * Holds one content entry of a conflict, with a title, an attributed line, state info or a time in
 * minutes, and formats that time as hours and minutes.
 */
package com.elnobex.control.rest.model.conflicts

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.state.DAStateInfo

data class ConflictContent(
    val title: String?,
    val lineContent: AttributedText?,
    val stateContent: DAStateInfo?,
    val timeContent: Int?
) {

    fun getTitleForTimeContent(): String? {
        // A null time gives a null title.
        val totalMinutes: Int = timeContent ?: return null
        val hoursInt: Int = totalMinutes / 60
        val minutesInt: Int = totalMinutes % 60

        // For 125 minutes this gives 2 hours and 5 minutes, each padded to two digits, so "02:05";
        // 100 or more hours keep all their digits.
        val hours: String =
            if (hoursInt < 10) {
                "0$hoursInt"
            } else {
                "$hoursInt"
            }
        val minutes: String =
            if (minutesInt < 10) {
                "0$minutesInt"
            } else {
                "$minutesInt"
            }

        return "$hours:$minutes"
    }

    fun valid(): IncorrectFormatError? {
        return null
    }
}
