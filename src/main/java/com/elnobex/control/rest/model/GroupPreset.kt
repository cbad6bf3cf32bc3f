/*
 * Holds a preset that covers several places of a building, plus an optional timer, and checks a
 * parsed instance through valid(). GroupPreset.valid() delegates to GroupPresetContent.valid() for
 * each entry and to DATimer.valid() for the timer.
 */
package com.elnobex.control.rest.model

import com.elnobex.control.rest.baseModel.IncorrectFormatError

import java.util.ArrayList

/**
 * Класс пресета из группы помещений.
 * */
data class GroupPreset(
    val id: Long?,
    val buildingId: Long?,
    var title: String?,
    var pinned: Boolean?,
    val controllable: Boolean?,
    val contents: ArrayList<GroupPresetContent>?,
    /** Таймер для пресета.*/
    val timer: DATimer?,
    /** Таймеры серверные или нет.*/
    val serverTimerSupported: Boolean?
) {
    /**
     * Returns null when the preset passes; otherwise it returns the first failure, checking the id
     * fields, controllable, contents and then timer, in that order. An empty title fails the same
     * way as a null one.
     */
    fun valid(): IncorrectFormatError? {
        if (id == null || buildingId == null || title.isNullOrEmpty() || pinned == null)
            return IncorrectFormatError("В GroupPreset что-то null id: $id, buildingId: $buildingId, title: $title pinned: $pinned")
        if (controllable == null) {
            return IncorrectFormatError("В GroupPreset c id: $id controllable == null")
        }
        if (contents.isNullOrEmpty()) {
            return IncorrectFormatError("В GroupPreset c id: $id contents == null || empty")
        } else {
            // forEach is inline, so the return inside it leaves valid() at the first bad entry;
            // the entry's details are wrapped with this preset's id.
            contents.forEach { content ->
                content.valid()?.let {
                    return IncorrectFormatError("В GroupPreset c id: $id неправильный контент: ${it.details}")
                }
            }
        }
        // A null timer passes. Only a timer that is present and fails its own check is reported.
        timer?.valid()?.let {
            return IncorrectFormatError("В GroupPreset c id: $id некорректный таймер: ${it.details}")
        }
        return null
    }
}
