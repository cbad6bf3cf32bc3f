/*
 * Wraps one place preset in a read-only property as an event object.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.model.UIPlacePreset

class PresetCreationEvent(val preset: UIPlacePreset) {
}
