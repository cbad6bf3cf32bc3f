/*
 * Groups access entries into one owner plus lists of masters and guests.
 */
package com.elnobex.control.rest.model

import java.util.ArrayList

data class UserBuildingAccessResponse(
    val owner: AccessInfo,
    val masters: ArrayList<AccessInfo>,
    val guests: ArrayList<AccessInfo>
)
