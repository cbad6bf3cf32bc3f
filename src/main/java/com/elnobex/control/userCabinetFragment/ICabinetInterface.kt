/*
 * Callbacks a cabinet list hands to its host for taps on feedback, about, hello and support items,
 * VRF assignment, accepting or declining an invite, and opening a place's access.
 */
package com.elnobex.control.userCabinetFragment

import com.elnobex.control.userCabinetFragment.model.UIUserInvite
import com.elnobex.control.userCabinetFragment.model.UIUserPlace

interface ICabinetInterface {
  fun onUserFeedbackClickAction(absoluteAdapterPosition : Int)
  fun onUserAboutClickAction(position: Int)
  fun onUserHelloClickAction(position: Int)
  fun onSupportClickAction(position: Int)
  fun onVRFAssignClickListener()
  fun onRequestAcceptAction(request: UIUserInvite, isAccept: Boolean, position : Int)
  fun onPlaceAccessClickAction(userPlace: UIUserPlace, position : Int)
}
