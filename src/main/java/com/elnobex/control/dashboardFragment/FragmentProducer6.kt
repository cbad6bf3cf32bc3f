/*
 * Returns the same fragment it was constructed with on every invocation.
 */
package com.elnobex.control.dashboardFragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer6(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
