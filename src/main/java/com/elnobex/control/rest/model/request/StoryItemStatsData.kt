/*
 * Wraps a single buttonText string.
 */
package com.elnobex.control.rest.model.request

data class StoryItemStatsData(
    val buttonText: String
)
