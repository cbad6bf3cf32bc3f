package com.elnobex.control.objectsFragment.objectCreation

/**
 * Keys under which the building id and edit flag are passed as arguments.
 */
private const val ARG_BUILDING_ID = "buildingId"
private const val ARG_IS_EDIT = "isEdit"
