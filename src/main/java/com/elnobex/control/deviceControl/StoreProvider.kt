/*
 * Returns the owner's ViewModelStore, which makes the lazy owner resolve on the first call and
 * reuse that owner afterwards.
 */
package com.elnobex.control.deviceControl

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
