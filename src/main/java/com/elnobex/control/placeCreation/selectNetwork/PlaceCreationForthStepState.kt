/*
 * Holds the observable fields that a data-bound screen reads to show the chosen network's SSID,
 * the password field, the next button and a loading overlay. processWiFi fills these fields from a
 * selected network, and loading swaps the overlay with the next button. resetState restores the
 * starting values for every field except the offline-mode button and the loading description.
 */
package com.elnobex.control.placeCreation.selectNetwork

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.model.UIWifiNetwork

class PlaceCreationForthStepState {
    val ssidText = ObservableField<String>()
    val passwordFieldVisibility = ObservableInt(View.VISIBLE)
    val nextButtonEnable = ObservableBoolean(false)
    val offlineModeButtonVisibility = ObservableInt(View.GONE)
    val loadingLayoutVisibility = ObservableInt(View.GONE)
    val loadingDescription = ObservableInt(R.string.Подключение_к_устройству)
    val nextButtonVisibility = ObservableInt(View.VISIBLE)

    fun processBLEState() {
        offlineModeButtonVisibility.set(View.GONE)
    }

    fun processWiFi(wifi: UIWifiNetwork) {
        ssidText.set(wifi.ssid.get())
        passwordFieldVisibility.set(wifi.isSecureIconVisibility.get())
        // Open networks need no password, so next is enabled at once; for secure networks it stays
        // disabled here.
        nextButtonEnable.set(!wifi.secure)
    }

    fun resetState() {
        ssidText.set("")
        passwordFieldVisibility.set(View.VISIBLE)
        nextButtonEnable.set(false)
        loadingLayoutVisibility.set(View.GONE)
        nextButtonVisibility.set(View.VISIBLE)
    }

    fun loading(loading: Boolean) {
        // The overlay and the next button are always opposite: true gives VISIBLE/GONE, and false
        // gives GONE/VISIBLE.
        loadingLayoutVisibility.set(if (loading) View.VISIBLE else View.GONE)
        nextButtonVisibility.set(if (loading) View.GONE else View.VISIBLE)
    }

    fun processChangeWiFiByServer() {
        offlineModeButtonVisibility.set(View.GONE)
    }
}
