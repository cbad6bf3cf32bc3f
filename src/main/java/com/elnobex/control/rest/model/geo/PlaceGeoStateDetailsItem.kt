/*
 * Groups a title with a mutable list of DAStateDetailsItem entries.
 */
package com.elnobex.control.rest.model.geo

import com.elnobex.control.rest.model.state.DAStateDetailsItem

data class PlaceGeoStateDetailsItem(
    val title: String,
    val stateDetails : ArrayList<DAStateDetailsItem>
)
