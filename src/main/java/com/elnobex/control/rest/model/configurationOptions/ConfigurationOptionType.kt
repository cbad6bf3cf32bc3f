/*
 * Configuration option kinds. name() returns these lowercase spellings exactly.
 */
package com.elnobex.control.rest.model.configurationOptions

enum class ConfigurationOptionType {
    preset,
    group_preset,
    schedule,
    geo_mode,
    unknown
}
