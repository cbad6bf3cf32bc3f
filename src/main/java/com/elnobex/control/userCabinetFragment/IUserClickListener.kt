/*
 * Callbacks for taps on a user entry or on its comment, with the entry's list position.
 */
package com.elnobex.control.userCabinetFragment

import com.elnobex.control.userCabinetFragment.model.UIUserAccess

interface IUserClickListener {
  fun onUserClick(user: UIUserAccess, position: Int)
  fun onCommentClick(user: UIUserAccess, position: Int)
}
