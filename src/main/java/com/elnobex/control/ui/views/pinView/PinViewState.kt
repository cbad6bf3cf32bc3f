/*
 * Enumerates three states, DEFAULT, ERROR and SUCCESS, for the PIN view.
 */
package com.elnobex.control.ui.views.pinView

enum class PinViewState {
    DEFAULT, ERROR, SUCCESS
}
