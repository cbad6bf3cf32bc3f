package com.elnobex.control.rest.model

import com.elnobex.control.rest.model.enums.PresetRootType

/**
 * Pairs a preset id with its root type and a controllable flag.
 */
data class AffectedPreset(
    val id: Long,
    val presetType: PresetRootType,
    val controllable: Boolean,
)
