package com.elnobex.control.rest.model

/**
 * Returns place previews and groups together; neither list may be null.
 */
data class AllPlacesAndGroupsResponse(
    val places: ArrayList<PlacePreview>,
    val groups: ArrayList<Group>,
)
