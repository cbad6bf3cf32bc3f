/*
 * Holds a country list plus an optional current country, both nullable.
 */
package com.elnobex.control.rest.model.counries

data class CountriesResponse(
    val currentCountry: Country?,
    val countries: ArrayList<Country>?
)
