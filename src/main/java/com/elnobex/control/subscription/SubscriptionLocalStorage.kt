/*
 * Holds payment history and payment-button settings in a process-wide singleton, so they outlive
 * any single screen. setupPaymentsHistory replaces the history list wholesale, and
 * processPaymentSummary decides whether the button is shown.
 */
package com.elnobex.control.subscription

import android.view.View
import com.elnobex.control.model.subscription.UISubPaymentsHistory
import com.elnobex.control.rest.model.subscription.PaymentInfo
import com.elnobex.control.rest.model.subscription.PaymentSummary

object SubscriptionLocalStorage {
    /**
     * Starts at 0, which equals View.VISIBLE, until processPaymentSummary runs.
     */
    var paymentHistoryBtnVisibility = 0
    val paymentsHistory = arrayListOf<UISubPaymentsHistory>()
    var paymentHistoryBtnText = ""
    var paymentHistoryBtnUrl = ""

    fun setupPaymentsHistory(payments : List<PaymentInfo>?){
        if (payments == null || payments.isEmpty()) {
            paymentsHistory.clear()
            return
        }

        paymentsHistory.clear()
        paymentsHistory.addAll(
            payments.map {
                UISubPaymentsHistory(
                    it
                )
            }
        )
    }

    fun processPaymentSummary(paymentSummary: PaymentSummary?) {
        // A missing summary, title or URL hides the button but leaves the previous text and URL in
        // place.
        if (paymentSummary == null || paymentSummary.buttonTitle == null || paymentSummary.buttonUrl == null) {
            paymentHistoryBtnVisibility = View.GONE
        } else {
            paymentHistoryBtnText = paymentSummary.buttonTitle
            paymentHistoryBtnVisibility = View.VISIBLE
            paymentHistoryBtnUrl = paymentSummary.buttonUrl
        }
    }
}
