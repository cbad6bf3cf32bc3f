/*
 * Each text weight pairs a font resource id with a style resource id, and BOLD and MEDIUM share
 * one style.
 */
package com.elnobex.control.rest.model.enums

import com.elnobex.control.R

enum class TextStyleEnum(val font: Int, val style: Int) {
    BOLD(R.font.suisse_intl_semibold, R.style.TextTitle_12sp),
    MEDIUM(R.font.suisse_intl_medium, R.style.TextTitle_12sp),
    REGULAR(R.font.suisse_intl_regular, R.style.TextSecondary_12sp),
 }
