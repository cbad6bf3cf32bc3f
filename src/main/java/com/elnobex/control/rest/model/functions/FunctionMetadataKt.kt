@file:JvmName("FunctionMetadataKt")

package com.elnobex.control.rest.model.functions

/**
 * The tag as [FunctionMetadataTag], or null if it is missing or unknown.
 */
val FunctionMetadata.getFormattedTag: FunctionMetadataTag?
    get() {
        if (this.tag == null) return null
        // valueOf is case-sensitive and throws on unknown names, which become null here.
        return try {
            FunctionMetadataTag.valueOf(this.tag)
        } catch (e: Exception) {
            null
        }
    }
