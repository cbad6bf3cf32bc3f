/*
 * Request data for a single-place preset; deviceState and presetId default to null when omitted.
 */
package com.elnobex.control.rest.model.presets

import com.elnobex.control.rest.model.state.DAStateSettings

data class PresetCreation(
    var title: String,
    val placeId: Long,
    var pinned: Boolean,
    val deviceState: DAStateSettings? = null,
    val presetId: Long? = null
)
