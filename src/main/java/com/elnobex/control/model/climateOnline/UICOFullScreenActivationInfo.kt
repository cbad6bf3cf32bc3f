/*
 * Builds the full-screen subscription summary: end-date text, plus a title resource and a subtitle
 * resource.
 */
package com.elnobex.control.model.climateOnline

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.climateOnline.DCDeviceCOInfo

class UICOFullScreenActivationInfo(
        data: DCDeviceCOInfo
) {

    val activeUntil = ObservableField("")
    val activationInfoVisibility = ObservableInt(View.VISIBLE)

    val title = ObservableInt(R.string.empty)
    val subTitle = ObservableInt(R.string.empty)

    init {
        // Without an end date, the activation block is hidden and activeUntil stays empty.
        if (data.climateOnlineSubscriptionEndDate != null) {
            activeUntil.set(data.climateOnlineSubscriptionEndDate.toString())
            activationInfoVisibility.set(View.VISIBLE)
        } else {
            activationInfoVisibility.set(View.GONE)
        }
        // Only an error-free device gets the all-clear title and subtitle. Otherwise both keep
        // R.string.empty.
        if (data.errors.isNullOrEmpty()) {
            title.set(R.string.Кондиционер_в_полном_порядке)
            subTitle.set(R.string.Ошибок_на_устройстве_не_обнаружено)
        }
    }

}
