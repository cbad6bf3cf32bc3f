/*
 * Wraps a DIndicator in observable fields. The constructor calls update, so the fields are filled
 * from creation, and update can be called again to refresh them.
 */
package com.elnobex.control.model.device

import androidx.databinding.ObservableField
import com.elnobex.control.rest.model.device.DIndicator

class UIIndicator(indicator: DIndicator) {
    val title = ObservableField("")
    val description = ObservableField("")
    val indicatorValue = ObservableField("")
    val smallIcon = ObservableField("")
    val icon = ObservableField("")
    var type: UIIndicatorType = UIIndicatorType.DEFAULT

    init {
        update(indicator)
    }

    fun update(indicator: DIndicator) {
        title.set(indicator.title)
        description.set(indicator.description)
        indicatorValue.set(indicator.value)
        smallIcon.set(indicator.smallIcon)
        icon.set(indicator.icon)
        try {
            // A null type gives DEFAULT. A name not in UIIndicatorType makes valueOf throw, and
            // the catch falls back to DEFAULT. Matching is exact and case-sensitive, so "energy"
            // becomes DEFAULT.
            type = UIIndicatorType.valueOf(indicator.type ?: "DEFAULT")
        } catch (e: Exception) {
            e.printStackTrace()
            type = UIIndicatorType.DEFAULT
        }
    }
}
