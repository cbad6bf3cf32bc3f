/*
 * Carries one access request's outcome together with its object, request id and position.
 */
package com.elnobex.control.userCabinetFragment.model

import com.elnobex.control.model.building.UIObject

class AccessRequestResult(
    val state: Boolean,
    val uiObject: UIObject,
    val requestId: Long,
    val position: Int
)
