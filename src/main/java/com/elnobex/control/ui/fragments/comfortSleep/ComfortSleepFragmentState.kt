/*
 * Observable fields that a data-bound layout reads for the comfort sleep screen: a loading
 * indicator, a description string resource and the content visibility. stopLoading switches them
 * once loading has finished.
 */
package com.elnobex.control.ui.fragments.comfortSleep

import android.view.View

import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.model.ui.UILoadingScreenState

class ComfortSleepFragmentState {

    val loadingState = UILoadingScreenState()

    val description = ObservableInt(R.string.Укажите_ваше_время_сна_и_оптимальную_температуру_в_ночное_время_либо_на_графике_либо_вручную)

    val contentVisibility = ObservableInt(View.VISIBLE)

    fun stopLoading(success: Boolean) {
        loadingState.visibility.set(View.GONE)

        if (success) {
            description.set(R.string.Укажите_ваше_время_сна_и_оптимальную_температуру_в_ночное_время_либо_на_графике_либо_вручную)
            contentVisibility.set(View.VISIBLE)
        } else {
            // On failure the hint is replaced by an error message and the content is hidden. On
            // success both are set back to their starting values.
            description.set(R.string.Не_удалось_загрузить_данные)
            contentVisibility.set(View.GONE)
        }
    }
}
