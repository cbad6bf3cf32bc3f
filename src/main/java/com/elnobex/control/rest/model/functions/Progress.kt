/*
 * Holds one progress entry with its title, icon, duration, progress and creation time.
 */
package com.elnobex.control.rest.model.functions

import java.util.Date

data class Progress(
    val id: Long?,
    val title: String?,
    val icon: String?,
    val duration: Int?,
    val progress: Int?,
    val createdAt: Date?
)
