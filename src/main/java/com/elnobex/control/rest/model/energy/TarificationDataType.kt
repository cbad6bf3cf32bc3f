/*
 * Lists the three granularities that tarification data can be grouped by.
 */
package com.elnobex.control.rest.model.energy

enum class TarificationDataType {
    HOURS,
    DAYS,
    MONTH
}
