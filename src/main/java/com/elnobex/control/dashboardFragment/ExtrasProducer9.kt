/*
 * Supplies CreationExtras for ViewModel creation, from an explicit producer if one was given, else
 * from the lazily resolved store owner.
 */
package com.elnobex.control.dashboardFragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProducer9(
    private val extrasProducer: Function0<CreationExtras>?,
    private val delegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Explicit extras first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: delegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    // This branch runs only when extrasProducer is null, because its result is
                    // non-null, and delegate.value resolves the owner on first read.
                    owner.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
            }
}
