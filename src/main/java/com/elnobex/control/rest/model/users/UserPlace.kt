/*
 * Pairs a place id with its title, as listed in AccessRequest.places.
 */
package com.elnobex.control.rest.model.users

data class UserPlace(
    val id: Long,
    val title: String
)
