/*
 * Holds a single nullable licenseKey string and nothing else.
 */
package com.elnobex.control.rest.model.climateOnline

data class DALicenseKeyActivationData (
        val licenseKey: String?
)
