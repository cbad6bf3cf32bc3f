/*
 * Error message with an update flag that defaults to false.
 */
package com.elnobex.control.rest.baseModel

data class BaseErrorBody(
    val message: String,
    val updateRequired: Boolean = false
)
