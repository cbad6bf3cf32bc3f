/*
 * Callbacks that the place creation adapter invokes when a device type row or a conditioner row is
 * clicked.
 */
package com.elnobex.control.placeCreation.cloud

import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.rest.model.enums.DeviceTypeEnum

interface IPlaceCreationTypeListener {
    fun conditionerTypeSelectListener(type: DeviceTypeEnum)
    fun conditionerSelectListener(position: Int, conditioner: UISubscriptionConditionerItem)
    }
