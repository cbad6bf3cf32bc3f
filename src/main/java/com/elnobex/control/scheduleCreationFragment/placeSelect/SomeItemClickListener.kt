package com.elnobex.control.scheduleCreationFragment.placeSelect

/**
 * Takes any item, so one listener serves lists of mixed row types.
 */
interface SomeItemClickListener {
    fun onItemClick(item: Any, position: Int)
}
