/*
 * Carries one resend-countdown tick: the time left and whether counting has finished.
 */
package com.elnobex.control.ui.fragments.auth.actions

class CodeTimerTickEvent(
    val timeLeft: Long?,
    val isFinish: Boolean
)
