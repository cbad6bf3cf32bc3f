/*
 * Process-wide singleton carrying the object-creation form state and the manual-search result
 * between screens; clearState resets each stored value and the form state, except the form's time
 * zone.
 */
package com.elnobex.control.objectsFragment.objectCreation

import com.elnobex.control.rest.model.geo.GeoCoordinates
import java.util.TimeZone

object ObjectCreationStorage {
    val lastState = ObjectCreationState()
    var coordinates : GeoCoordinates? = null
    var address : String? = null
    var isManualSearchSuccess = false
    var title : String? = null
    var timeZone : TimeZone? = null

    fun clearState() {
        lastState.clearState()
        isManualSearchSuccess = false
        address = null
        coordinates = null
        title = null
        timeZone = null
    }
}
