/*
 * String keys kept in one place so that code writing and reading keyed values, such as the
 * comfort-sleep result, its function id and its params, uses the same names.
 */
package com.elnobex.control.utils

object KeyStorage {
    const val FUNCTION_ID = "functionId"
    const val COMFORT_SLEEP_FRAGMENT_RESULT = "comfortSleepResult"
    const val COMFORT_SLEEP_FRAGMENT_RESULT_FUNCTION_ID = "comfortSleepResultFunctionId"
    const val COMFORT_SLEEP_FRAGMENT_RESULT_PARAMS = "comfortSleepResultParams"
    const val IDENTIFIER = "identifier"
    const val TYPE = "type"
    const val BUILDING_ID = "buildingId"
}
