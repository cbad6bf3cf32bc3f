/*
 * Enum with two values that tell creating a group preset apart from editing one.
 */
package com.elnobex.control.placePresetsAndGroupPresets.model

enum class GroupPresetActionType{CREATE, EDIT}
