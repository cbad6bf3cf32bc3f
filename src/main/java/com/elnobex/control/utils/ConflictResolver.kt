/*
 * Runs a request behind an optional conflict dialog: without conflict info the request runs at
 * once, otherwise the user must choose a resolution first. makeRequest captures the command,
 * context and fragment and returns a function of the request and the conflict info, which hands
 * everything to resolve.
 */
package com.elnobex.control.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.fragment.app.Fragment

import com.elnobex.control.rest.model.conflicts.ConflictDialogInfo
import com.elnobex.control.rest.model.conflicts.IConflictableData
import com.elnobex.control.rest.model.conflicts.UrlData
import com.elnobex.control.ui.views.conflictView.ConflictDialogView
import com.elnobex.control.ui.views.conflictView.IConflictResolver
import com.google.gson.JsonObject

object ConflictResolver {

    fun makeRequest(
        command: IConflictableData,
        mContext: Context,
        fragment: Fragment
    ) = { request: () -> Unit, conflictDialogInfo: ConflictDialogInfo? ->
        resolve(conflictDialogInfo, command, mContext, fragment, request)
    }

    fun resolve(
        conflictDialogInfo: ConflictDialogInfo?,
        conflictableModel: IConflictableData? = null,
        mContext: Context,
        fragment: Fragment,
        request: () -> Unit
    ) {
        if (conflictDialogInfo != null) {
            val builder = AlertDialog.Builder(mContext)
            val dialogView = ConflictDialogView(conflictDialogInfo, null, mContext)
            builder.setView(dialogView)
            val dialog = builder.create()
            // A tap outside the dialog does not close it, so the dialog closes through its action,
            // which decides whether the request runs.
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialogView.setListener(object : IConflictResolver {
                override fun actionClick(resolveData: JsonObject?) {
                    if (resolveData != null) {
                        // The resolution is stored on the model before request() runs, so the
                        // request can carry it. With a null model the request is still sent.
                        conflictableModel?.setResolveData(resolveData)
                        request()
                        dialog.dismiss()
                    } else {
                        // An action without resolve data closes the dialog and never sends the
                        // request.
                        dialog.dismiss()
                    }
                }

                override fun openUrl(urlData: UrlData) {
                    showUrl(urlData, fragment)
                }
            })

            dialog.show()
        } else {
            request()
        }
    }
}
