package com.elnobex.control.utils

import android.text.Editable
import android.text.TextWatcher
import com.elnobex.control.databinding.DialogCoLicenseActivationBinding

/**
 * Enables the dialog's activation button only while the key is complete: the 12 characters of
 * the ABCD-EFGH-IJKL mask (COLicenseKeyDecorator).
 */
class LicenseKeyTextWatcher(private val binding: DialogCoLicenseActivationBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.primaryBtn.isEnabled = s.toString().replace("-", "").length == 12
    }
}
