/*
 * A story holding a list of StoryItem entries; only id and isRead are non-nullable.
 */
package com.elnobex.control.rest.model

data class Story(
        val id : Long,
        val preview: String?,
        val title: String?,
        val isRead: Boolean,
        val canBeRead: Boolean?,
        val storyItems: ArrayList<StoryItem>?,
        val subtitle: String?,
        val type: String?,
        val icon: String?
)
