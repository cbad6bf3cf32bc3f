/*
 * Holds one titled block of state details: valid() requires a title and a contents list and checks
 * each row, and getUIModels() flattens the rows into UI content items.
 */
package com.elnobex.control.rest.model.state

import com.elnobex.control.model.stateDetails.UIStateDetailsContent
import com.elnobex.control.rest.baseModel.IncorrectFormatError

data class DAStateDetailsItem(
    val title: String?,
    val contents: ArrayList<DAStateDetailContentItem>?
) {

    fun valid(): IncorrectFormatError? {

        if (title.isNullOrEmpty())
            return IncorrectFormatError("DAStateDetailsItem.title is null")

        // An empty contents list passes; only a null list fails.
        val contentsValue = contents ?: return IncorrectFormatError("DAStateDetailsItem.contents is null")

        contentsValue.forEach {
            val contentError = it.valid()
            if (contentError != null)
                return contentError
        }

        return null
    }

    // Only the first content row carries the title
    fun getUIModels(): ArrayList<UIStateDetailsContent> {
        val result = ArrayList<UIStateDetailsContent>()

        // Null or empty contents give an empty list, so the title is dropped as well.
        if (contents.isNullOrEmpty())
            return result

        var counter = 0
        contents.forEach {
            // counter++ yields the old value, so only the first row matches 0; for example, three
            // rows give title, null, null.
            when (counter++) {
                0 -> {
                    result.add(UIStateDetailsContent(title, it.icon, it.text))
                }
                else -> {
                    result.add(UIStateDetailsContent(null, it.icon, it.text))
                }
            }
        }

        return result
    }
}
