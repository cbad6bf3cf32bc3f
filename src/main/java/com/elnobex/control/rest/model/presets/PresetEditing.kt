/*
 * Holds an optional device state, title and untyped conflict-resolution value for editing a
 * preset.
 */
package com.elnobex.control.rest.model.presets

import com.elnobex.control.rest.model.state.DAStateSettings

data class PresetEditing(
    val deviceState: DAStateSettings?,
    val title: String?,
    val conflictResolveData: Any?
)
