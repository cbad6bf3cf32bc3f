/*
 * Declares an enum type with no constants.
 */
package com.elnobex.control.ui.fragments.configurationOptions

enum class ConfigurationOptionsFragmentType {
}
