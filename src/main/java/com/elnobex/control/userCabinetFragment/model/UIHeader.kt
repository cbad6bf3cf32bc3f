/*
 * Holds a header item's display values in data-binding observables, so views bound to them update
 * whenever a value is set. The init block copies the constructor arguments into the title,
 * subtitle, icon and icon URL observables and into type and optionalData. The span and
 * useCustomText fields are not touched by init.
 */
package com.elnobex.control.userCabinetFragment.model

import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class UIHeader(title: String,
               subTitle: String,
               icon: Int,
               type: UserItemType,
               optionalData: Any?,
               iconUrl: String = ""){

    val title   : ObservableField <String> = ObservableField()
    val subTitle: ObservableField <String>   = ObservableField()
    val icon    : ObservableInt    = ObservableInt()
    val iconUrl : ObservableField<String>   = ObservableField()
    val useCustomText = ObservableBoolean(false)
    val span    : ObservableField <SpannableString>   = ObservableField()
    /**
     * HELLO is only a starting value, because init always overwrites it with the type argument.
     */
    var type    : UserItemType = UserItemType.HELLO
    var optionalData : Any? = null

    init {
        this.title.set(title)
        this.subTitle.set(subTitle)
        this.icon.set(icon)
        this.type = type
        this.optionalData = optionalData
        this.iconUrl.set(iconUrl)
    }
}
