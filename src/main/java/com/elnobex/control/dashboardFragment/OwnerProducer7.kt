/*
 * Casts each result of an untyped producer to ViewModelStoreOwner, and any other result throws
 * ClassCastException.
 */
package com.elnobex.control.dashboardFragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducer7(
    private val ownerProducer: Function0<Any>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as ViewModelStoreOwner
}
