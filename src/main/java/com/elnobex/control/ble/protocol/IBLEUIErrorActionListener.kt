/*
 * Error-action callbacks, each with an empty default body, so implementers override only what they
 * need.
 */
package com.elnobex.control.ble.protocol

interface IBLEUIErrorActionListener {
    fun switchToServerControl() {}
    fun tryAgain() {}
    fun openBLESettings() {}
    fun requestPermissionAgain() {}
    fun dismiss() {}
}
