/*
 * Returns the fragment it was built with.
 */
package com.elnobex.control.dashboardFragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
