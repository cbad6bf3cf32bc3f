/*
 * Wraps a single Boolean flag that switches the geo mode trigger.
 */
package com.elnobex.control.rest.model.geo.request

data class ChangeGeoModeTriggerRequest (
    val isOn: Boolean
)
