/*
 * Defers a timer cancellation through the view model until a conflict request runs it, passing
 * that request back so it can be retried.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.rest.model.conflicts.BaseConflictResolveData
import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import kotlin.jvm.internal.Ref

class CancelTimerAction(
    val fragment: PlaceDashboardFragment,
    val timerId: Ref.ObjectRef<Long?>,
    val command: BaseConflictResolveData,
    val request: (() -> Unit, ConflictDialogInfo?) -> Unit
): () -> Unit {
    override fun invoke() {
        // The id is read from the shared Ref only when invoked, so it must be set by then.
        fragment.viewModel.cancelTimer(timerId.element!!, command, request)
    }
}
