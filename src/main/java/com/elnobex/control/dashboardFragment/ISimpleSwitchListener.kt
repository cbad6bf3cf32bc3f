/*
 * Generic per-item switch callback; in T lets a supertype listener serve subtypes.
 */
package com.elnobex.control.dashboardFragment

interface ISimpleSwitchListener<in T> {
    fun someSwitchChangeListener(item: T, position: Int)
}
