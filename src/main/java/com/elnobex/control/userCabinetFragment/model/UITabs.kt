/*
 * Wraps the given list of places as a single item whose type is always TABS.
 */
package com.elnobex.control.userCabinetFragment.model

class UITabs(places: List<UIUserPlace>) {

    var places       : List<UIUserPlace> = ArrayList()
    val type         : UserItemType = UserItemType.TABS

    init {
        this.places = places
    }

}
