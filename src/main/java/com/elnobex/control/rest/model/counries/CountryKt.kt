/*
 * Adds a display label to Country built from its title and phone code.
 */
@file:JvmName("CountryKt")

package com.elnobex.control.rest.model.counries

/**
 * Null parts print as the text "null", so title "X" with no phone code gives "X (null)".
 */
val Country.visibleTitle: String
    get() = "$title ($phoneCode)"
