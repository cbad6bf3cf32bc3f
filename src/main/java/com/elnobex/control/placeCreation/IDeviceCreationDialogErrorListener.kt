/*
 * Five no-argument callbacks, one for each way to continue after a device creation error.
 */
package com.elnobex.control.placeCreation

interface IDeviceCreationDialogErrorListener {
    fun tryAgain()
    fun goToManual()
    fun connectByWiFi()
    fun cancel()
    fun connectLocallyByBLE()
}
