/*
 * Holds a single non-null supportRequestedAt Date value.
 */
package com.elnobex.control.rest.model.climateOnline

import java.util.Date

data class DASupportRequestedData (
        val supportRequestedAt: Date
)
