/*
 * Three view states, each with the integer index used by the backgroundState attribute.
 */
package com.elnobex.control.ui.views.layouts

enum class ViewState(val index: Int) {
    ACTIVE(1), INACTIVE(2), DISABLED(3)
}
