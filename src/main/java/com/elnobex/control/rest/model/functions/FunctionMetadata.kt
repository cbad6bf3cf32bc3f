/*
 * Metadata for one function, where every field except ignorePowerOff may be null.
 */
package com.elnobex.control.rest.model.functions

import com.elnobex.control.rest.model.functions.rules.BLETagInfo

data class FunctionMetadata(
    val applyable: Boolean?,
    val hasDescription: Boolean?,
    val tag: String?,
    val parameters: FunctionParameters?,
    val bleTagInfo: BLETagInfo?,
    val isPowerOnFunction: Boolean?,
    val ignorePowerOff: Boolean,
)
