/*
 * Carries a new group preset's title, building, pin flag and entries.
 */
package com.elnobex.control.rest.model.presets

data class GroupPresetCreation(var title: String,
    var buildingId: Long?,
    val pinned: Boolean,
    val content: List<GroupPresetContentCreation>
)
