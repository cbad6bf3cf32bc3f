/*
 * Header whose title is an Int string resource resolved through App.instance or a String used as
 * is. Any other object falls back to toString.
 */
package com.elnobex.control.model.ui

import com.elnobex.control.App
import com.elnobex.control.placeCreation.ITitleInterface

class UISimpleHeader(val title: Any, val pinVisibility: Boolean) : ITitleInterface {

    override val stringTitle: String get() {
        return when {
            title is Int -> App.instance.getString(title)
            title is String -> title
            else -> title.toString()
        }
    }
}
