/*
 * Holds an id and a title, and returns the title unchanged as stringTitle.
 */
package com.elnobex.control.rest.model.brands

import com.elnobex.control.placeCreation.ITitleInterface

data class DeviceModel (
        val id: Long,
        val title: String
): ITitleInterface {
    override val stringTitle: String get() {
        return title
    }
}
