/*
 * Describes a copied device state: the on/off flag, an optional list of function controls, and
 * non-null state info.
 */
package com.elnobex.control.rest.model.schedules.copySettings

import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.state.DAStateInfo

data class StateSettingsCopyResult(
    val isOn: Boolean,
    val functions: List<FunctionControlBasic>?,
    val stateInfo: DAStateInfo,
)
