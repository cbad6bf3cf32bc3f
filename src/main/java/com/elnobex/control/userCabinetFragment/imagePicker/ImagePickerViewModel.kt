/*
 * ViewModel for the image picker fragment; it holds no state.
 */
package com.elnobex.control.userCabinetFragment.imagePicker

import androidx.lifecycle.ViewModel

class ImagePickerViewModel : ViewModel() {
}
