/*
 * Holds a URL, whether it is external, and a list of finish URLs.
 */
package com.elnobex.control.rest.model.conflicts

data class UrlData(
    val url: String?,
    val isExternal: Boolean?,
    val finishUrls: ArrayList<String>?
)
