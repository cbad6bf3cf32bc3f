/*
 * Maps a DCDeviceCOSummary to drawable ids, visibility flags and text for a device tile; the
 * JvmName exposes them to Java as static methods.
 */
@file:JvmName("DCDeviceCOSummaryKt")

package com.elnobex.control.rest.model.climateOnline

import android.view.View
import com.elnobex.control.R

val DCDeviceCOSummary.pultIcon
    get() = if (isActive == true) R.drawable.ic_device_pult_co_drv else R.drawable.ic_device_pult_co_non_purchased_drv

/**
 * A null count gives an empty string rather than "null".
 */
val DCDeviceCOSummary.errorAsText
    get() = if (openErrors == null) "" else "$openErrors"

val DCDeviceCOSummary.errorsLabelVisibility
    get() = if (openErrors == null || openErrors == 0 || isEnabled == false) View.GONE else View.VISIBLE

val DCDeviceCOSummary.coIconVisibility
    get() = if (isEnabled == true) View.VISIBLE else View.GONE
