/*
 * Callbacks that the story pages send to their host for closing, moving between stories, button
 * taps, read items and opening a device place from a story.
 */
package com.elnobex.control.stories

import com.elnobex.control.model.story.UIStory
import com.elnobex.control.rest.model.StoryItemPlacePreview

interface IStoriesListener {
    fun closeStory()
    fun nextStory(currentPosition: Int)
    fun previousStory(currentPosition: Int)
    fun actionButtonPressed(storyItemId: Long, url: String, buttonName: String)
    fun supportButtonPressed(storyItemId: Long, buttonName: String)
    fun storiesEnded(story: UIStory, currentPosition: Int)
    fun readStoryItem(item: UIStory)
    fun navigateToClimateOnline(place: StoryItemPlacePreview)
}
