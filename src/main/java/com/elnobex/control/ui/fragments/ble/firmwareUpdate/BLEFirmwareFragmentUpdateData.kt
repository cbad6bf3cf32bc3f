/*
 * Immutable bundle of optional firmware-screen outcomes: an animation-finish flag, activation key
 * info or a UI error, with unset parts left null.
 */
package com.elnobex.control.ui.fragments.ble.firmwareUpdate

import com.elnobex.control.model.UIError
import com.elnobex.control.rest.model.device.ActivationKeyInfo

data class BLEFirmwareFragmentUpdateData(val finishAnimation: Boolean? = null,
                                         val keyInfo: ActivationKeyInfo? = null,
                                         val uiError: UIError? = null) {

}
