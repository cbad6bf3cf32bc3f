/*
 * Callback through which the place list reports check changes.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

import com.elnobex.control.rest.model.PlaceAccessInfo

interface IPlaceSelected {
    fun checkPlace(item: PlaceAccessInfo)
}
