/*
 * Holds a login string together with a list of building strings.
 */
package com.elnobex.control.rest.model.users

data class VRFInfo(
    val login: String,
    val buildings: ArrayList<String>
)
