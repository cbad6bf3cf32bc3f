/*
 * Callbacks that report when the user picks an option, a pult option or a schedule time item.
 */
package com.elnobex.control.ui.fragments.configurationOptions

import com.elnobex.control.model.UIConfigurationOption
import com.elnobex.control.model.schedule.UIScheduleTimeSettingsItem

interface ConfigurationOptionsListener {

    fun selectOption(option: UIConfigurationOption)
    fun selectPultOption(option: UIConfigurationOption)
    fun selectTime(item: UIScheduleTimeSettingsItem)

}
