/*
 * Supplies CreationExtras for view model creation, falling back to the owner's defaults when no
 * extras producer is given.
 */
package com.elnobex.control.dashboardFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The producer wins when present. Otherwise the lazy owner is resolved, and its default extras
     * are used if it has a default factory; if not, Empty is used.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { storeOwner ->
            if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
}
