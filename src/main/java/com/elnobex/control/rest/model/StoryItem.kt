/*
 * One entry of a story, with text, an optional checklist, two button title and URL pairs, and a
 * list of StoryItemPlacePreview devices.
 */
package com.elnobex.control.rest.model

/**
 * Only id and background are non-nullable, so a background string must always be supplied.
 */
data class StoryItem (val id : Long,
                      val background: String,
                      val title: String?,
                      val subTitle: String?,
                      val description: String?,
                      val checkList: ArrayList<String>?,
                      val leftButtonTitle: String?,
                      val leftButtonUrl: String?,
                      val rightButtonTitle: String?,
                      val rightButtonUrl: String?,
                      val applyGradient: Boolean?,
                      val storyType: String?,
                      val devices: ArrayList<StoryItemPlacePreview>?,
                      val metricTitle: String?)
