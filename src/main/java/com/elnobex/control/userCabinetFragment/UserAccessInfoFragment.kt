package com.elnobex.control.userCabinetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elnobex.control.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Explains the access levels of a shared building (owner, full access, guest); opened from the
 * info button of the building's user list.
 */
class UserAccessInfoFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_access_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.user_access_info_close).setOnClickListener { dismiss() }
    }
}
