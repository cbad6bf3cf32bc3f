/*
 * Plain result holder whose success defaults to true with no error.
 */
package com.elnobex.control.model.uiResponse

import com.elnobex.control.model.UIError

class UIResponse<T>(
    val success:Boolean = true,
    val data:T,
    val error: UIError? = null
)
