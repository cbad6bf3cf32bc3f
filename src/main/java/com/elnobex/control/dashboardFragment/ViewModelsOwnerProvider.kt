/*
 * Delegates to the given producer on each call, so each call may yield a different owner.
 */
package com.elnobex.control.dashboardFragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
