/*
 * Nullable id and title pair, referenced from StoryItem's devices list.
 */
package com.elnobex.control.rest.model

data class StoryItemPlacePreview(val id: Long?, val title: String?)
