package com.elnobex.control.rest.google

/**
 * Адреса полученные от API Google
 */
data class GoogleStructuredFormatting(
    val main_text: String?,
    val secondary_text: String?
)
