/*
 * Observable flags the timer screen's layout binds to; the fragment flips them to switch between
 * the geo layout and the create button, and to enable creation after times are picked.
 */
package com.elnobex.control.ui.fragments.extendedInfo.timer

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.model.ui.UILoadingScreenState

class TimerCreationFragmentState {

    val loadingState = UILoadingScreenState(0, R.string.Загрузка_информации)
    val timerCreationButtonVisibility = ObservableInt(View.VISIBLE)
    val timerCreationButtonEnable = ObservableBoolean(true)
    val geoLayoutVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * Hides the loading view; the fragment calls this when a state response arrives.
     */
    fun stopLoading() {
        loadingState.visibility.set(View.GONE)
    }

}
