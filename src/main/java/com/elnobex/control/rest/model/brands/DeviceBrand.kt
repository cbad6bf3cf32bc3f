/*
 * Holds an id, a title and a list of DeviceSeries, and serves title as stringTitle.
 */
package com.elnobex.control.rest.model.brands

import com.elnobex.control.placeCreation.ITitleInterface

data class DeviceBrand(
        val id: Long,
        val title: String,
        val serias: ArrayList<DeviceSeries>,
) : ITitleInterface{
    override val stringTitle: String get() {
        return title
    }
}
