/*
 * Holds a single nullable city string, with no other fields or logic.
 */
package com.elnobex.control.rest.model.climateOnline

data class DACityCreationData(
        val city: String?
)
