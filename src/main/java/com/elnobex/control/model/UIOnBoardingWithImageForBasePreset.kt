/*
 * Holds a plain-text title and description with a drawable image resource id.
 */
package com.elnobex.control.model

import com.elnobex.control.R

class UIOnBoardingWithImageForBasePreset(
    val title: String = "",
    val description: String = "",
    var image: Int = R.drawable.im_dc_wifi_info
)
