/*
 * Holds an identification check outcome: a success flag, error text and a nullable response.
 */
package com.elnobex.control.ui.fragments.auth.identification

import com.elnobex.control.rest.model.auth.IdentificationCheckResponse

data class UIIdentificationResult(
    val success: Boolean,
    val errorDescription: String,
    val result: IdentificationCheckResponse?
)
