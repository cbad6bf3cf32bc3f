/*
 * Callback contract for dialog buttons: implementers must handle positive and negative clicks,
 * while every other callback defaults to a no-op and can be overridden as needed.
 */
package com.elnobex.control.utils

import android.view.View

interface BaseDialogListener {
    fun positiveButtonClickListener(data: String?)
    fun negativeButtonClickListener(data: String?)

    fun onAgreeButtonPressed(isTrue: Boolean, value: String?, customView: View?) {}
    fun onCancel() {}
    fun onPositiveButtonPressed(value: String?) {}
    fun onNeutralButtonPressed() {}
    fun onHtmlLinkPressed() {}
}
