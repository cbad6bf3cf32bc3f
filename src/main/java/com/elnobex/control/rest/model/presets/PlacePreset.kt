/*
 * Describes one place's preset with all fields nullable. valid() returns the first missing or
 * invalid part as an IncorrectFormatError, or null when every check passes.
 */
package com.elnobex.control.rest.model.presets

import com.elnobex.control.rest.baseModel.IncorrectFormatError
import com.elnobex.control.rest.model.DATimer
import com.elnobex.control.rest.model.state.DAState
import com.elnobex.control.rest.model.state.DAStateDetailsItem

data class PlacePreset(
        val id: Long?,
        val title: String?,
        val buildingId: Long?,
        val placeId: Long?,
        val placeTitle: String?,
        var pinned: Boolean?,
        val controllable: Boolean?,
        val deviceState: DAState?,
        val deviceStateDetails: ArrayList<DAStateDetailsItem>?,
        val timer: DATimer?,
        val serverTimerSupported: Boolean?
) {
        /**
         * Checks run in a fixed order: id, then six required fields, then deviceState, then timer;
         * the first failure is returned.
         */
        fun valid(): IncorrectFormatError? {
                if (id == null) {
                        return IncorrectFormatError("PlacePreset: id is null")
                } else if (title == null || buildingId == null || placeId == null || placeTitle == null
                        || pinned == null || controllable == null) {
                        return IncorrectFormatError("PlacePreset - id $id, title, buildingId, placeId, placeTitle, pinned or controllable is null ")
                } else {
                        // deviceState is required, and its own valid() error is passed through.
                        if (deviceState == null) {
                                return  IncorrectFormatError("PlacePreset - id $id deviceState is null")
                        } else {
                                deviceState.valid()?.let { return it }
                        }

                        // timer is optional: null is skipped, but a present timer must pass
                        // valid().
                        timer?.let {
                                it.valid()?.let { return it }
                        }

                        return null
                }
        }
}
