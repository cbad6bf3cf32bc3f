/*
 * The two kinds a UIProperty can carry, each naming a navigation target.
 */
package com.elnobex.control.model.ui

enum class UIPropertyType {

    NAVIGATE_TO_OBJECT_CREATION, NAVIGATE_TO_OBJECT_SETTINGS
}
