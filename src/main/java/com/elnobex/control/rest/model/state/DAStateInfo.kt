/*
 * Checks state info, which needs a non-empty icons list or a non-null text; an empty text string
 * still passes.
 */
package com.elnobex.control.rest.model.state

import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class DAStateInfo(
    val text: String?,
    val icons: ArrayList<String>?
) {

    fun valid(): IncorrectFormatError? {
        if (icons.isNullOrEmpty() && text == null)
            return IncorrectFormatError("stateInfo.icons == null and stateInfo.text == null")

        return null
    }
}
