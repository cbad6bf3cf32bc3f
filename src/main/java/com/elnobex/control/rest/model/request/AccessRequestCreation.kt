/*
 * Mutable holder filled by assigning properties after construction; every field starts null except
 * places, which starts as an empty list.
 */
package com.elnobex.control.rest.model.request

import com.elnobex.control.rest.model.enums.AccessType

class AccessRequestCreation {
    var access: AccessType? = null
    var buildingId: Long? = null
    var places: ArrayList<Long> = arrayListOf()
    var email: String? = null
    var phone: String? = null
}
