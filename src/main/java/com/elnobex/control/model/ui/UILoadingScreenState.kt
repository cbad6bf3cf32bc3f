/*
 * Observable visibility and title resource for a loading screen. The defaults show the screen with
 * the loading text, and init copies the constructor arguments over them.
 */
package com.elnobex.control.model.ui

import android.view.View

import androidx.databinding.ObservableInt

import com.elnobex.control.R

class UILoadingScreenState(
    visibility: Int = View.VISIBLE,
    title: Int = R.string.Загрузка_информации
) {
    val visibility = ObservableInt(View.VISIBLE)
    val title = ObservableInt(R.string.Загрузка_информации)

    init {
        this.visibility.set(visibility)
        this.title.set(title)
    }
}
