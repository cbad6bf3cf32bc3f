/*
 * Holds a title of any type, a description resource and a drawable image.
 */
package com.elnobex.control.model

import com.elnobex.control.R

class UIOnBoardingWithImage(
    val title: Any = R.string.empty,
    val description: Int = R.string.empty,
    var image: Int = R.drawable.im_dc_wifi_info
)
