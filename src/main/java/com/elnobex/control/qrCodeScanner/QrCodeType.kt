/*
 * Marks whether the scan screen expects a serial or a warranty code.
 */
package com.elnobex.control.qrCodeScanner

enum class QrCodeType {
    SERIAL, WARRANTY
}
