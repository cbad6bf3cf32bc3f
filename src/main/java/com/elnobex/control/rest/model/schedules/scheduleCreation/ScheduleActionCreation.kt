/*
 * Derives a schedule time's action from its mode: preset mode fills only presetId, state and off
 * modes fill only deviceState, and any other mode leaves both null.
 */
package com.elnobex.control.rest.model.schedules.scheduleCreation

import com.elnobex.control.model.schedule.UIScheduleTime
import com.elnobex.control.rest.model.enums.ScheduleActionMode
import com.elnobex.control.rest.model.state.DAStateSettings

class ScheduleActionCreation(time: UIScheduleTime) {

    var presetId: Long? = when (time.scheduleActionMode) {
        // This is still null when preset mode has no preset info.
        ScheduleActionMode.preset -> time.presetInfo?.id
        else -> null
    }

    var deviceState: DAStateSettings? = when (time.scheduleActionMode) {
        ScheduleActionMode.state ->      time.stateSettings
        ScheduleActionMode.off ->        time.stateSettings
        else ->                 null
    }
}
