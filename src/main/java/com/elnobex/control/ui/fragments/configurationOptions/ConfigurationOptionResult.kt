/*
 * Models the outcome of picking a configuration option as a closed set of cases: manual settings
 * with an optional state and time range, a preset by id with its state, a group preset by id, or
 * an error.
 */
package com.elnobex.control.ui.fragments.configurationOptions

import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateSettings

sealed class ConfigurationOptionResult {

    class Manual(
        val stateSettings: DAStateSettings? = null,
        val state: DAState? = null,
        val startTime: Int? = null,
        val endTime: Int? = null
    ) : ConfigurationOptionResult()

    class Preset(
        val id: Long,
        val state: DAState,
        val startTime: Int? = null,
        val endTime: Int? = null
    ) : ConfigurationOptionResult()

    class GroupPreset(val id: Long) : ConfigurationOptionResult()

    class Error : ConfigurationOptionResult()
}
