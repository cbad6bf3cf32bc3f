/*
 * A single shared no-argument action whose invoke does nothing.
 */
package com.elnobex.control.deviceControl

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
