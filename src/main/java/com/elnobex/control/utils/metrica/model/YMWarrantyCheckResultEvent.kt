/*
 * Pairs how warranty input was entered with its HTTP check result.
 */
package com.elnobex.control.utils.metrica.model

import com.elnobex.control.utils.metrica.enums.YMScanType

data class YMWarrantyCheckResultEvent(
    val warrantyInputType: YMScanType,
    val warrantyCheckResult: YMBaseHTTPResult
)
