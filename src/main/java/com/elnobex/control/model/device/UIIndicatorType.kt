/*
 * Indicator kinds; UIIndicator maps null or unmatched type strings to DEFAULT.
 */
package com.elnobex.control.model.device

enum class UIIndicatorType {
    ENERGY, DEFAULT
}
