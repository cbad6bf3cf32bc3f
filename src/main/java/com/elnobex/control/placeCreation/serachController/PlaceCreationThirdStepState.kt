/*
 * Holds data-binding observables for the third place-creation step: which views are visible, the
 * progress text and the header image. It starts with search progress shown and the network list
 * and manual-entry views hidden; processImage and connectToDevice change it from there.
 */
package com.elnobex.control.placeCreation.serachController

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.rest.model.enums.DeviceTypeEnum

class PlaceCreationThirdStepState {
    val searchProgressVisibility = ObservableInt(View.VISIBLE)
    val progressDescription = ObservableField(App.instance.getString(R.string.Поиск_устройств))
    val networkListVisibility = ObservableInt(View.INVISIBLE)
    val goToManualButtonVisibility = ObservableInt(View.GONE)
    val goToManualDescriptionVisibility = ObservableInt(View.GONE)
    val goToManualText = ObservableField<String>()
    val image = ObservableInt(R.drawable.image_controllet_lable)

    /**
     * Humidifiers and air cleaners share one image; any type not listed falls back to the
     * controller label image used initially.
     */
    fun processImage(deviType: DeviceTypeEnum) {
        when (deviType) {
            DeviceTypeEnum.HUMIDIFIER, DeviceTypeEnum.AIR_CLEANER -> image.set(R.drawable.image_input_wifi_universal)
            DeviceTypeEnum.CLOUD -> image.set(R.drawable.image_cloud_distribution_bar_code)
            else -> image.set(R.drawable.image_controllet_lable)
        }
    }

    fun connectToDevice(ssid: String) {
        // Restores each visibility to its starting value; only the progress text differs from the
        // initial state.
        searchProgressVisibility.set(View.VISIBLE)
        progressDescription.set(App.instance.getString(R.string.Подключение_к_устройству))
        networkListVisibility.set(View.INVISIBLE)
        goToManualButtonVisibility.set(View.GONE)
        goToManualDescriptionVisibility.set(View.GONE)
    }
}
