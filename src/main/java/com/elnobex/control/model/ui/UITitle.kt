/*
 * Observable title text, size and divider visibility for data binding, with null arguments
 * replaced by defaults.
 */
package com.elnobex.control.model.ui

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class UITitle(text:String?, textSize:Int?, dividerVisibility:Int?) {
    val title = ObservableField<String>("")
    val textSize = ObservableInt(12)
    val dividerVisibility = ObservableInt(View.VISIBLE)

    init {
        title.set(text)
        this.textSize.set(textSize?:12)
        // A null visibility falls back to GONE, unlike the VISIBLE value the field starts with.
        this.dividerVisibility.set(dividerVisibility?:View.GONE)
    }
}
