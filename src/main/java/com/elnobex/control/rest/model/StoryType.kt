/*
 * Lists two story kinds, while Story and StoryItem keep types as strings.
 */
package com.elnobex.control.rest.model

enum class StoryType {
    ENERGY_CONSUMPTION,
    DEFAULT
}
