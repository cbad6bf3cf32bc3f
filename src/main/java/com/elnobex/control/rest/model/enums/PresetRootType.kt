/*
 * Tells whether a preset applies to a single item or to a group.
 */
package com.elnobex.control.rest.model.enums

enum class PresetRootType {
    single,
    group
}
