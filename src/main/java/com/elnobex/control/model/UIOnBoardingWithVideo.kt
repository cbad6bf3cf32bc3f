/*
 * Holds a plain-text title and description with an optional video Uri.
 */
package com.elnobex.control.model

import android.net.Uri

class UIOnBoardingWithVideo(
    val title: String = "",
    val description: String = "",
    var videoUrl: Uri? = null
)
