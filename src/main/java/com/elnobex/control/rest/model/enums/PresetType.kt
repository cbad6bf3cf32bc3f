/*
 * Separates user-defined presets from the three built-in preset kinds.
 */
package com.elnobex.control.rest.model.enums

enum class PresetType { user,
    powerful,
    economy,
    streamer
}
