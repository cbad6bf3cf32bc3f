package com.elnobex.control.utils

/**
 * Both buttons get the same kind of string payload, one callback per button.
 */
interface BaseDialogListener {
    fun positiveButtonClickListener(data: String)
    fun negativeButtonClickListener(data: String)
}
