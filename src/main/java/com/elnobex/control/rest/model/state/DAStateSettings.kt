/*
 * Holds a device's on/off flag and function list; clone builds a new instance and calls clone on
 * each function.
 */
package com.elnobex.control.rest.model.state

import com.elnobex.control.rest.model.functions.FunctionControlBasic

data class DAStateSettings(
    val isOn: Boolean?,
    val functions: List<FunctionControlBasic>?
)
{
    fun clone(): DAStateSettings {
        return DAStateSettings(
            isOn = isOn,
            functions = functions?.map { it.clone() } ?: ArrayList())
    }
}
