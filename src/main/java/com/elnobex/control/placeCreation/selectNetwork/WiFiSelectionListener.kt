/*
 * Callback the adapter invokes when a network row is tapped.
 */
package com.elnobex.control.placeCreation.selectNetwork

import com.elnobex.control.model.UIWifiNetwork

interface WiFiSelectionListener {
    fun onNetworkSelectClick(wiFi: UIWifiNetwork)
}
