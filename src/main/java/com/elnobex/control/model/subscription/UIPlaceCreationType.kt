/*
 * Wraps a device type with an observable title and icon resource, both set once at construction,
 * for data-bound views.
 */
package com.elnobex.control.model.subscription

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.enums.DeviceTypeEnum

class UIPlaceCreationType(title: String, icon: Int, var type: DeviceTypeEnum) {
	val title = ObservableField<String>()
	val icon = ObservableInt()

	init {
		this.title.set(title)
		this.icon.set(icon)
	}
}
