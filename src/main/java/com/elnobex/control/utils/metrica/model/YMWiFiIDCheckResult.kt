/*
 * Records a WiFi ID check's input type, editability and HTTP result.
 */
package com.elnobex.control.utils.metrica.model

import com.elnobex.control.rest.model.enums.DInputType

data class YMWiFiIDCheckResult(
    val inputType: DInputType,
    val editable: Boolean,
    val restResult: YMBaseHTTPResult
)
