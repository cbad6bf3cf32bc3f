/*
 * Callback for a tapped row, with its text and specification type.
 */
package com.elnobex.control.placeCreation

interface SimpleClickListener {
    fun onItemClick(data: String, type: DeviceSpecificationType)
}
