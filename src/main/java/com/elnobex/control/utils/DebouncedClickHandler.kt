/*
 * Collapses rapid plus/minus presses so that onClick runs on the main looper, with the latest
 * action, once debounceTime ms have passed without a new press.
 */
package com.elnobex.control.utils

import android.os.Handler
import android.os.Looper

class DebouncedClickHandler(
    private val debounceTime: Long = 300L,
    private val onClick: (Action) -> Unit
) {
    enum class Action { PLUS, MINUS }
    private var lastClickTime = 0L
    private var lastAction: Action? = null

    private val handler = Handler(Looper.getMainLooper())

    fun submitAction(action: Action) {
        val now = System.currentTimeMillis()

        // For example, PLUS at 0 ms then MINUS at 200 ms removes the pending PLUS, and MINUS fires
        // at 500 ms.
        if (now - lastClickTime < debounceTime) {
            handler.removeCallbacksAndMessages(null)
        }

        lastClickTime = now
        lastAction = action

        handler.postDelayed({
            lastAction?.let(onClick)
        }, debounceTime)
    }
}
