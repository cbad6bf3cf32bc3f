/*
 * Returns the same fragment instance, captured at construction, on every call.
 */
package com.elnobex.control.deviceControl

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
