/*
 * Describes one place inside a group preset, with that place's device state, functions and state
 * details, and checks the place and its device state.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.functions.FunctionControlBasic
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateDetailsItem

import java.util.ArrayList

data class GroupPresetContent(
    /** Помещение из группы*/
    val placeId: Long?,
    val placeTitle: String?,
    val deviceState: DAState?,
    val functions: ArrayList<FunctionControlBasic>?,
    /** Детали состояния устройства*/
    val deviceStateDetails: ArrayList<DAStateDetailsItem>?,
) {
    /**
     * Null means valid. An empty placeTitle fails like a null one. An error from
     * deviceState.valid() is returned unchanged, and GroupPreset.valid then prefixes it with the
     * preset id.
     */
    fun valid(): IncorrectFormatError? {
        if (placeId == null || placeTitle.isNullOrEmpty()) return IncorrectFormatError("placeId или placeTitle == null")
        if (deviceState == null) return IncorrectFormatError("deviceState == null")
        deviceState.valid()?.let { return it }
        functions.isNullOrEmpty()
        deviceStateDetails.isNullOrEmpty()
        return null
    }
}
