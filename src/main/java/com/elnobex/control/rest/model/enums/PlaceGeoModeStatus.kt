/*
 * Gives the geo-mode states of a place: off, manual, preset, not_used.
 */
package com.elnobex.control.rest.model.enums

enum class PlaceGeoModeStatus {
    off,
    manual,
    preset,
    not_used
}
