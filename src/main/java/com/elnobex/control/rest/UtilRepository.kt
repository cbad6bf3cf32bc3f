/*
 * Fetches the onboarding steps of a given type from the API and turns each one into a UI model
 * that points at a local file, reusing files already in the folder and downloading any that are
 * missing. getOnBoardingData drives the flow. For each step, resolveInFolder maps the step name to
 * a path inside the folder. getFileIfExist checks that path, and on a miss loadFileFromServer
 * downloads the file and writeResponseBodyToDisk stores it. API failures become
 * UIResponseWrapper.Error according to the ResultWrapper kind, and the injected dispatcher is
 * passed to every BaseRepository call.
 */
package com.elnobex.control.rest

import android.net.Uri
import android.util.Log
import com.elnobex.control.model.UIError
import com.elnobex.control.model.UIOnBoardingWithImageFromServer
import com.elnobex.control.model.UIOnBoardingWithLottie
import com.elnobex.control.model.UIOnBoardingWithVideo
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.api.ElnobexApi
import com.elnobex.control.rest.baseModel.BaseAnswer
import com.elnobex.control.rest.baseModel.BaseRepository
import com.elnobex.control.rest.baseModel.ResultWrapper
import com.elnobex.control.rest.model.OnBoardingStep
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class UtilRepository(
    private val api: ElnobexApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getOnBoardingData(
        type: String,
        file: File
    ): UIResponseWrapper<ArrayList<Any>> {
        return when (val response = BaseRepository.safeApiCall(dispatcher) {
            api.getOnBoardingByTypeAsync(type).await()
        }) {
            is ResultWrapper.Success<*> -> {
                // The success value is cast to BaseAnswer. If that answer or its data is null, the
                // whole call returns invalidDataError.
                val data: ArrayList<OnBoardingStep>? =
                    (response.value as BaseAnswer<ArrayList<OnBoardingStep>>?)?.data
                if (data == null) {
                    UIResponseWrapper.Error(Utils.invalidDataError)
                } else {
                    val newData = ArrayList<Any>()
                    var uri: Uri?
                    data.forEach {
                        // A file already stored under the step's name is reused as is, so the
                        // server is only contacted when it is absent.
                        uri = getFileIfExist(it.name, file)
                        if (uri == null) {
                            uri = loadFileFromServer(it.url, it.name, file)
                        }
                        if (uri == null) {
                            // The forEach lambda is inlined, so this return leaves
                            // getOnBoardingData itself. One step that cannot be resolved or
                            // downloaded discards every step already collected.
                            return UIResponseWrapper.Error(Utils.invalidDataError)
                        }
                        // A step whose type is none of the three still gets its file stored but
                        // adds no entry. For example, the types video, gif and image yield two
                        // entries.
                        if (it.type == "video") {
                            newData.add(
                                UIOnBoardingWithVideo(
                                    it.title ?: "",
                                    it.description,
                                    uri!!
                                )
                            )
                        } else if (it.type == "image") {
                            newData.add(
                                UIOnBoardingWithImageFromServer(
                                    it.title ?: "",
                                    it.description,
                                    uri!!
                                )
                            )
                        } else if (it.type == "lottie") {
                            newData.add(
                                UIOnBoardingWithLottie(
                                    it.title ?: "",
                                    it.description,
                                    uri!!
                                )
                            )
                        }
                    }
                    UIResponseWrapper.Success(newData)
                }
            }

            is ResultWrapper.ServerDataError -> {
                UIResponseWrapper.Error(UIError(response.dataError))
            }

            is ResultWrapper.AuthorizationError -> {
                UIResponseWrapper.Error(Utils.authorizationError)
            }

            is ResultWrapper.GenericError -> {
                UIResponseWrapper.Error(
                    UIError(
                        response.code,
                        response.errorDescription
                    )
                )
            }

            is ResultWrapper.NetworkError -> {
                UIResponseWrapper.Error(Utils.networkError)
            }
        }
    }

    /**
     * Returns null for any non-success result, a null body, or a failed write. Otherwise it
     * returns the Uri of the written file.
     */
    suspend fun loadFileFromServer(
        url: String,
        name: String,
        file: File
    ): Uri? {
        val result = BaseRepository.loadFileFromServer(dispatcher) {
            api.downloadFileWithDynamicUrlAsync(url).await()
        }

        return if (result is ResultWrapper.Success<*> && result.value != null) {
            writeResponseBodyToDisk(result.value as ResponseBody, name, file)
        } else {
            null
        }
    }

    private fun resolveInFolder(folder: File, name: String?): File? {
        // A null name becomes the text "null" through string concatenation, so it resolves to a
        // file of that name.
        val sourceFile = File(folder, File.separator + name)
        return try {
            val basePath = File(folder, File.separator).canonicalPath
            // The trailing separator stops a sibling folder from matching. For example, /a/bc
            // starts with /a/b but not with /a/b/.
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            // Names that lead outside the folder give null. For example, folder /a/b with name
            // ../c canonicalises to /a/c, which fails the prefix check.
            if (sourceFile.canonicalPath.startsWith(prefix)) sourceFile else null
        } catch (e: IOException) {
            // A canonical path that cannot be computed is treated the same as a name outside the
            // folder.
            null
        }
    }

    private fun getFileIfExist(name: String?, folder: File): Uri? {
        val sourceFile = resolveInFolder(folder, name) ?: return null
        // Only existence is checked, not size or content.
        return if (sourceFile.exists()) {
            Log.d("FILE_JORA", "Alredy exist " + sourceFile.name)
            Uri.fromFile(sourceFile)
        } else {
            null
        }
    }

    private fun writeResponseBodyToDisk(body: ResponseBody, name: String, folder: File): Uri? {
        return try {
            val sourceFile = resolveInFolder(folder, name) ?: return null
            // todo change the file location/name according to your needs
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val copyBuffer = ByteArray(32768)
                val fileSize = body.contentLength()
                inputStream = body.byteStream()
                // FileOutputStream truncates any file that is already at this path.
                outputStream = FileOutputStream(sourceFile)
                while (true) {
                    val read: Int = inputStream.read(copyBuffer)
                    // read returns -1 only at end of stream. Each chunk of up to 32768 bytes is
                    // written before the next read.
                    if (read == -1) {
                        break
                    }
                    outputStream.write(copyBuffer, 0, read)
                }
                outputStream.flush()
                Uri.fromFile(sourceFile)
            } catch (e: IOException) {
                // The stream is closed before delete so the file is no longer held open. The
                // finally block closes it again.
                outputStream?.close()
                sourceFile.delete()
                null
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            null
        }
    }
}
