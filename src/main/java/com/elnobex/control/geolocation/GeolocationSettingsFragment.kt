/*
 * Declares a file-private key constant for the building id.
 */
package com.elnobex.control.geolocation

private const val BUILDING_ID = "buildingId"
