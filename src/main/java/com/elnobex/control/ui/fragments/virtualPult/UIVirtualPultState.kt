/*
 * Pairs an optional device state with the function pult to display.
 */
package com.elnobex.control.ui.fragments.virtualPult

import com.elnobex.control.model.functions.UIFunctionPult
import com.elnobex.control.rest.model.state.DAState

data class UIVirtualPultState(
    val state: DAState?,
    val pult: UIFunctionPult
)
