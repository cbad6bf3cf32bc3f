package com.elnobex.control.ble.core

import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import java.util.UUID

/**
 * Clase que se utiliza para el Proceso, la función de esta clase es
 * guardar la información de las acciones que se llevan a cabo con
 * un dispositivo Bluetooth y con el proceso
 *
 * @param processUUID UUID del proceso dueño de la acción
 * @param macAddress Dirección MAC del dispositivo Bluetooth
 */
class BLEAction(
    val processUUID: String,
    var macAddress: String? = null,
    var deviceName: String,
    val actionType: BLEActionType,
    delayInMs: Long? = null
) {

    /** Retardo de la acción en milisegundos **/
    var delay: Long? = delayInMs

    /** UUID de la acción **/
    val uuid: String = UUID.randomUUID().toString()

    /** Resultado de la acción realizada **/
    var result: BLEActionResult? = null

    /** Cantidad máxima de repeticiones de la acción **/
    var maxRepeatCount: Int = 3

    /** Cantidad de repetición actual de la acción **/
    var currentRepeat: Int = 0

    /**
     * Devuelve la UUID de la característica que se debe buscar en [DBLEDevice] para cualquier tipo de a
     * acción que tiene la información de la característica con la cual se va a trabajar (Escribir o Leer)
     *
     * @return ID del enumerable que corresponde a una [BLECharacteristics]
     */
    fun getCharacteristicUUID() : UUID? = when (actionType) {
        is BLEActionType.WRITE -> actionType.characteristic.uuid
        is BLEActionType.READ -> actionType.characteristic.uuid
        is BLEActionType.NOTIFY -> actionType.characteristic.uuid
        else -> null
    }

    /**
     * Devuelve el valor a escribir en la característica si la acción es de escritura
     *
     * @return Valor a escribir, o null si la acción no es de escritura
     */
    fun getCharacteristicValue() : ByteArray? = when (actionType) {
        is BLEActionType.WRITE -> actionType.value
        else -> null
    }

    /**
     * Every characteristic must be a DBLECharacteristics; any other IBLECharacteristic
     * implementation makes the cast throw ClassCastException.
     */
    fun getCharacteristic() : DBLECharacteristics? = when (actionType) {
        is BLEActionType.READ -> actionType.characteristic as DBLECharacteristics
        is BLEActionType.WRITE -> actionType.characteristic as DBLECharacteristics
        is BLEActionType.NOTIFY -> actionType.characteristic as DBLECharacteristics
        else -> null
    }

    /**
     * Método para establecer el resultado de la acción en [BLEActionResult]
     *
     * @param isSuccess true si fue exitosa, false si fue fallida
     * @param [data] Información a devolver si es que la hay
     * @param error Tipo de error encontrado, si es que lo hay
     */
    fun setResult(isSuccess: Boolean, data: Any? = null, error: BLEError? = null) {
        // Success keeps only data and failure keeps only error, so a failed action may hold a null
        // error.
        result = if (isSuccess) BLEActionResult.Success(data) else BLEActionResult.Error(error ?: BLEError.UNKNOWN())
    }

    /**
     * Indica si la acción debe repetirse o procede el siguiente
     *
     * @return Si la acción debe ser repetida o no
     */
    fun repeat() : Boolean {
        // With the default maxRepeatCount of 3, this returns true three times and then false until
        // currentRepeat is reset.
        if (currentRepeat >= maxRepeatCount) return false
        currentRepeat += 1
        return true
    }
}
