/*
 * Titled group of place previews in a building, with its own places count and a pinned flag.
 */
package com.elnobex.control.rest.model

import java.util.ArrayList

data class Group(
    val id: Long,
    val buildingId: Long,
    val title: String,
    val places: ArrayList<PlacePreview>,
    val placesCount: Int,
    val pinned: Boolean
)
