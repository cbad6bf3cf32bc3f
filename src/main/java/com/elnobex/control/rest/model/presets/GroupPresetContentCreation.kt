/*
 * Holds one place's entry in a group preset, with an optional preset id and device state.
 */
package com.elnobex.control.rest.model.presets

import com.elnobex.control.rest.model.state.DAStateSettings

data class GroupPresetContentCreation (
    var presetId: Long?,
    var deviceState: DAStateSettings?,
    var placeId: Long
) {
    /**
     * Sets both fields together, so null clears them; placeId stays fixed.
     */
    fun update(presetId: Long?, deviceState: DAStateSettings?) {
        this.presetId = presetId
        this.deviceState = deviceState
    }
}
