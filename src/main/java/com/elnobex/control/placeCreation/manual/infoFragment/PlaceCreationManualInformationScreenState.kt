/*
 * Holds data-binding observables for the manual information screen: visibilities, the save
 * button's enabled state and text resource, and the Wi-Fi button's enabled state. Each method
 * moves the screen to a step or outcome by setting several observables together. The plain
 * isDeviceConnect flag remembers a successful connection, so a later lastStepState enables saving
 * only if successDeviceConnection ran before it.
 */
package com.elnobex.control.placeCreation.manual.infoFragment

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.elnobex.control.R

class PlaceCreationManualInformationScreenState {

    var isDeviceConnect: Boolean = false

    /**
     * With isDeviceConnect still false, the save button is disabled until successDeviceConnection
     * sets it.
     */
    fun lastStepState() {
        saveButtonEnable.set(isDeviceConnect)
        saveButtonText.set(R.string.Сохранить)
        goToWiFiEnable.set(true)
    }

    fun prevStep() {
        saveButtonText.set(R.string.Далее)
    }

    fun successDeviceConnection() {
        isDeviceConnect = true
        saveButtonEnable.set(true)
        helpIconVisibility.set(View.GONE)
    }

    fun successDeviceCreation() {
        pointViewVisible.set(View.INVISIBLE)
        actionButtonVisibility.set(View.VISIBLE)
        contentVisibility.set(View.INVISIBLE)
    }

    /**
     * Restores every observable to its declared initial value but leaves isDeviceConnect as it is,
     * so a connection reported before the reset still counts.
     */
    fun resetState() {
        pointViewVisible.set(View.VISIBLE)
        contentVisibility.set(View.VISIBLE)
        actionButtonVisibility.set(View.GONE)
        saveButtonEnable.set(true)
        saveButtonText.set(R.string.Далее)
        goToWiFiEnable.set(false)
        helpIconVisibility.set(View.VISIBLE)
    }

    val pointViewVisible = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.VISIBLE)
    val actionButtonVisibility = ObservableInt(View.GONE)
    val helpIconVisibility = ObservableInt(View.VISIBLE)

    val saveButtonEnable = ObservableBoolean(true)
    val saveButtonText = ObservableInt(R.string.Далее)
    val goToWiFiEnable = ObservableBoolean(false)
}
