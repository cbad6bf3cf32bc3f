/*
 * Lists the two confirmation modes: forced creation or default.
 */
package com.elnobex.control.placeCreation.confirmDeviceCreation

enum class PlaceConfirmationType {
    FORCE_CREATION,
    DEFAULT
}
