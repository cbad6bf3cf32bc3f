/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.elnobex.control.deviceControl

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
