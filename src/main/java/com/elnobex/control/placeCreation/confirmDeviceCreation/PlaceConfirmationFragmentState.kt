/*
 * Holds observable view state for place confirmation: the progress indicator is shown and the
 * content hidden at start, then showContent swaps them; the getters return the same ObservableInt
 * instances, so bound views follow each set.
 */
package com.elnobex.control.placeCreation.confirmDeviceCreation

import android.view.View
import androidx.databinding.ObservableInt

import com.elnobex.control.R

class PlaceConfirmationFragmentState {
    private val progressVisibilityField = ObservableInt(View.VISIBLE)
    private val contentVisibilityField = ObservableInt(View.GONE)
    private val loadingDescriptionField = ObservableInt(R.string.Ожидание_подключения_устройства)

    fun getProgressVisibility() = progressVisibilityField
    fun getContentVisibility() = contentVisibilityField
    fun getLoadingDescription() = loadingDescriptionField

    fun showContent() {
        progressVisibilityField.set(View.GONE)
        contentVisibilityField.set(View.VISIBLE)
    }

    /**
     * The value is a string resource id, not literal text.
     */
    fun setLoadingDescription(text: Int) {
        loadingDescriptionField.set(text)
    }
}
