/*
 * Runs the callback that getContentIfNotHandled returns; when that result is null, nothing runs.
 */
package com.elnobex.control.dashboardFragment

import com.elnobex.control.MEvent

internal object PlaceDashboardEventHandler19 : (MEvent<() -> Unit>) -> Unit {
    override fun invoke(event: MEvent<() -> Unit>) {
        event.getContentIfNotHandled()?.invoke()
    }
}
