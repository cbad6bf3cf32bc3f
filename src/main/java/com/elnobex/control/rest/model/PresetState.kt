/*
 * A preset's settings; omitted numbers default to -1, mode to auto, while fanFlow must always be
 * passed.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.enums.DirectionEnum
import com.elnobex.control.rest.model.enums.ModeEnum

data class PresetState(
        val setTemp: Int? = -1,
        val mode: ModeEnum? = ModeEnum.auto,
        val fanSpeed: Int? = -1,
        val fanSpeedCount: Int? = -1,
        val fanFlow: DirectionEnum?
)
