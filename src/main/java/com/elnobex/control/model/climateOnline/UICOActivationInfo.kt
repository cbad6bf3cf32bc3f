/*
 * Turns a device's subscription info into observable end-date text, and a placeholder message for
 * data binding.
 */
package com.elnobex.control.model.climateOnline

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.climateOnline.DCDeviceCOInfo

class UICOActivationInfo(
        data: DCDeviceCOInfo
) {

    val activeUntil = ObservableField("")
    val activationInfoVisibility = ObservableInt(View.VISIBLE)
    val placeHolderVisibility = ObservableInt(View.VISIBLE)
    val placeHolderText = ObservableInt(R.string.empty)

    init {
        // Without an end date, the activation block is hidden and activeUntil keeps its empty
        // default.
        if (data.climateOnlineSubscriptionEndDate != null) {
            activeUntil.set(data.climateOnlineSubscriptionEndDate.toString())
            activationInfoVisibility.set(View.VISIBLE)
        } else {
            activationInfoVisibility.set(View.GONE)
        }
        // The placeholder shows only when there are no errors. An active device with an end date
        // gets R.string.Ошибок_на_устройстве_не_обнаружено; any other case gets
        // R.string.Отсутствуют_рекомендации_для_устройства.
        if (data.errors.isNullOrEmpty()) {
            if (data.isActive == true && data.climateOnlineSubscriptionEndDate != null && data.errors.isNullOrEmpty()) {
                placeHolderVisibility.set(View.VISIBLE)
                placeHolderText.set(R.string.Ошибок_на_устройстве_не_обнаружено)
            } else {
                placeHolderVisibility.set(View.VISIBLE)
                placeHolderText.set(R.string.Отсутствуют_рекомендации_для_устройства)
            }
        } else {
            // When errors are present, the placeholder is hidden and placeHolderText keeps the
            // empty resource.
            placeHolderVisibility.set(View.GONE)
        }

    }

}
