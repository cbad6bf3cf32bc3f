/*
 * Deferred text: a resource id with optional format arguments or a plural count, turned into a
 * String by getString.
 */
package com.elnobex.control.model.ui

import android.content.Context

data class UIText(val text: Int, val arg1: Any? = null, val arg2: Any? = null, val plural: Boolean = false, val count: Int = 1)

fun UIText.getString(context: Context): String {
    return when {
        // Plural takes priority over the arguments, and count is passed both to choose the plural
        // form and as its format argument. arg2 is used only when arg1 is also set.
        plural -> context.resources.getQuantityString(text, count, count)
        arg1 != null && arg2 != null -> context.getString(text, arg1, arg2)
        arg1 != null -> context.getString(text, arg1)
        else -> context.getString(text)
    }
}
