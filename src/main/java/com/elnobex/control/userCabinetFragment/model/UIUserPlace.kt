/*
 * Copies a place's id, title and share count once, turning a null title into an empty string.
 * Later changes to the place are not reflected.
 */
package com.elnobex.control.userCabinetFragment.model

import com.elnobex.control.model.building.UIObject

class UIUserPlace(val place: UIObject) {

    val id           : Long
    val title        : String
    val sharedCount  : Int

    init {
        this.id = place.id
        this.title = place.title.get() ?: ""
        this.sharedCount = place.shareCount.get()
    }
}
