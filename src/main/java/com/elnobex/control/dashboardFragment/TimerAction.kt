/*
 * Chooses between cancelling a timer and opening the timer creation screen for a group preset,
 * place preset or device preview. First it reads the item's timer id, if the item has a timer.
 * Then it fills a bundle with the item's id and a type string. A timer id leads to a conflict
 * request that runs a CancelTimerAction; with no id, the code navigates to timer creation with
 * that bundle.
 */
package com.elnobex.control.dashboardFragment

import android.os.Bundle
import com.elnobex.control.R
import com.elnobex.control.model.UIPlacePreset
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.groupPreset.UIGroupPreset
import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.NavUtils
import kotlin.jvm.internal.Ref

class TimerAction(
    val item: Any,
    val fragment: PlaceDashboardFragment
): () -> Unit {
    override fun invoke() {
        // A Ref cell is used so that CancelTimerAction reads the same id holder that the when
        // block fills in.
        val timerId = Ref.ObjectRef<Long?>()
        val bundle = Bundle()
        // For any other item type, timerId stays null and the bundle stays empty, so the creation
        // screen opens with no identifier or type.
        when (item) {
            is UIGroupPreset -> {
                // The id is taken only when the timer flag is set, so an item whose flag is false
                // goes to timer creation.
                if (item.isTimerExist.get())
                    timerId.element = item.timer.timerId
                // The identifier and type are filled in whether or not a timer exists, but they
                // are only used on the navigation path.
                bundle.putLong("identifier", item.id)
                bundle.putString("type", "TIMER_FOR_GROUP_PRESET")
            }
            is UIPlacePreset -> {
                if (item.isTimerExist.get())
                    timerId.element = item.timer.timerId
                bundle.putLong("identifier", item.id)
                bundle.putString("type", "TIMER_FOR_PRESET")
            }
            is UIPlacePreview -> {
                if (item.progressInfo.isTimerExist.get())
                    timerId.element = item.progressInfo.timerId
                bundle.putLong("identifier", item.id)
                bundle.putString("type", "TIMER_FOR_DEVICE")
            }
        }
        // An existing timer gets cancelled, otherwise the timer creation screen opens
        if (timerId.element != null) {
            // Cancelling needs no extra fields, so a default conflict payload is used; the cancel
            // action gets the same payload and request.
            val command = BaseConflictResolveData()
            val request =
                ConflictResolver.makeRequest(command, fragment.requireContext(), fragment)
            request.invoke(
                CancelTimerAction(fragment, timerId, command, request),
                null
            )
        } else {
            NavUtils.navigateTo(
                fragment.view,
                R.id.placeDashboardFragment,
                R.id.action_placeDashboardFragment_to_timerCreationFragment,
                bundle
            )
        }
    }
}
