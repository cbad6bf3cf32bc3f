package com.elnobex.control.deviceControl

/** Told by SpeedProgressView when the user picks a speed step. */
interface IDSpeedListener {
    fun speedChanged(speed: Int)
}
