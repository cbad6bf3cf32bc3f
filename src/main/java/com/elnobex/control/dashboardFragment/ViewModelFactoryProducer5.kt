/*
 * Chooses the ViewModelProvider.Factory for the lazily resolved owner, and the first invoke reads
 * delegate.value and resolves the owner.
 */
package com.elnobex.control.dashboardFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * When the owner does not implement HasDefaultViewModelProviderFactory, the as? cast gives null
 * and the fragment's own default factory is returned instead.
 */
class ViewModelFactoryProducer5(
    private val fragment: Fragment,
    private val delegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    // Prefer the owner's default factory, otherwise fall back to the fragment's
    override fun invoke(): ViewModelProvider.Factory =
        (delegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
