/*
 * Maps a BLE device state onto observable fields for the pult panel: its visibility, status text,
 * icon, connection flag and battery display. update() applies only the keys present in the JSON
 * form of the state (pId, pSt, pB), so a missing key leaves the earlier values in place. pSt is
 * handled before pB, so when both arrive together the battery bar uses the new connection state.
 */
package com.elnobex.control.model.device

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.R
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceState
import org.json.JSONObject

class UIBLEPultInfo {

    var pultId: String? = null
    var pultExist: Boolean = false
    val pultLayoutVisibility = ObservableInt(View.GONE)
    val pultStatus = ObservableInt(R.string.empty)
    val icon = ObservableInt(R.drawable.ic_ble_disabled_16dp)
    val batteryLevelDescription = ObservableField("")
    val batteryLevel = ObservableInt(0)
    val batteryLevelTextColor = ObservableInt(R.color.black)
    val batteryLevelDescriptionVisibility = ObservableInt(View.GONE)
    var connected: ObservableBoolean = ObservableBoolean(false)
    var bLevel: Int? = null

    fun update(state: DBLEDeviceState, stateAsJson: JSONObject) {
        // The check is on the JSON key, not on the field value, so a present but null or empty pId
        // hides the panel, while a missing key keeps it as it is.
        if (stateAsJson.has("pId")) {
            pultId = state.pId
            pultExist = !state.pId.isNullOrEmpty()
            pultLayoutVisibility.set(if (pultExist) View.VISIBLE else View.GONE)
        }
        if (stateAsJson.has("pSt")) {
            // Only pSt == 1 counts as connected, and any other value, e.g. 0, shows the sleeping
            // status, the disabled icon and grey battery text.
            connected.set(state.pSt == 1)
            connected.get().let { isConnected: Boolean ->
                    if (isConnected) {
                        pultStatus.set(R.string.Подключен_Bluetooth_пульт)
                        icon.set(R.drawable.ic_ble_active_16dp)
                        batteryLevelTextColor.set(R.color.black)
                    } else if (!isConnected) {
                        pultStatus.set(R.string.Пульт_в_спящем_режиме)
                        icon.set(R.drawable.ic_ble_disabled_16dp)
                        batteryLevelTextColor.set(R.color.grey_text)
                    }
            }
        }
        if (stateAsJson.has("pB")) {
            bLevel = state.pB
            // When connected, the bar shows the level; otherwise the bar is 0 but the text still
            // shows it, e.g. pB=40 with pSt=0 gives bar 0 and "40 %".
            bLevel?.let { level: Int ->
                if (connected.get()) {
                    batteryLevel.set(level)
                } else {
                    batteryLevel.set(0)
                }
                batteryLevelDescription.set("$level %")
                batteryLevelDescriptionVisibility.set(View.VISIBLE)
            }
            // A pB key holding null hides the description but leaves batteryLevel at its last
            // value.
            if (bLevel == null)  {
                batteryLevelDescriptionVisibility.set(View.GONE)
            }
        }
    }

    /**
     * Resets only the id, existence flag and panel visibility; status, icon, connection and
     * battery fields keep their values.
     */
    fun clearData() {
        pultId = null
        pultExist = false
        pultLayoutVisibility.set(View.GONE)
    }
}
