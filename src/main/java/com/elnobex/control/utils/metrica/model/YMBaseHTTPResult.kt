/*
 * Holds a success flag with optional error text, which is null when omitted. Other event models
 * use it for their results.
 */
package com.elnobex.control.utils.metrica.model

data class YMBaseHTTPResult(
    val success: Boolean,
    val error: String? = null
)
