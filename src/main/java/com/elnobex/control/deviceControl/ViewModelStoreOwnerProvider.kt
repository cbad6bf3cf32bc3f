/*
 * Calls the wrapped producer anew on every invoke; nothing is cached here.
 */
package com.elnobex.control.deviceControl

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
