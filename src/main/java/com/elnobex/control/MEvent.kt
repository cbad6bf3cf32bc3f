/*
 * Wraps a value: getContentIfNotHandled returns it once and then null, while peekContent always
 * returns it.
 */
package com.elnobex.control

open class MEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
