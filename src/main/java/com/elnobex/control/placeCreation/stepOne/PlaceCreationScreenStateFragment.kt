/*
 * Holds the observable texts and enabled flags for the three pickers and the Next button on the
 * first creation step. The setters open the next level and reset everything below it. For example,
 * setBrand enables series and disables model and Next, setSeries then enables model, and only
 * setModel enables Next.
 */
package com.elnobex.control.placeCreation.stepOne

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.ui.UILoadingScreenState

class PlaceCreationScreenStateFragment {
    /**
     * Built with 0 and never changed by this class.
     */
    val UILoadingScreenState: UILoadingScreenState

    val brandText: ObservableField<String>
    val brandTextEnable: ObservableBoolean

    val seriesText: ObservableField<String>
    val seriesTextEnable: ObservableBoolean

    val modelText: ObservableField<String>
    val modelTextEnable: ObservableBoolean

    val nextButtonEnabled: ObservableBoolean

    /**
     * Starts with every title set to the "choose from list" string, only the brand picker enabled
     * and Next disabled.
     */
    init {
        UILoadingScreenState = UILoadingScreenState(0)

        brandText = ObservableField()
        brandTextEnable = ObservableBoolean()

        seriesText = ObservableField()
        seriesTextEnable = ObservableBoolean()

        modelText = ObservableField()
        modelTextEnable = ObservableBoolean()

        nextButtonEnabled = ObservableBoolean()

        brandText.set(App.instance.getString(R.string.Выбрать_из_списка))
        brandTextEnable.set(true)
        seriesText.set(App.instance.getString(R.string.Выбрать_из_списка))
        seriesTextEnable.set(false)
        modelText.set(App.instance.getString(R.string.Выбрать_из_списка))
        modelTextEnable.set(false)
        nextButtonEnabled.set(false)
    }

    /**
     * Resets series and model to the placeholder and turns Next off, because an earlier series or
     * model no longer matches the new brand.
     */
    fun setBrand(brand: String) {
        brandText.set(brand)
        seriesText.set(App.instance.getString(R.string.Выбрать_из_списка))
        seriesTextEnable.set(true)
        modelText.set(App.instance.getString(R.string.Выбрать_из_списка))
        modelTextEnable.set(false)
        nextButtonEnabled.set(false)
    }

    /**
     * The brand picker flag is not touched, so the brand stays selectable after a series is
     * chosen.
     */
    fun setSeries(series: String) {
        seriesText.set(series)
        modelText.set(App.instance.getString(R.string.Выбрать_из_списка))
        modelTextEnable.set(true)
        nextButtonEnabled.set(false)
    }

    /**
     * The only setter that turns Next on.
     */
    fun setModel(model: String) {
        modelText.set(model)
        nextButtonEnabled.set(true)
    }

    /**
     * Restores exactly the values set in init, so a reused instance looks freshly built.
     */
    fun clearState() {
        brandText.set(App.instance.getString(R.string.Выбрать_из_списка))
        brandTextEnable.set(true)
        seriesText.set(App.instance.getString(R.string.Выбрать_из_списка))
        seriesTextEnable.set(false)
        modelText.set(App.instance.getString(R.string.Выбрать_из_списка))
        modelTextEnable.set(false)
        nextButtonEnabled.set(false)
    }
}
