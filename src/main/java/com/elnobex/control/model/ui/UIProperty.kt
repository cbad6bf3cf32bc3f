/*
 * Pairs a UIPropertyType with an observable title string id and icon id, both set from the
 * constructor.
 */
package com.elnobex.control.model.ui

import androidx.databinding.ObservableInt

import com.elnobex.control.R

class UIProperty(val property: UIPropertyType, title: Int, icon: Int) {

    val title = ObservableInt(R.string.empty)
    val icon = ObservableInt(R.drawable.ic_add_24dp)

    init {
        this.title.set(title)
        this.icon.set(icon)
    }
}
