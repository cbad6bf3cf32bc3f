/*
 * Carries the title and per-place entries for editing a group preset.
 */
package com.elnobex.control.rest.model.presets

data class GroupPresetEditing (val title: String,
    val content: List<GroupPresetContentCreation>
)
