/*
 * Maps each label type to a plural string resource id for its text.
 */
package com.elnobex.control.rest.model.tarification

import com.elnobex.control.R

enum class TarificationLabelTypeEnum(val description: Int) {
    DAYS(R.plurals.Y_дней),
    HOURS(R.plurals.X_часов)
}
