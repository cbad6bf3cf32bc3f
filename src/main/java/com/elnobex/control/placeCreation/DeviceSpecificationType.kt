/*
 * The three specification levels a device list can show, passed to DeviceBrandAdapter.refreshList.
 */
package com.elnobex.control.placeCreation

enum class DeviceSpecificationType {
    brand, model, series
}
