/*
 * Callbacks the climate-online list raises for row and button clicks; every method has an empty
 * default body, so an implementer overrides only the events it handles.
 */
package com.elnobex.control.ui.fragments.climateOnline

import com.elnobex.control.model.climateOnline.UICODevice
import com.elnobex.control.model.climateOnline.UICODeviceError
import com.elnobex.control.model.climateOnline.UICORecommendation

interface COAdapterListener {

    fun onDeviceClick(device: UICODevice){}
    fun moreInformationClick(link:String?){}
    fun showLicenceCodeDialog(){}
    fun onPurchaseBtnClick(){}
    fun onRecommendationClick(recommendation: UICORecommendation){}
    fun onDeviceErrorClick(deviceError: UICODeviceError){}
}
