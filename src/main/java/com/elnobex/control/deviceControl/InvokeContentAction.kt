/*
 * Runs the function carried by an event when getContentIfNotHandled returns it; a null result does
 * nothing.
 */
package com.elnobex.control.deviceControl

import com.elnobex.control.MEvent

object InvokeContentAction : (MEvent<(() -> Unit)?>) -> Unit {
    override fun invoke(it: MEvent<(() -> Unit)?>) {
        it.getContentIfNotHandled()?.invoke()
    }
}
