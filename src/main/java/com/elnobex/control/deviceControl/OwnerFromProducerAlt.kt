/*
 * Wraps an owner producer as a Function0, running the producer afresh on each invoke.
 */
package com.elnobex.control.deviceControl

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFromProducerAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer()
}
