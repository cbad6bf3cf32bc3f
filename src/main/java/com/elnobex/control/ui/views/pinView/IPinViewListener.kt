package com.elnobex.control.ui.views.pinView

/**
 * Implemented by whoever needs the PIN once the user enters it.
 */
interface IPinViewListener {
    /**
     * Callback when the PIN has been set
     * @param pin The pin entered by the user
     */
    fun onPinSet(pin: String)
}
