/*
 * Pairs each conflict action kind with a button style resource id.
 */
package com.elnobex.control.rest.model.enums

import com.elnobex.control.R

enum class ConflictActionTypeEnum(val style: Int) {
    PRIMARY(R.style.Button_Active),
    DESTRUCTIVE(R.style.Button_Delete),
    SECONDARY(R.style.Button_Secondary),
}
