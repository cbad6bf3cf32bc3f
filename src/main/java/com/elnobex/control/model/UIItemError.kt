/*
 * Carries one title string for an error item; being a data class gives it value equality.
 */
package com.elnobex.control.model

data class UIItemError(val title: String)
