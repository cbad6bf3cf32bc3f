/*
 * Maps a device summary into list-row fields, leaving the defaults in place for any null source
 * value.
 */
package com.elnobex.control.model.climateOnline

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.climateOnline.DeviceCOSummaryExtended

class UICODevice(
        device: DeviceCOSummaryExtended
) {

    /**
     * Stays -1 when the summary has no id.
     */
    var id = -1L

    val title = ObservableField<String>("")
    val description = ObservableField<String>("")
    val descriptionVisibility = ObservableInt()
    val errorsVisibility = ObservableInt()
    val errorsCount = ObservableField<String>("")

    init {
        device.id?.let {
            id = it
        }
        device.title?.let {
            title.set(it)
        }
        // The description line is shown only when a subscription end date exists, and it then
        // holds that date.
        descriptionVisibility.set(if (device.climateOnlineSubscriptionEndDate != null) View.VISIBLE else View.GONE)
        device.climateOnlineSubscriptionEndDate?.let {
            description.set(it)
        }
        // A null or zero error count hides the badge. For example, 3 open errors shows "3".
        val hideErrors = device.openErrors == null || device.openErrors == 0
        errorsVisibility.set(if (hideErrors) View.GONE else View.VISIBLE)
        device.openErrors?.let {
            errorsCount.set(it.toString())
        }
    }

}
