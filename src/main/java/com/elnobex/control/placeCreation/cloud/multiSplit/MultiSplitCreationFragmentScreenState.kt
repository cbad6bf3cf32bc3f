/*
 * Holds the multi-split creation screen's observable view state: the toolbar title resource and
 * whether the content, placeholder and progress views are VISIBLE or GONE, all updated through
 * processState and isLoading.
 */
package com.elnobex.control.placeCreation.cloud.multiSplit

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableInt

import com.elnobex.control.R

class MultiSplitCreationFragmentScreenState {

    val toolbarTitle = ObservableInt(R.string.empty)

    val contentVisibility = ObservableInt(VISIBLE)

    val placeHolderVisibility = ObservableInt(GONE)

    val progressVisibility = ObservableInt(GONE)

    /**
     * When isEmpty is true, the placeholder replaces the content. Otherwise the content replaces
     * the placeholder. Each branch also sets its own toolbar title.
     */
    fun processState(isEmpty: Boolean) {
        if (isEmpty) {
            contentVisibility.set(GONE)
            placeHolderVisibility.set(VISIBLE)
            toolbarTitle.set(R.string.У_вас_мультисплит)
        } else {
            toolbarTitle.set(R.string.Отсканируйте_данные_гарантии)
            contentVisibility.set(VISIBLE)
            placeHolderVisibility.set(GONE)
        }
    }

    fun isLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> progressVisibility.set(VISIBLE)
            false -> progressVisibility.set(GONE)
        }
    }
}
