/*
 * Carries activation key data, with a field check and a test of whether the key is active.
 */
package com.elnobex.control.rest.model.device

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import java.util.Date

data class ActivationKeyInfo(
    val unlimited: Boolean?,
    val date: Date?,
    val key: String?
) {
    /**
     * Returns null if usable, otherwise the error from the first failed check; unlimited is
     * checked before key.
     */
    fun valid(): IncorrectFormatError? {
        if (unlimited == null) return IncorrectFormatError("ActivationKeyInfo.unlimited flag is null")
        if (key.isNullOrEmpty()) return IncorrectFormatError("ActivationKeyInfo.Key is null")
        return null
    }

    /**
     * Any non-null date counts, whatever its value.
     */
    fun active() = unlimited == true || date != null
}
