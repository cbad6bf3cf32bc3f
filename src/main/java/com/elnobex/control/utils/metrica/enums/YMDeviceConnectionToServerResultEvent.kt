/*
 * Pairs a YMResult with an optional YMModalDialogAction, which stays null unless one is passed.
 */
package com.elnobex.control.utils.metrica.enums

data class YMDeviceConnectionToServerResultEvent(
    val result: YMResult,
    val action: YMModalDialogAction? = null
)
