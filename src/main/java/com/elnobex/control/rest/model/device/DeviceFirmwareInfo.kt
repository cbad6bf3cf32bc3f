/*
 * Describes a firmware update entry, checks that its required fields are present, and holds an
 * optional in-memory file buffer.
 */
package com.elnobex.control.rest.model.device

import com.elnobex.control.rest.baseModel.IncorrectFormatError

class DeviceFirmwareInfo(
    val hasLatest: Boolean?,
    val url: String?,

    val firmwareMd5Hash: String?,
    val version: String?,
    val changeLog: String?,

    var fileBuffer: ByteArray? = null
) {

    /**
     * Returns null when valid: hasLatest false needs nothing else, true also needs url and
     * version, and the hash and change log are never checked.
     */
    fun valid(): IncorrectFormatError? {
        if (hasLatest == null) return IncorrectFormatError("DeviceFirmwareInfo.hasLatest is null")
        else if (hasLatest == false) return null
        else if (url == null) return IncorrectFormatError("DeviceFirmwareInfo.url is null")
        else if (version == null) return IncorrectFormatError("DeviceFirmwareInfo.version is null")
        return null
    }

}
