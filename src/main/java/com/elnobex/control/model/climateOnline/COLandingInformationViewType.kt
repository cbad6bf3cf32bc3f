/*
 * Chooses whether a landing information screen only informs or also offers a purchase.
 */
package com.elnobex.control.model.climateOnline

enum class COLandingInformationViewType {
    JUST_INFO,
    PURCHASE
}
