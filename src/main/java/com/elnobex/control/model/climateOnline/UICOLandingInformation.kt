/*
 * Sets the button texts, button visibility and image label for a climate landing screen according
 * to its view type. The primary button text is resolved into a String at construction through the
 * App instance. The other texts stay as resource ids for the binding to resolve.
 */
package com.elnobex.control.model.climateOnline

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R

class UICOLandingInformation(
        type: COLandingInformationViewType,
        price: String? = null,
        mImageLabelText: Int = R.string.Хотите_чтобы_кондиционер_работал_долго,
        mLandingUrl: String?
) {

    val primaryButtonVisibility = ObservableInt(View.VISIBLE)
    val primaryButtonText = ObservableField("")
    val secondaryButtonText = ObservableInt(R.string.empty)
    val moreInformationLabelVisibility = ObservableInt(View.VISIBLE)
    val imageLabelText = ObservableInt(R.string.empty)

    /**
     * Passed through unchanged, and it may be null.
     */
    val landingUrl = mLandingUrl

    init {
        when (type) {
            // Info-only mode hides the primary button and the more-information label, and sets the
            // secondary button to R.string.Подробнее.
            COLandingInformationViewType.JUST_INFO -> {
                primaryButtonVisibility.set(View.GONE)
                moreInformationLabelVisibility.set(View.GONE)
                imageLabelText.set(mImageLabelText)
                secondaryButtonText.set(R.string.Подробнее)
            }
            COLandingInformationViewType.PURCHASE -> {
                primaryButtonVisibility.set(View.VISIBLE)
                moreInformationLabelVisibility.set(View.VISIBLE)
                imageLabelText.set(mImageLabelText)
                secondaryButtonText.set(R.string.Ввести_код)
                // When a price is given, it fills the R.string.Купить_за_ format; for example,
                // price "990" becomes that format's argument. Without a price, the plain
                // R.string.Купить text is used.
                if (price != null) primaryButtonText.set(
                        App.getInstance().getString(
                                R.string.Купить_за_,
                                price
                        )
                )
                else primaryButtonText.set(App.getInstance().getString(R.string.Купить))
            }
        }
    }

}
