/*
 * Holds a plain-text title and description with an optional Uri, null by default.
 */
package com.elnobex.control.model

import android.net.Uri

class UIOnBoardingWithLottie(
    val title: String = "",
    val description: String = "",
    var url: Uri? = null
)
