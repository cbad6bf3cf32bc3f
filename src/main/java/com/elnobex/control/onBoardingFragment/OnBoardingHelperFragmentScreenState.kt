/*
 * Holds the observable values that the onboarding layout binds to and that the fragment and its
 * view model set: loading, error and content visibility, the back button's enabled state, the next
 * button's label and the title. The two process methods switch between the error view and the
 * content view.
 */
package com.elnobex.control.onBoardingFragment

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.model.ui.UILoadingScreenState

class OnBoardingHelperFragmentScreenState {

    val UILoadingState = UILoadingScreenState()
    val errorLayoutVisibility: ObservableInt = ObservableInt(View.GONE)
    val contentVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    /**
     * Starts disabled because the pager opens on page 0; the fragment's scroll listener updates
     * it.
     */
    val backButtonEnable = ObservableBoolean(false)
    /**
     * Holds a string resource ID, not text.
     */
    val nextButtonText = ObservableInt(R.string.Далее)

    val title: ObservableField<String> = ObservableField("")

    /**
     * Each process method sets all three visibilities, so the result does not depend on the
     * previous state.
     */
    fun processErrorState() {
        UILoadingState.visibility.set(View.GONE)
        errorLayoutVisibility.set(View.VISIBLE)
        contentVisibility.set(View.GONE)
    }

    fun processSuccessState() {
        UILoadingState.visibility.set(View.GONE)
        errorLayoutVisibility.set(View.GONE)
        contentVisibility.set(View.VISIBLE)
    }

    fun setTitle(value: String) {
        title.set(value)
    }
}
