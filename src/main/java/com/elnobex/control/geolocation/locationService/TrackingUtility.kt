/*
 * Provides stateless helpers for location tracking: permission checks through EasyPermissions, and
 * formatting or picking from a list of Location results.
 */
package com.elnobex.control.geolocation.locationService

import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Build
import pub.devrel.easypermissions.EasyPermissions

object TrackingUtility {
    const val CHANNEL_ID = "channel_01"
    const val KEY_LOCATION_UPDATES_REQUESTED = "location-updates-requested"
    const val KEY_LOCATION_UPDATES_RESULT = "location-update-result"

    /**
     * Returns true only when foreground location is granted and, on Android 10 and later,
     * background location is granted as well.
     */
    fun hasAllLocationPermissions(context: Context) =
        hasLocationPermissions(context) && hasBackgroundLocationPermission(context)

    /**
     * EasyPermissions returns true only if every listed permission is granted, so this needs both
     * the fine and the coarse permission.
     */
    fun hasLocationPermissions(context: Context) =
        EasyPermissions.hasPermissions(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    /**
     * Android versions before 10 (Q) have no separate background permission, so on them this check
     * counts as granted.
     */
    fun hasBackgroundLocationPermission(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            true
        }

    /**
     * An empty list gives a fixed placeholder text; otherwise each location becomes "(lat, lng)"
     * on its own line, so the result ends with a newline.
     */
    fun getLocationResultText(locations: List<Location>): String {
        return if (locations.isEmpty()) {
            "Неизвестная локация"
        } else {
            val sb = StringBuilder()
            for (location in locations) {
                sb.append("(")
                sb.append(location.latitude)
                sb.append(", ")
                sb.append(location.longitude)
                sb.append(")")
                sb.append("\n")
            }
            sb.toString()
        }
    }

    /**
     * Returns the first location, or null for an empty list, which is the same as firstOrNull().
     */
    fun getCoordinates(locations: List<Location>): Location? {
        return if (locations.isEmpty()) {
            null
        } else {
            locations.first()
        }
    }
}
