/*
 * Names the screen modes that ExtendedInfoFragment can open in.
 */
package com.elnobex.control.ui.fragments.extendedInfo

enum class ExtendedInfoEnum {
    PRESET, GROUP_PRESET, PRESET_CREATION, UNKNOWN;
}
