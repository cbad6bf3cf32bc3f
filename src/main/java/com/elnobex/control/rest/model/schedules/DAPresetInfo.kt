/*
 * Holds a preset's id and title; clone returns an equal, separate instance.
 */
package com.elnobex.control.rest.model.schedules

data class DAPresetInfo(public val id: Long,
                        public val title: String) {
    fun clone(): DAPresetInfo {
        return DAPresetInfo(id, title)
    }
}
