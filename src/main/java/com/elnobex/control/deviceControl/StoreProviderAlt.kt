/*
 * Yields the ViewModelStore of the lazily resolved owner, resolving the owner once on first use
 * and reusing it on later calls.
 */
package com.elnobex.control.deviceControl

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProviderAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
