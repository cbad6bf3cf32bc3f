/*
 * Holds a required group title and place ids, with an optional building id.
 */
package com.elnobex.control.rest.model.request

class GroupCreation(
    val buildingId: Long?,
    val title: String,
    val places: List<Long>
)
