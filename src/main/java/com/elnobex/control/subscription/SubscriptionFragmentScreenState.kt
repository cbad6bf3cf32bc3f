/*
 * Holds observable visibility and text values that a data-bound subscription screen reads to
 * switch between a loading indicator and its contents. setFirstLoading shows the loader and hides
 * the contents. processState then hides the loader either way: on success it shows the contents
 * and action button, and on failure it keeps them hidden only while isFirsLoading is true.
 */
package com.elnobex.control.subscription

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.model.ui.UILoadingScreenState
import com.elnobex.control.rest.model.subscription.Subscription

class SubscriptionFragmentScreenState {
    val UILoadingScreenState: UILoadingScreenState = UILoadingScreenState(0)
    val contentsScreenVisibility: ObservableInt = ObservableInt(View.GONE)
    var actionButtonText: ObservableField<String> = ObservableField("")
    var actionButtonVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    var isFirsLoading = true

    fun processState(loaded: Boolean) {
        if (loaded) {
            UILoadingScreenState.visibility.set(View.GONE)
            contentsScreenVisibility.set(View.VISIBLE)
            actionButtonVisibility.set(View.VISIBLE)
        } else if (!loaded) {
            UILoadingScreenState.visibility.set(View.GONE)
            // Example: a failed load with isFirsLoading true leaves contents and button GONE; with
            // false, the contents shown earlier stay VISIBLE.
            contentsScreenVisibility.set(if (isFirsLoading) View.GONE else View.VISIBLE)
            actionButtonVisibility.set(if (isFirsLoading) View.GONE else View.VISIBLE)
        }
    }

    fun setFirstLoading() {
        isFirsLoading = true
        UILoadingScreenState.visibility.set(View.VISIBLE)
        contentsScreenVisibility.set(View.GONE)
    }

    fun processSubscription(subscription: Subscription) {

    }
}
