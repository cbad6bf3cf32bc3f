/*
 * Yields the ViewModelStore of the lazily held owner, where the first invoke resolves the owner
 * and later ones reuse it.
 */
package com.elnobex.control.dashboardFragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProducer8(
    private val delegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        delegate.value.viewModelStore
}
