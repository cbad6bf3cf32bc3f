package com.elnobex.control.ble.protocol

/**
 * Общий интерейс для получения результата работы процесса.
 */
interface IProcessResultListener<in T> {

    /**
     * Вызывается при завершении процесса получения данных
     * @param result - результат процесса
     */
    fun onProcessEnd(result: T)


}
