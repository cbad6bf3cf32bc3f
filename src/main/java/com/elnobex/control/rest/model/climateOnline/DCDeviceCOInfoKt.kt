/*
 * Turns a DCDeviceCOInfo into an ordered list of UI row models and derives support-button and
 * toolbar state from the same fields. forUi picks rows by priority: active state first, then
 * activatability, then recommendations alone, falling back to a full-screen activation row. The
 * JvmName lets Java callers reach these extensions as static methods of DCDeviceCOInfoKt.
 */
@file:JvmName("DCDeviceCOInfoKt")

package com.elnobex.control.rest.model.climateOnline

import android.view.View
import com.elnobex.control.R
import com.elnobex.control.model.climateOnline.COLandingInformationViewType
import com.elnobex.control.model.climateOnline.UICOActivationInfo
import com.elnobex.control.model.climateOnline.UICODeviceError
import com.elnobex.control.model.climateOnline.UICOFullScreenActivationInfo
import com.elnobex.control.model.climateOnline.UICOLandingInformation
import com.elnobex.control.model.climateOnline.UIRecommendationsRow

import java.util.ArrayList

/**
 * Builds a new mixed-type list on each call, so callers must check each row's type. A null Boolean
 * counts as false.
 */
fun DCDeviceCOInfo.forUi(): ArrayList<Any> {
    val list = ArrayList<Any>()
    when {
        isActive == true -> {
            when {
                // Recommendations win: for example, an active device with three recommendations
                // and an end date gives the recommendations row, then activation info, then one
                // row per error.
                recommendations.isNullOrEmpty().not() -> {
                    list.add(
                            UIRecommendationsRow(
                                    "Рекомендации",
                                    recommendations!!
                            )
                    )
                    if (climateOnlineSubscriptionEndDate != null) {
                        list.add(UICOActivationInfo(this))
                    }
                }
                // Reached only when there are no recommendations; an end date with errors puts
                // activation info above the error rows.
                climateOnlineSubscriptionEndDate != null && errors.isNullOrEmpty().not() -> {
                    list.add(UICOActivationInfo(this))
                }
                // Recommendations are empty here, so this matches whenever errors exist, which at
                // this point means there is no end date; only the error rows follow.
                climateOnlineSubscriptionEndDate == null && errors.isNullOrEmpty().not() || ((errors?.isNotEmpty() == true) ||
                        !recommendations.isNullOrEmpty()) -> {
                    //do nothing
                }
                else -> {
                    // Active, with neither recommendations nor errors.
                    list.add(UICOFullScreenActivationInfo(this))
                }
            }
            // Errors go after whichever header was chosen; for example, no recommendations, no end
            // date and two errors yield just two error rows.
            if (errors?.isEmpty()?.not() == true) {
                errors.forEach {
                    list.add(UICODeviceError(it))
                }
            }
        }
        // An inactive but activatable device gets a purchase landing row carrying price, which is
        // null unless a caller set it.
        canBeActivated == true -> {
            list.add(
                    UICOLandingInformation(
                            type = COLandingInformationViewType.PURCHASE,
                            price = price,
                            mLandingUrl = landingUrl
                    )
            )
            if (!recommendations.isNullOrEmpty()) {
                list.add(
                        UIRecommendationsRow(
                                "Рекомендации",
                                recommendations
                        )
                )
            }
        }
        !recommendations.isNullOrEmpty() -> {
            list.add(
                    UIRecommendationsRow(
                            "Рекомендации",
                            recommendations
                    )
            )
        }
        else -> {
            // Inactive, not activatable and with no recommendations.
            list.add(UICOFullScreenActivationInfo(this))
        }
    }
    return list
}


val DCDeviceCOInfo.toolbarWithIcon
    get() = climateOnlineSubscriptionEndDate == null
/**
 * A null isActive yields false, so this holds only on an explicit inactive flag.
 */
val DCDeviceCOInfo.needRequestPrice
    get() = isActive == false && canBeActivated == true
val DCDeviceCOInfo.supportRequestBtnVisibility
    get() = if (canInteractWithDevice == true && !errors.isNullOrEmpty()) View.VISIBLE else View.GONE

/**
 * Once support has been requested, the button switches to the secondary style and buttonEnabled
 * becomes false.
 */
val DCDeviceCOInfo.supportRequestButtonBackground
    get() = if (supportRequestedAt == null) R.drawable.selector_primary_btn else R.drawable.selector_secondary_btn

val DCDeviceCOInfo.buttonEnabled
    get() = supportRequestedAt == null && canInteractWithDevice == true
