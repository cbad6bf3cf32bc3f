/*
 * Callback contract for list rows of type T; reload has an empty default body, so implementers may
 * leave it out.
 */
package com.elnobex.control.objectsFragment

interface ISwipeListener<T> {

    fun reload() {

    }

    fun pinActionItem(item: T, position: Int)

    fun deleteItem(item: T, position: Int)

    fun switchClick(item: T)

    fun optionMenuClick(item: T, position: Int)

    fun onClick(item: T)
}
