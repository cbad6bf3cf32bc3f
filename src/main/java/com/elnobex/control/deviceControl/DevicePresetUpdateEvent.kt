/*
 * Carries a UIDevicePresetStorage value as the single payload of a preset update.
 */
package com.elnobex.control.deviceControl

import com.elnobex.control.model.UIDevicePresetStorage

class DevicePresetUpdateEvent(val data: UIDevicePresetStorage)
