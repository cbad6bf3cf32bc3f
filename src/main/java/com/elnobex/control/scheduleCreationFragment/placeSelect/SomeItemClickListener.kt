package com.elnobex.control.scheduleCreationFragment.placeSelect

/**
 * Contravariant in T, so a listener for a supertype can serve items of a subtype.
 */
interface SomeItemClickListener<in T> {
    fun onItemClick(item: T, position: Int)
}
