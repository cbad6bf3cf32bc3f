/*
 * Holds one firmware write status report, whose fields all default to null when absent. The status
 * getter turns the raw code s into a WriteStatusInfoCode, and valid() tells whether a code arrived
 * at all.
 */
package com.elnobex.control.ble.protocol.elnobex.model

data class FirmwareWriteStatusInfo(
    val s: Int? = null,
    val err: Int? = null,
    val fl: Int? = null,
    val cl: Int? = null
){
    val status: WriteStatusInfoCode
        get() {
            // Only the listed codes have their own constants. Codes 6 and 8, and any other
            // unlisted value, fall to NULL, just like a missing s. For example s = 6 gives NULL
            // while valid() still returns true.
            return when(s){
                null -> WriteStatusInfoCode.NULL
                0 -> WriteStatusInfoCode.CODE_0_AWAITING_FILE_INIT
                1 -> WriteStatusInfoCode.CODE_1_SUCCESS_FILE_WRITE_INIT
                2 -> WriteStatusInfoCode.CODE_2_SUCCESS_FILE_PART_WRITE
                3 -> WriteStatusInfoCode.CODE_3_FAIL_WRITE_INCORRECT_SHIFT
                4 -> WriteStatusInfoCode.CODE_4_FAIL_WRITE_FILE_PART_OVERSIZE
                5 -> WriteStatusInfoCode.CODE_5_FAIL_APPLY_FILE_NOT_ALL_FILE_DELIVERED
                7 -> WriteStatusInfoCode.CODE_7_FAIL_APPLY_FILE_INCORRECT_FILE
                9 -> WriteStatusInfoCode.CODE_9_INIT_FILE_WRITE_ERROR
                10 -> WriteStatusInfoCode.CODE_10_FILE_APPLYING_IN_PROGRESS
                11 -> WriteStatusInfoCode.CODE_11_FAIL_WRITE_FILE_PART_SYSTEM_ERROR
                else -> WriteStatusInfoCode.NULL
            }
        }

    /**
     * Checks only s. Reports whose err, fl or cl are null still pass.
     */
    fun valid(): Boolean{
        return s != null
    }
}
