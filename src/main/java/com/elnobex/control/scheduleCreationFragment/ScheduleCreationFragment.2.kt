package com.elnobex.control.scheduleCreationFragment

/**
 * Argument keys; values must be stored and read under these exact strings.
 */
private const val ARG_SCHEDULE_ID = "scheduleId"
private const val FROM_ID = "from"
