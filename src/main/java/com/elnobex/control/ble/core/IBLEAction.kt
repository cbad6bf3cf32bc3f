/*
 * Declares an action that exposes the UUID string of its process.
 */
package com.elnobex.control.ble.core

interface IBLEAction {
    val processUUID: String
}
