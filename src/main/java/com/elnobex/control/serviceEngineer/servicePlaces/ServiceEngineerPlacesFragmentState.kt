/*
 * Tracks which of four layers a places screen shows: the full-screen loader, an error state, an
 * empty placeholder or the content. Each layer is an observable visibility value. The view model
 * calls processState after each load. That call hides the loader and then picks one of the other
 * three layers. isFirstLoading decides whether a failure may replace what is already on screen;
 * the caller clears it after a first success, and reset sets it again.
 */
package com.elnobex.control.serviceEngineer.servicePlaces

import android.view.View
import androidx.databinding.ObservableInt

import com.elnobex.control.model.ui.UILoadingScreenState

class ServiceEngineerPlacesFragmentState {
    var isFirstLoading = true
    val UILoadingState = UILoadingScreenState()
    val emptyPlaceHolderVisibility = ObservableInt(View.GONE)
    val contentVisibility = ObservableInt(View.GONE)
    val errorVisibility = ObservableInt(View.GONE)

    private fun showContent() {
        contentVisibility.set(View.VISIBLE)
    }

    private fun hideContent() {
        contentVisibility.set(View.GONE)
    }

    private fun showEmptyPlaceholder() {
        emptyPlaceHolderVisibility.set(View.VISIBLE)
    }

    private fun removeEmptyPlaceholder() {
        emptyPlaceHolderVisibility.set(View.GONE)
    }

    private fun showErrorState() {
        errorVisibility.set(View.VISIBLE)
    }

    private fun removeErrorState() {
        errorVisibility.set(View.GONE)
    }

    /**
     * On a later load a failure changes nothing except hiding the loader, so the last list or
     * placeholder stays visible. For example, a success with isEmpty false shows the content and
     * hides the error and placeholder.
     */
    fun processState(isSuccess: Boolean, isEmpty: Boolean) {
        //Всегда сразу убираем заглушку (полноэкранный лоадинг)
        UILoadingState.visibility.set(View.GONE)

        if (isFirstLoading) {

            if (!isSuccess) { //Произошла ошибка
                showErrorState()
                hideContent()
                removeEmptyPlaceholder()
            } else {//Нет ошибки
                if (isEmpty) {
                    removeErrorState()
                    hideContent()
                    showEmptyPlaceholder()
                } else {
                    removeErrorState()
                    showContent()
                    removeEmptyPlaceholder()
                }
            }

        }
        //Повторная загрузка после первой загрузки (при обновлении списка, когда не происходит начальная заглушка)
        else if (!isFirstLoading) {

            if (isSuccess) {

                if (isEmpty){
                    removeErrorState()
                    hideContent()
                    showEmptyPlaceholder()
                } else {
                    removeErrorState()
                    showContent()
                    removeEmptyPlaceholder()
                }

            }

        }

    }

    /**
     * Makes the next processState and getPlaces calls behave as a first load again.
     */
    fun reset() {
        isFirstLoading = true
    }

}
