/*
 * Holds the loading flag that the VRF screen's layout observes through data binding.
 */
package com.elnobex.control.userCabinetFragment.vrf

import androidx.databinding.ObservableBoolean

class VRFFragmentScreenState {
    private val isLoading = ObservableBoolean(false)

    fun isLoading(): ObservableBoolean = isLoading
}
