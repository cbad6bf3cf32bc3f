/*
 * Turns a Story from the REST model into observable fields for data binding. The constructor does
 * all the work once. It copies the title, subtitle, preview url, id and read flag, picks a
 * StoryType from the raw type string, and maps each story item into a UIStoryItem. Visibility
 * fields hold View constants and colour fields hold resource ids.
 */
package com.elnobex.control.model.story

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.Story
import com.elnobex.control.rest.model.StoryType
import com.elnobex.control.utils.Utils

class UIStory(story: Story) {

    val title = ObservableField<String>()
    val titleColor = ObservableInt(R.color.white)
    val titleTextSize = ObservableFloat(10f)
    val subtitle = ObservableField<String>()
    val subtitleVisible = ObservableInt(View.GONE)
    val gradientVisibility = ObservableInt(View.VISIBLE)
    val smallIconVisibility = ObservableInt(View.GONE)
    val canBeRead: Boolean?

    var items = arrayListOf<UIStoryItem>()

    val url: String?

    val id: Long

    var raw: Story
    var read = ObservableBoolean(false)

    val width = ObservableInt()
    val height = ObservableInt()

    val storyType: StoryType

    init {
        canBeRead = story.canBeRead
        title.set(story.title)
        if (story.icon != null) {
            smallIconVisibility.set(View.VISIBLE)
        } else {
            smallIconVisibility.set(View.GONE)
        }
        // Only the exact string ENERGY_CONSUMPTION gives the dark, larger, gradient-free style;
        // any other value, null included, falls to DEFAULT.
        if (story.type == "ENERGY_CONSUMPTION") {
            storyType = StoryType.ENERGY_CONSUMPTION
            titleColor.set(R.color.black)
            titleTextSize.set(Utils.dpToPx(12))
            gradientVisibility.set(View.GONE)
        } else {
            storyType = StoryType.DEFAULT
            titleColor.set(R.color.white)
            titleTextSize.set(Utils.dpToPx(9))
            gradientVisibility.set(View.VISIBLE)
        }
        if (story.subtitle != null) {
            subtitle.set(story.subtitle)
            subtitleVisible.set(View.VISIBLE)
        } else {
            subtitleVisible.set(View.GONE)
        }


        url = story.preview
        id = story.id

        // Each StoryItem maps to one UIStoryItem in the same order, and a null list gives an empty
        // one.
        items = if (story.storyItems != null) {
            ArrayList(story.storyItems.map {
                UIStoryItem(it)
            })
        } else {
            arrayListOf()
        }

        read.set(story.isRead)

        // Size is set once from the starting read flag, so read stories get 90 and unread ones
        // 100; setting read later does not change width or height.
        if (read.get()) {
            width.set(90)
            height.set(90)
        } else {
            width.set(100)
            height.set(100)
        }

        raw = story
    }
}
