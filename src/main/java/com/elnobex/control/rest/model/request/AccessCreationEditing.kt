/*
 * Holds an optional access type, a list of place ids and a mutable comment.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.enums.AccessType

class AccessCreationEditing(
    val access: AccessType?,
    val places: List<Long>?,
    var comment: String?
)
