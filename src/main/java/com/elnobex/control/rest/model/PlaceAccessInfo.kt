/*
 * Pairs a place's id and title with a mutable access flag.
 */
package com.elnobex.control.rest.model

data class PlaceAccessInfo(val id: Long, val title: String, var access: Boolean)
