package com.elnobex.control.model.ui

/**
 * text is a resource ID; count defaults to 1, and equality compares all fields.
 */
data class UIText(val text: Int, val arg1: Any? = null, val arg2: Any? = null, val plural: Boolean = false, val count: Int = 1)
