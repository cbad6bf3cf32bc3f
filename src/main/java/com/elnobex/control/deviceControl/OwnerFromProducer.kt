/*
 * Adapts an owner producer to Function0 and calls the producer again on every invoke.
 */
package com.elnobex.control.deviceControl

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFromProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
