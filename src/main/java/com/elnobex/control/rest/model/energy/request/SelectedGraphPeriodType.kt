/*
 * Lists the period choices for a graph: day, month, year, custom.
 */
package com.elnobex.control.rest.model.energy.request

enum class SelectedGraphPeriodType() {
    DAY,
    MONTH,
    YEAR,
    CUSTOM
}
