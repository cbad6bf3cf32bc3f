/*
 * Lists the firmware write statuses a device can report, each paired with a Russian description
 * text.
 */
package com.elnobex.control.ble.protocol.elnobex.model

/**
 * The number in each constant name matches the raw code that FirmwareWriteStatusInfo.status maps
 * to it.
 */
enum class WriteStatusInfoCode(val description: String) {
    CODE_0_AWAITING_FILE_INIT("Ожидание инициализации процесса записи файла"),
    CODE_1_SUCCESS_FILE_WRITE_INIT("Произведена инициализация процесса записи файла"),
    CODE_2_SUCCESS_FILE_PART_WRITE("Запись части файла произошла успешно"),
    CODE_3_FAIL_WRITE_INCORRECT_SHIFT("Запись части файла не произошла. Ошибка: некорректный сдвиг."),
    CODE_4_FAIL_WRITE_FILE_PART_OVERSIZE("Запись части файла не произошла. Ошибка: часть превышает размер выделенного размера прошивки"),
    CODE_5_FAIL_APPLY_FILE_NOT_ALL_FILE_DELIVERED("Файл не может быть применен в системе, так как он не принят полностью"),
    CODE_7_FAIL_APPLY_FILE_INCORRECT_FILE("Файл не может быть применен в системе, так как он некорректный"),
    CODE_9_INIT_FILE_WRITE_ERROR("Ошибка инициализации процесса записи файла"),
    CODE_10_FILE_APPLYING_IN_PROGRESS("Файл применяется в системе"),
    CODE_11_FAIL_WRITE_FILE_PART_SYSTEM_ERROR("Запись части файла не произошла с системной ошибкой"),
    /**
     * Used when no status code came, and also by FirmwareWriteStatusInfo.status for any code
     * without its own constant.
     */
    NULL("Код ошибки не пришел"),
    ;
}
