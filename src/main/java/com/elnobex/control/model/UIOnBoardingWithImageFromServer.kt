/*
 * Holds a plain-text title and description with an optional image Uri.
 */
package com.elnobex.control.model

import android.net.Uri

class UIOnBoardingWithImageFromServer(
    val title: String = "",
    val description: String = "",
    var url: Uri? = null
)
