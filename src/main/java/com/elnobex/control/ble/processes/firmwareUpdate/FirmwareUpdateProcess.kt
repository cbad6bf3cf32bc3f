/*
 * Drives a firmware upload to a BLE device as a step-by-step state machine. The caller pulls the
 * next step from getNextAction, performs it, and reports back through setActionResult, which
 * builds the following step into pendingAction. The sequence is: an init write carrying the file
 * length, a status read, then chunked writes with a status read every block, rewinding to the
 * device's reported offset when it lags. Once the whole file is confirmed, an apply write and a
 * delayed status read follow. Every successful or failed finish clears pendingAction and hands a
 * FirmwareUpdateProcessResult plus the current listener to the onProcessEnd callback.
 */
package com.elnobex.control.ble.processes.firmwareUpdate

import com.elnobex.control.ble.core.BLEAction
import com.elnobex.control.ble.core.BLEActionType
import com.elnobex.control.ble.core.DBLEDevice
import com.elnobex.control.ble.core.IBLEProcess
import com.elnobex.control.ble.events.BLEFirmwareUpdateProgressEvent
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.IBLEProcessResult
import com.elnobex.control.ble.processes.DBLEProcessType
import com.elnobex.control.ble.protocol.IProcessResultListener
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristics
import com.elnobex.control.ble.protocol.elnobex.DBLEFirmwareUpdateService
import com.elnobex.control.ble.protocol.elnobex.model.FirmwareWriteStatusInfo
import com.google.gson.Gson
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class FirmwareUpdateProcess(
    device: DBLEDevice,
    firmwareUpdateProcessData: DBLEProcessType.FirmwareUpdate,
    listener: IProcessResultListener<in IBLEProcessResult>? = null,
    onProcessEnd: ((FirmwareUpdateProcessResult, IProcessResultListener<in IBLEProcessResult>?) -> Unit)?
) : IBLEProcess {
    val TAG = "FirmwareUpdateProcess"

    /**
     * Bytes reserved at the start of every chunk for its little-endian Int file offset.
     */
    val prefixSize = 4
    /**
     * Stays 0 when the device reports no MTU, and then the first chunk attempt ends the process
     * with an error.
     */
    var maxPayloadSize = 0
    /**
     * Written back into commandsUntilCheck after each periodic status read. Starting from 300, the
     * status read is issued on the 301st consecutive write result, so a block holds 301 writes.
     */
    var maxWriteCommandsWithoutCheck = 300
    var commandsUntilCheck = maxWriteCommandsWithoutCheck
    /**
     * Used only as the divisor for progress percentages; integer division floors it, and it is at
     * least 1.
     */
    var partsCount = 1

    val fileBuffer = firmwareUpdateProcessData.fileBuffer

    /**
     * Sent as processUUID on every action so the executor can route results back to this process.
     */
    val uuid = UUID.randomUUID().toString()
    val fileSize = fileBuffer.size

    var listener: IProcessResultListener<in IBLEProcessResult>? = listener
    val deviceName = device.deviceName

    var onProcessFinished: ((FirmwareUpdateProcessResult, IProcessResultListener<in IBLEProcessResult>?) -> Unit)? =
        onProcessEnd

    /**
     * The single step the executor should run next; null means nothing is to be sent.
     */
    var pendingAction: BLEAction? = null

    // Для записи
    var previousCommand: DBLECharacteristics? = null
    /**
     * Offset of the next byte to send. It is advanced as soon as a chunk is built, before the
     * device confirms it, and may be rewound from a status reply.
     */
    var uploadedIndex = 0

    var writeFirmwarePart: BLEAction? = null
    var initFirmwareUpdateCommand: BLEAction? = null
    var applyFirmware: BLEAction? = null

    /**
     * Last percentage posted, so only increases are broadcast.
     */
    var progress = 0

    init {
        // The MTU value itself is not used; its presence only enables a fixed 500-byte chunk size.
        device.mtu?.let { mtu ->
            maxPayloadSize = 500
            // Example: 1200 bytes / 500 = 2 parts; a 300-byte file gives 0, raised to 1.
            partsCount = (fileSize / maxPayloadSize).coerceAtLeast(1)
        }

        // Runs from the constructor, so a fresh process already has the init write queued.
        initFirmwareUpdate()
    }

    /**
     * Only drops the queued step; the finish callback is not invoked.
     */
    override fun forceStop() {
        pendingAction = null
    }

    override fun setProcessListener(listener: IProcessResultListener<in IBLEProcessResult>) {
        this.listener = listener
    }

    override fun getUUID(): String = uuid

    /**
     * With no device name nothing is queued, so getNextAction returns null from the start.
     */
    fun initFirmwareUpdate() {
        if (deviceName == null) {
            return
        }
        // The device learns the total length from the fl field of this JSON body.
        val payload = FirmwareWriteStatusInfo(
            fl = fileSize
        )

        initFirmwareUpdateCommand = BLEAction(
            processUUID = uuid,
            deviceName = deviceName,
            actionType = BLEActionType.WRITE(
                characteristic = DBLEFirmwareUpdateService.initCommand,
                value = Gson().toJson(payload).toByteArray()
            )
        )

        pendingAction = initFirmwareUpdateCommand
        log("Инициализация процесса прошивки. Отправка команды init. Payload: $payload")
    }

    /**
     * Dispatch is by the characteristic of the action that just ran, which is still held in
     * pendingAction at this point. Any Error result ends the whole process regardless of stage.
     */
    override fun setActionResult(result: BLEActionResult) {
        if (result is BLEActionResult.Error) {
            endProcessWithError(result.reason)
            return
        }

        when (pendingAction?.getCharacteristic()) {
            is DBLECharacteristics.FirmwareInitialization -> {
                // Remembered so the upcoming status read is interpreted as the reply to init.
                this.previousCommand = DBLECharacteristics.FirmwareInitialization

                pendingAction = BLEAction(
                    processUUID = uuid,
                    deviceName = deviceName,
                    actionType = BLEActionType.READ(
                        characteristic = DBLEFirmwareUpdateService.statusInfo,
                    )
                )

                log("Команда инициализации успешно выполнена. Подготовка команды чтения статуса.")
            }
            // Если мы отправили write комаду.
            // Ждем maxWriteCommandsWithoutCheck write комманд, потом читаем status
            is DBLECharacteristics.FirmwareWritePartOfFile -> {
                this.previousCommand = DBLECharacteristics.FirmwareWritePartOfFile

                // Пока commandsUntilCheck не исчерпан, продолжаем запись, иначе проверяем статус.
                if (commandsUntilCheck > 0) {
                    // Commands are queued back-to-back here without reading the device's position.
                    commandsUntilCheck -= 1
                    generateWriteFileCommand()
                } else {
                    pendingAction = BLEAction(
                        processUUID = uuid,
                        deviceName = deviceName,
                        actionType = BLEActionType.READ(
                            characteristic = DBLEFirmwareUpdateService.statusInfo,
                        )
                    )
                    // The counter restarts only on this path. The read queued by
                    // generateWriteFileCommand at end of file leaves it untouched.
                    commandsUntilCheck = maxWriteCommandsWithoutCheck
                }
            }
            // Если мы отправили read комманду. Обрабатываем результат
            // С какой команды была вызвана read команда.
            is DBLECharacteristics.FirmwareStatusInfo -> {
                when (result) {
                    is BLEActionResult.Success -> {
                        // previousCommand is not changed on this branch, so
                        // processReadCommandResult judges the status against the command that
                        // preceded the read.
                        val readResult = result.value as ByteArray
                        val readString = readResult.toString(Charsets.UTF_8)

                        log("Получен статус записи: $readString")
                        processReadCommandResult(readString)
                    }
                    else -> {
                        endProcessWithError(BLEError.UNKNOWN("Fail. Read status command return null result."))
                    }
                }
            }

            is DBLECharacteristics.FirmwareApply -> {
                this.previousCommand = DBLECharacteristics.FirmwareApply

                // Read after a 2.5 s delay, giving the device time to start applying before its
                // status is checked.
                pendingAction = BLEAction(
                    processUUID = uuid,
                    deviceName = deviceName,
                    actionType = BLEActionType.READ(
                        characteristic = DBLEFirmwareUpdateService.statusInfo,
                    ),
                    delayInMs = 2500L
                )

                log("Чтение статуса после команды APPLY.")
            }
            else -> {}
        }
    }

    /**
     * Builds either the next chunk write or, when every byte has been sent, a status read that
     * lets the device confirm the total.
     */
    private fun generateWriteFileCommand() {
        // Guards the slice and division below when no MTU was reported.
        if (maxPayloadSize <= 0) {
            endProcessWithError(BLEError.UNKNOWN("Firmware update fail. Payload size is unknown."))
            return
        }
        // Если вся прошивка отправлена, проверяем статус отправки.
        if (uploadedIndex == fileSize) {
            log("Запись завершена отправляется команду на чтение статуса. (this.uploadedIndex == this.fileSize - 1) uploadIndex = $uploadedIndex, fileSize = $fileSize")
            pendingAction = BLEAction(
                processUUID = uuid,
                deviceName = deviceName,
                actionType = BLEActionType.READ(
                    characteristic = DBLEFirmwareUpdateService.statusInfo,
                )
            )
        // Иначе отправляем следующую часть файла.
        } else {
            // Example with fileSize 1200: chunks cover 0..499, 500..999, then 1000..1199, since
            // 1000 + 500 exceeds 1200.
            var begin = uploadedIndex
            val end: Int

            // When the chunk ends exactly at the file end, this test fails and the branch below
            // still yields end = fileSize - 1.
            if (uploadedIndex + maxPayloadSize > fileSize) {
                end = fileSize - 1
            } else if (uploadedIndex < fileSize) {
                end = maxPayloadSize + uploadedIndex - 1
            } else {
                begin = 0
                end = 0
            }

            val payload =
                fileBuffer.sliceArray(IntRange(begin, end))

            // The offset is taken before uploadedIndex advances, so it marks where this chunk
            // starts; for offset 500 the prefix bytes are F4 01 00 00.
            val uploadedIndexBuff = ByteBuffer.allocate(prefixSize)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(uploadedIndex)
                .array()


            // Wire format is a 4-byte offset followed by at most maxPayloadSize file bytes.
            val byteArr = (uploadedIndexBuff + payload)

            writeFirmwarePart = BLEAction(
                processUUID = uuid,
                deviceName = deviceName,
                actionType = BLEActionType.WRITE(
                    characteristic = DBLEFirmwareUpdateService.writePartOfFile,
                    value = byteArr
                ),
                delayInMs = 50L
            )
            pendingAction = writeFirmwarePart

            // The first branch moves the index to exactly fileSize, which is what the completion
            // checks compare against.
            if (uploadedIndex + maxPayloadSize > fileSize) {
                uploadedIndex += fileSize - uploadedIndex
            } else if (uploadedIndex < fileSize) {
                uploadedIndex += maxPayloadSize
            }

            // Full chunks sent so far; a final partial chunk does not increase it.
            val currentPart = (uploadedIndex / maxPayloadSize)

            log("Запись файла: записано $uploadedIndex / $fileSize пакеты: $currentPart / ${partsCount}")

            // Example 1200 bytes: after chunk 1 the value is 1*100/2 = 50, then 100 after chunk 2.
            // The last partial chunk keeps 100, so no event is posted again.
            val progressValue = ((currentPart * 100) / partsCount)
            if (progressValue > progress) {
                progress = progressValue

                EventBus.getDefault().post(BLEFirmwareUpdateProgressEvent(progress = progress))
            }
        }
    }

    /**
     * Parses the device's JSON status and decides the next step from the command that preceded the
     * read.
     */
    private fun processReadCommandResult(result: String) {
        val info = Gson().fromJson(result, FirmwareWriteStatusInfo::class.java)

        when (previousCommand) {
            is DBLECharacteristics.FirmwareInitialization -> {
                // Status 1 is the only answer to init that starts the upload.
                when (info.s) {
                    // Если файл получил ответ о готовности к записи файла.
                    1 -> {
                        log("Файл успешно инициализирован. Подготовка первой команды.")
                        generateWriteFileCommand()
                    }
                    else -> {
                        endProcessWithError(error = BLEError.UNKNOWN("Firmware update fail. Incorrect status after init. Error: ${info.status.description}"))
                    }
                }
            }

            is DBLECharacteristics.FirmwareWritePartOfFile -> {
                when {
                    // A write block counts as accepted only with status 2 and a reported offset
                    // cl.
                    info.s == 2 && info.cl != null -> {
                        // Выполнение условия.
                        // Контроллер сохранил все отправленные данные.
                        if (info.cl == uploadedIndex) {
                            log("Результат записи после блока команд (readInfo.cl == this.uploadedIndex): cl = ${info.cl}, uploadIndex = $uploadedIndex, fileSize = $fileSize")
                            // Завершение записи. Пора применить прошивку.
                            if (uploadedIndex == fileSize) {
                                log("Файл полность записан выолняется условие: (this.uploadedIndex == this.fileSize): cl = ${info.cl}, uploadIndex = $uploadedIndex, fileSize = $fileSize")

                                // Sent only once the device's offset equals both the local offset
                                // and the file size.
                                pendingAction = BLEAction(
                                    processUUID = uuid,
                                    deviceName = deviceName,
                                    actionType = BLEActionType.WRITE(
                                        characteristic = DBLEFirmwareUpdateService.applyFirmware,
                                        value = "1".toByteArray()
                                    ),
                                )
                            } else {
                                log("Файл нужно еще писать: cl = ${info.cl}, uploadIndex = $uploadedIndex, fileSize = $fileSize")
                                generateWriteFileCommand()
                            }
                        }
                        // Выполнение условия.
                        // Контроллер находится не на последней позиции.
                        // Возвращаю позицию записи.
                        else if (info.cl!! < uploadedIndex) {
                            log("Выполнилось это условие: (readInfo.cl < this.uploadedIndex) cl = ${info.cl}, uploadIndex = $uploadedIndex")

                            // Rewinds to the device's offset so the following chunks resend from
                            // the first byte it lacks.
                            this.uploadedIndex = info.cl!!

                            generateWriteFileCommand()

                            log("CL на контроллере меньше чем локальный на ${this.uploadedIndex + 1 - info.cl!!}")
                        } else {
                            // No new step is built here, so pendingAction remains the status read
                            // and getNextAction returns that read again.
                            log("Выполнилось это условие: (readInfo.cl > this.uploadedIndex) cl = ${info.cl}, uploadIndex = $uploadedIndex")
                        }
                    }
                    else -> {
                        endProcessWithError(error = BLEError.UNKNOWN("Firmware update fail. Error after write part. CL: ${info.cl} Error: ${info.status.description}"))
                    }
                }
            }

            is DBLECharacteristics.FirmwareApply -> {
                when {
                    // Status 10 after apply is the only success outcome of the whole process.
                    info.s == 10 -> {
                        log("Прошивка успешно применяется. Процесс должен быть завершен.")
                        pendingAction = null
                        endProcess()
                    }
                    else -> {
                        endProcessWithError(error = BLEError.UNKNOWN("Firmware update fail. Apply file fail. Error: ${info.status.description}"))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Both finish methods clear the queue first, so getNextAction returns null afterwards. They
     * pass the listener as currently set, including any replacement from setProcessListener.
     */
    fun endProcessWithError(error: BLEError) {
        pendingAction = null
        onProcessFinished?.invoke(FirmwareUpdateProcessResult(false, error), listener)
    }

    fun endProcess() {
        pendingAction = null
        onProcessFinished?.invoke(FirmwareUpdateProcessResult(true), listener)
    }

    /**
     * Returns the same action until setActionResult or a finish method replaces it.
     */
    override fun getNextAction(): BLEAction? = pendingAction

    private fun log(message: String) {
        Timber.tag(TAG).d(message)
    }
}
