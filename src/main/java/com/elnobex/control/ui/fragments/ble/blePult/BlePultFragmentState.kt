/*
 * Describes one screen state for linking a Bluetooth pult: drawable and string resource ids, View
 * visibility constants, the pult id, and one-shot error and navigate-back flags.
 */
package com.elnobex.control.ui.fragments.ble.blePult

import android.view.View
import com.elnobex.control.model.UIError

data class BlePultFragmentState(
    val icon: Int? = null,
    val serialNumberInputLayoutVisibility: Int? = View.VISIBLE,
    val pultTitle: Int? = null,
    val pultUUID: String? = null,
    val actionButtonText: Int? = null,
    val unlinkPultButtonVisibility: Int? = null,
    val unlinkLayoutVisibility: Int? = null,

    val uiError: UIError? = null,
    val navigateBack: Boolean? = null
)
