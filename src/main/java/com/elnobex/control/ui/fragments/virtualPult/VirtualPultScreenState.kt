/*
 * Immutable screen state for the virtual pult view, whose four fields all default to null until
 * set.
 */
package com.elnobex.control.ui.fragments.virtualPult

import com.elnobex.control.model.functions.UIFunctionPult

data class VirtualPultScreenState(
    val loading: Boolean?         = null,
    val pult: UIFunctionPult?     = null,
    val success: Boolean?         = null,
    val navigateBack: Boolean?    = null,
)
