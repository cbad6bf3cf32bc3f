/*
 * Keeps the last configuration-option session in one process-wide object, so a screen can restore
 * its identifier, type, option list and chosen result.
 */
package com.elnobex.control.ui.fragments.configurationOptions

import com.elnobex.control.model.UIConfigurationOption
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.ui.fragments.virtualPult.VirtualPultStorage

object ConfigurationOptionStorage {

    var inited = false
    var lastIdentifier: Long? = null
    var lastType: ConfigurationOptionType? = null
    var lastConfigurationOptions: ArrayList<Any>? = null
    var lastResult: ConfigurationOptionResult? = null

    val lastOptions: ArrayList<Any>? get() = lastConfigurationOptions

    fun setResult(option: UIConfigurationOption) {
        lastResult = option.selectedResult
    }

    /**
     * lastIdentifier and lastType survive this reset; only the init flag, options and result are
     * cleared, together with the virtual pult's last state.
     */
    fun clear() {
        inited = false
        lastConfigurationOptions = null
        lastResult = null

        VirtualPultStorage.clearLastState()
    }
}
