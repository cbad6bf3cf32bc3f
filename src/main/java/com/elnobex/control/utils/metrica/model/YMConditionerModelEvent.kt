/*
 * Carries a conditioner's brand, series and model as plain strings.
 */
package com.elnobex.control.utils.metrica.model

data class YMConditionerModelEvent(
    val brand: String,
    val series: String,
    val model: String
)
