/*
 * Callback through which the subscription info list reports a tapped menu row.
 */
package com.elnobex.control.subscription

import com.elnobex.control.model.subscription.UISubInfoMenu

interface ISubscriptionInfoClickListener {

    fun onMenuItemClick(item: UISubInfoMenu)

}
