/*
 * Gives the geo states: inside, outside, or still searching.
 */
package com.elnobex.control.rest.model.enums

enum class GeoStateType {
    inside,
    outside,
    searching
}
