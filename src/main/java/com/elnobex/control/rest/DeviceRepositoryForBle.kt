/*
 * Wraps ElnobexApi calls for BLE devices and turns their wrapped results into UIResponseWrapper
 * values. Each public suspend method runs its request through a BaseRepository helper on the
 * injected dispatcher. A success becomes Success only when the payload passes its checks, and each
 * error variant becomes a UIError. A firmware lookup can also download the firmware file, store it
 * in the app's files directory under its expected MD5 hash as the name, read it back, and keep the
 * bytes only when their MD5 matches.
 */
package com.elnobex.control.rest

import android.net.Uri
import com.elnobex.control.App
import com.elnobex.control.AppStorage
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceInfo
import com.elnobex.control.model.UIError
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.baseModel.ResultWrapperV2
import com.elnobex.control.rest.model.device.ActivationKeyInfo
import com.elnobex.control.rest.model.device.ChangeDeviceControlTypeRequest
import com.elnobex.control.rest.model.device.DeviceFirmwareInfo
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import okhttp3.ResponseBody

/**
 * The dispatcher is passed to every BaseRepository helper call below and defaults to
 * Dispatchers.IO.
 */
class DeviceRepositoryForBle(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getActivationKey(
        deviceId: Long,
        activationToken: String
    ): UIResponseWrapper<ActivationKeyInfo> {
        val result = BaseRepository.safeApiCall(dispatcher) {
            api.getActivationKeyForDeviceAsync(
                deviceId,
                activationToken
            ).await()
        }

        return when (result) {
            is ResultWrapper.Success -> {
                // Data is accepted only when it is present and valid() returns null; a null body,
                // null data or a non-null valid() result each become invalidDataError.
                if (result.value?.data != null && result.value.data.valid() == null) {
                    UIResponseWrapper.Success(result.value.data)
                } else {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                }
            }
            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            }
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error(UIError(result.dataError))
            }
        }

    }

    suspend fun changeDeviceControlType(
        deviceId: Long,
        body: ChangeDeviceControlTypeRequest
    ): UIResponseWrapper<Boolean> {
        val result = BaseRepository.safeApiCall(dispatcher) {
            api.changeDeviceControlTypeAsync(
                deviceId,
                body
            ).await()
        }

        return when (result) {
            is ResultWrapper.Success -> {
                // Only a null response body is rejected here; unlike the other methods, data is
                // not checked with valid() before it is stored.
                return if (result.value == null)
                    UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    // The device is stored before Success is returned, so code that reads
                    // AppStorage after a Success sees the updated device.
                    AppStorage.saveDeviceFromRest(result.value.data)
                    UIResponseWrapper.Success(true)
                }
            }
            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error(UIError(result.code, result.errorDescription))
            }
            is ResultWrapper.AuthorizationError -> UIResponseWrapper.Error(Utils.authorizationError)
            is ResultWrapper.NetworkError -> UIResponseWrapper.Error(Utils.networkError)
            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error(UIError(result.dataError))
            }
        }

    }

    suspend fun getLatestFirmwareVersionForDeviceAsync(
        deviceId: Long,
        deviceInfo: DBLEDeviceInfo?,
        withLoading: Boolean = true
    ): UIResponseWrapper<DeviceFirmwareInfo> {
        // The V2 wrapper's error already carries a UIError, so only two branches need mapping.
        val result = BaseRepository.safeApiCallV2(dispatcher) {
            api.getLatestFirmwareVersionForDeviceAsync(
                deviceId,
                deviceInfo?.ft ?: "",
                deviceInfo?.fv ?: "",
                deviceInfo?.fp ?: ""
            ).await()
        }

        when (result) {
            is ResultWrapperV2.Success -> {
                return if (result.value?.data == null || result.value.data.valid() != null)
                    UIResponseWrapper.Error(Utils.invalidDataError)
                else {
                    // The download runs only when hasLatest is true and withLoading is set. A
                    // failed download assigns null to fileBuffer, but the result is still Success.
                    if (result.value.data.hasLatest == true && withLoading) {
                        result.value.data.fileBuffer =
                            downloadFirmware(
                                result.value.data.url,
                                result.value.data.firmwareMd5Hash
                            )
                    }
                    UIResponseWrapper.Success(result.value.data)
                }
            }
            is ResultWrapperV2.Error -> {
                return UIResponseWrapper.Error(result.error)
            }
        }
    }

    private suspend fun downloadFirmware(
        url: String?,
        fileName: String?
    ): ByteArray? {
        // The expected MD5 hash also serves as the file name, so a missing URL or hash skips the
        // download.
        if (url == null || fileName == null) return null

        val outputDir = App.getInstance().applicationContext.filesDir
        val result = BaseRepository.loadFileFromServer(dispatcher) {
            api.downloadFileWithDynamicUrlAsync(url).await()
        }

        if (result is ResultWrapper.Success && result.value != null) {
            val bytes = writeResponseBodyToDisk(result.value, fileName, outputDir) ?: return null
            // The hex comparison ignores case, so a hash sent in uppercase still matches the
            // lowercase output of md5Hex.
            return if (md5Hex(bytes).equals(fileName, ignoreCase = true)) bytes else null
        }
        return null
    }

    private fun md5Hex(data: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02x".format(it) }

    private fun isInsideDirectory(file: File, dir: File): Boolean = try {
        // Canonical paths resolve ".." segments, so a name such as "../x" is rejected. The
        // appended separator stops a sibling such as "files2" from counting as inside "files". An
        // IOException counts as outside.
        file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
    } catch (e: IOException) {
        false
    }

    private fun writeResponseBodyToDisk(
        body: ResponseBody,
        fileName: String,
        outputDir: File
    ): ByteArray? {
        // The leading separator does not make the path absolute; File(parent, child) still places
        // the name under outputDir.
        val file = File(outputDir, File.separator + fileName)
        if (!isInsideDirectory(file, outputDir)) return null
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        var result: ByteArray? = null


        // I/O failures while copying, reading back or closing yield null
        try {
            try {
                // The body is copied in 32 KiB chunks until read returns -1.
                val copyBuffer = ByteArray(32 * 1024) //32kb
                body.contentLength()

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                while (true) {
                    val read: Int = inputStream.read(copyBuffer)

                    if (read == -1) {
                        break
                    }

                    outputStream.write(copyBuffer, 0, read)

                }

                // Flushing before the read-back makes sure the FileInputStream sees every written
                // byte.
                outputStream.flush()

                val savedFileStream = FileInputStream(Uri.fromFile(file).path)
                // The whole saved file is read back into one array sized from available(); this
                // array becomes the result that is hashed.
                val buffer = ByteArray(savedFileStream.available())
                savedFileStream.read(buffer)
                savedFileStream.close()
                result = buffer

            } catch (e: IOException) {
            } finally {
                // The finally block closes both streams on success and on failure. An IOException
                // thrown while closing reaches the outer catch, which returns null.
                inputStream?.close()

                outputStream?.close()
            }
        } catch (e: IOException) {
            return null
        }
        return result
    }
}
