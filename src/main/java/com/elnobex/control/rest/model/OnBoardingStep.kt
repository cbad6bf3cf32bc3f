/*
 * Holds one onboarding step. Only title may be null.
 */
package com.elnobex.control.rest.model

data class OnBoardingStep(
    val title: String?,
    val description: String,
    val type: String,
    val url: String,
    val name: String
)
