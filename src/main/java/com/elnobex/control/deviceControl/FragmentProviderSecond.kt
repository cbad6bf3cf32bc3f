/*
 * Each invoke returns the fragment captured when this was built.
 */
package com.elnobex.control.deviceControl

import androidx.fragment.app.Fragment

class FragmentProviderSecond(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
