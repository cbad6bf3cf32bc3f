/*
 * Holds observable progress fields for the UI: a title and an icon with their visibilities, and a
 * percentage. update fills them from a Progress, or clears them through clearProgress when given
 * null. A value of -1 means no percentage can be shown.
 */
package com.elnobex.control.model.functions

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.rest.model.functions.Progress

class UIFunctionProgress() {
    var id: Long = -1
    val title: ObservableField<String?> = ObservableField("")
    val titleVisibility: ObservableInt = ObservableInt(View.GONE)

    val icon: ObservableField<String?> = ObservableField("")
    val iconVisibility: ObservableInt = ObservableInt(View.GONE)

    val value: ObservableInt = ObservableInt(-1)
    val duration: ObservableInt = ObservableInt(-1)


    constructor(progress: Progress?) : this() {
        update(progress)
    }

    fun update(progress: Progress?) {
        if (progress != null) {
            // A Progress without an id keeps the previous id.
            progress.id?.let {
                id = it
            }
            if (progress.title != null) {
                title.set(progress.title!!)
                titleVisibility.set(View.VISIBLE)
            } else {
                title.set("")

                titleVisibility.set(View.GONE)
            }
            if (progress.icon != null) {
                icon.set(progress.icon)
                iconVisibility.set(View.VISIBLE)
            } else {
                icon.set("")
                iconVisibility.set(View.GONE)
            }
            // A percentage is computed only when both numbers exist and duration is non-zero,
            // which keeps getValue from dividing by zero.
            if (progress.progress != null && progress.duration != null && progress.duration!!.toInt() != 0) {
                value.set(getValue(progress.progress!!.toInt(), progress.duration!!.toInt()))
            } else {
                value.set(-1)
            }
        } else {
            clearProgress()
        }
    }

    /**
     * Integer arithmetic truncates: progress 30 of duration 120 gives 3000 / 120 = 25, and 1 of 3
     * gives 33.
     */
    fun getValue(progress: Int, duration: Int): Int {
        return progress * 100 / duration
    }

    fun clearProgress() {
        value.set(-1)
        id = -1
        icon.set("")
        iconVisibility.set(View.GONE)
        title.set("")
        titleVisibility.set(View.GONE)
        value.set(-1)
    }
}
