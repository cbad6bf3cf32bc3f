/*
 * Receives conflict card clicks, either URL openings or request actions with optional bodies.
 */
package com.elnobex.control.ui.views.conflictView

import com.elnobex.control.rest.model.conflicts.UrlData
import com.google.gson.JsonObject

interface IConflictResolver {
    fun openUrl(urlData: UrlData)
    fun actionClick(resolveData: JsonObject?)
}
