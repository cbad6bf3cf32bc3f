/*
 * Carries a possibly null UI error and a logout flag that defaults to false.
 */
package com.elnobex.control

import com.elnobex.control.model.UIError

class HTTPErrorEvent(val error: UIError?, val logout: Boolean = false)
