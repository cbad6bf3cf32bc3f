/*
 * Fills a helper dialog's title, description and icon from a ControlActionType. The field defaults
 * are always overwritten in init.
 */
package com.elnobex.control.model.ui

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R

class ControlActionHelperDialogState(type: ControlActionType){

    val title = ObservableField<String>("")
    val description = ObservableField<String>("")
    val icon = ObservableInt(R.drawable.ic_comfort_sleep_active_100)

    init {
        title.set(type.title)
        description.set(type.description)
        icon.set(type.icon)
    }
}
