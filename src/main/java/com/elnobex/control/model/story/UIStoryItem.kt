/*
 * Turns a StoryItem from the REST model into observable fields for a story page. The init block
 * copies each optional text into its field and sets the matching visibility to VISIBLE when the
 * text is present or GONE when it is null, so layouts bind to paired text and visibility fields.
 * The isCoStory and default extensions split items by storyType into the CLIMATE_ONLINE layout and
 * the base layout. The button flags tell whether zero, one or two buttons are shown.
 */
package com.elnobex.control.model.story

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.rest.model.StoryItem
import com.elnobex.control.rest.model.StoryItemPlacePreview

val UIStoryItem.isCoStory: Boolean
    get() = storyType == "CLIMATE_ONLINE"
val UIStoryItem.default: Boolean
    get() = storyType != "CLIMATE_ONLINE"

class UIStoryItem(storyItem: StoryItem) {

    /**
     * Stays -1 only until init copies the item's id.
     */
    var id: Long = -1
    var backgroundUrl = ""
    val subTitle = ObservableField<String>()
    val subTitleVisibility = ObservableInt(View.VISIBLE)
    val title = ObservableField<String>()
    val titleVisibility = ObservableInt()
    val description = ObservableField<String>()
    val descriptionVisibility = ObservableInt()
    val buttonTitle = ObservableField<String>()
    val buttonVisibility = ObservableInt()
    val rightButtonVisibility = ObservableInt()
    val rightButtonTitle = ObservableField<String>()
    val checkListVisibility: ObservableInt
    val gradientVisibility = ObservableInt(View.VISIBLE)
    /**
     * Starts INVISIBLE and stays so for CLIMATE_ONLINE items, so the base layout keeps its space
     * while the other layout shows.
     */
    val baseLayoutVisibility = ObservableInt(View.INVISIBLE)
    val coLayoutVisibility = ObservableInt(View.GONE)

    var items = arrayListOf<String>()
    val devices = ArrayList<StoryItemPlacePreview>()
    val storyType: String?

    var buttonUrl: String? = null
    var rightButtonUrl: String? = null
    var isSingleButton = false
    var isRightButtonExist = false
    var isLeftButtonExist = false

    init {
        storyItem.run {
            // This local shadows the property so it can be built inside run and assigned to the
            // val once at the end.
            val checkListVisibility = ObservableInt(View.VISIBLE)

            // Copied first so the isCoStory and default extensions, which read this object's
            // storyType, give the item's type.
            this@UIStoryItem.storyType = this.storyType
            devices?.let { this@UIStoryItem.devices.addAll(it) }
            if (applyGradient == true) {
                gradientVisibility.set(View.VISIBLE)
            } else {
                gradientVisibility.set(View.GONE)
            }

            if (isCoStory) {
                coLayoutVisibility.set(View.VISIBLE)
                baseLayoutVisibility.set(View.INVISIBLE)
            } else {
                baseLayoutVisibility.set(View.VISIBLE)
                coLayoutVisibility.set(View.GONE)
            }

            this@UIStoryItem.id = this.id

            if (title != null) {
                this@UIStoryItem.title.set(title)
                titleVisibility.set(View.VISIBLE)
            } else {
                titleVisibility.set(View.GONE)
            }
            if (subTitle != null) {
                this@UIStoryItem.subTitle.set(subTitle)
                subTitleVisibility.set(View.VISIBLE)
            } else {
                subTitleVisibility.set(View.GONE)
            }
            if (description != null) {
                this@UIStoryItem.description.set(description)
                descriptionVisibility.set(View.VISIBLE)
            } else {
                descriptionVisibility.set(View.GONE)
            }
            if (leftButtonTitle != null) {
                // The url is kept only when a title exists, so a button without a title gets no
                // url here.
                this@UIStoryItem.buttonUrl = leftButtonUrl
                buttonTitle.set(leftButtonTitle)
                buttonVisibility.set(View.VISIBLE)
            } else {
                buttonVisibility.set(View.GONE)
            }

            if (rightButtonTitle != null) {
                this@UIStoryItem.rightButtonUrl = rightButtonUrl
                this@UIStoryItem.rightButtonTitle.set(rightButtonTitle)
                rightButtonVisibility.set(View.VISIBLE)
            } else {
                rightButtonVisibility.set(View.GONE)
            }

            // Two titles give false and one title gives true; with none, isSingleButton keeps its
            // default false. For example, a right title alone sets true.
            if (rightButtonTitle != null && leftButtonTitle != null) {
                isSingleButton = false
            } else if (rightButtonTitle != null || leftButtonTitle != null) {
                isSingleButton = true
            }
            isRightButtonExist = rightButtonTitle != null
            isLeftButtonExist = leftButtonTitle != null

            // A null checkList leaves items as the empty list it started with.
            if (checkList != null) {
                checkListVisibility.set(View.VISIBLE)
                items = checkList
            } else {
                checkListVisibility.set(View.GONE)
            }
            this@UIStoryItem.checkListVisibility = checkListVisibility
            backgroundUrl = background
        }
    }
}
