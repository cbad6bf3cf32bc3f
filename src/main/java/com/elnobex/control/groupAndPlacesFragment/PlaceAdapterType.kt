/*
 * Two list modes: groups together with places, or places only.
 */
package com.elnobex.control.groupAndPlacesFragment

enum class PlaceAdapterType {
    GROUP_AND_PLACES,
    PLACES_ONLY
}
