/*
 * Wraps a Kotlin function as a LiveData Observer and passes each new value on to that function.
 */
package com.elnobex.control.dashboardFragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class PlaceDashboardObserverAdapter<TResult>(private val function: (TResult) -> Unit) : Observer<TResult>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: TResult) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal, and hash alike, when they wrap the same function delegate. A second
     * adapter built around that function therefore matches the first.
     */
    override fun equals(other: Any?): Boolean {
        if ((other !is Observer<*>) || (other !is FunctionAdapter)) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
