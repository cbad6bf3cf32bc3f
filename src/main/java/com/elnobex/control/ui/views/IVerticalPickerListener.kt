/*
 * Callback for a changed picker value, passing its label, its raw number and two min/max flags.
 */
package com.elnobex.control.ui.views

interface IVerticalPickerListener {
    fun onValueChanged(value: String, rawValue: Int, isMin: Boolean, isMax: Boolean)
}
