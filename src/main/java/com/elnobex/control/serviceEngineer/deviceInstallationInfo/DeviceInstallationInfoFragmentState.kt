/*
 * Tracks the installation-info screen's loading outcome in data-binding observables: the
 * save-button flag, the content visibility, an error or prompt text, and a loading-screen state.
 * processState is called once per load result. What it does depends on whether a load has
 * succeeded yet, which is held in isFirstLoading. reset puts it back into first-load mode.
 */
package com.elnobex.control.serviceEngineer.deviceInstallationInfo

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.ui.UILoadingScreenState

class DeviceInstallationInfoFragmentState() {

    // - VALIDATION

    val saveBtnEnable = ObservableBoolean()

    // - LOADING

    var isFirstLoading: Boolean = true

    /**
     * The loading screen starts from state 0, and processState hides its view on every call,
     * whether the load succeeded or failed.
     */
    val UILoadingState: UILoadingScreenState = UILoadingScreenState(0)
    /**
     * Content stays hidden until some load succeeds.
     */
    val contentVisibility: ObservableInt = ObservableInt(View.GONE)
    val errorText: ObservableField<String> = ObservableField()

    fun processState(isSuccess: Boolean) {

        UILoadingState.visibility.set(View.GONE)

        if (isFirstLoading) {
            // A failed first load keeps isFirstLoading true, so the next success still takes the
            // first-load path and replaces the error text.
            if (isSuccess.not()) {
                errorText.set(App.instance.getString(R.string.Не_удалось_загрузить_данные_о_монтаже))
                contentVisibility.set(View.GONE)
            } else {
                // Only a success ends first-load mode.
                if(isFirstLoading) isFirstLoading = false

                errorText.set(App.instance.getString(R.string.Заполнить_данные_о_монтаже))
                contentVisibility.set(View.VISIBLE)
            }
        } else {
            // After the first success, a failure changes nothing but the loading view, so content
            // already shown stays visible and the text is not replaced.
            if (!isFirstLoading && isSuccess) contentVisibility.set(View.VISIBLE)
        }
    }

    // - UTILS

    fun reset() {
        // Only the flag is reset; the text and visibility keep their last values until the next
        // processState call.
        isFirstLoading = true
    }

}
