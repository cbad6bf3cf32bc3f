/*
 * Wraps a function as a LiveData Observer and exposes it through FunctionAdapter, so equality and
 * hash code follow the wrapped function rather than the wrapper instance.
 */
package com.elnobex.control.objectsFragment.objectCreation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; two observers are equal when they wrap the same function.
private class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other !is FunctionAdapter) {
                return false
            }
            // Any Observer that also implements FunctionAdapter matches when its delegate equals
            // this function, even if it is a different wrapper class.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
