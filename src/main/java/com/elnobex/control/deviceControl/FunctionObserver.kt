/*
 * Adapts a plain Kotlin function into a lifecycle Observer that forwards each changed value to it.
 */
package com.elnobex.control.deviceControl

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hashCode both rest on the wrapped function, so two observers built from the
     * same lambda compare equal.
     */
    override fun equals(other: Any?) = other is Observer<*>
            && other is FunctionAdapter
            && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
