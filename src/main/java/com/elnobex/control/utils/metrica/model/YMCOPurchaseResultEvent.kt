/*
 * Reports a purchase outcome: its source, the YMResult value, and optional error text that
 * defaults to null.
 */
package com.elnobex.control.utils.metrica.model

import com.elnobex.control.utils.metrica.enums.YMResult
import com.elnobex.control.utils.metrica.enums.YMSourceType

data class YMCOPurchaseResultEvent(
    val source: YMSourceType,
    val result: YMResult,
    val error: String? = null
)
