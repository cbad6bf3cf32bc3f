package com.elnobex.control.rest.google

/**
 * Адреса полученные от API Google
 */
data class GooglePrediction(
    val description: String?,
    val place_id: String?,
    val types: ArrayList<String>?,
    val structured_formatting: GoogleStructuredFormatting?,
)
