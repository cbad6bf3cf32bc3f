/*
 * Receives a default radius and a user-dragged radius, both in pixels.
 */
package com.elnobex.control.radiusView

interface RadiusViewChangeListener {

    fun onRadiusChangingInProgress(baseRadius: Int, userRadius: Int)
    fun onRadiusChanged(baseRadius: Int, userRadius: Int)

}
