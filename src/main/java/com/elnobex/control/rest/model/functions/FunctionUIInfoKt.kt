/*
 * Maps the raw controlType string to a FunctionControlType, or null.
 */
@file:JvmName("FunctionUIInfoKt")

package com.elnobex.control.rest.model.functions

val FunctionUIInfo.formattedControlType: FunctionControlType?
    get() {
        controlType ?: return null
        return try {
            FunctionControlType.valueOf(controlType)
        } catch (ex: Exception) {
            null
        }
    }
