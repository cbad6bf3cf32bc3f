/*
 * Holds an id, a title and a list of DeviceModel, returning title as stringTitle.
 */
package com.elnobex.control.rest.model.brands

import com.elnobex.control.placeCreation.ITitleInterface

data class DeviceSeries (
        val id: Long,
        val title: String,
        val models: ArrayList<DeviceModel>,
) : ITitleInterface{
    override val stringTitle: String get() {
        return title
    }
}
