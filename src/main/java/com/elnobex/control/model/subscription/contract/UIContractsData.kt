/*
 * Keeps a contract item list and a buy link parsed into a Uri. If parsing throws, a fixed fallback
 * address is used instead.
 */
package com.elnobex.control.model.subscription.contract

import android.net.Uri

import java.util.ArrayList

class UIContractsData(buyURL: String, val contract: ArrayList<Any>) {

    var buyURL: Uri

    init {
        this.buyURL = try {
            Uri.parse(buyURL)
        } catch (e: Exception) {
            Uri.parse("https://store.example/")
        }
    }
}
