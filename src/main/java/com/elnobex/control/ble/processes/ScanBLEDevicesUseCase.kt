/*
 * Runs a time-limited BLE scan and publishes one outcome per scan on processResultFlow. startScan
 * starts the scanner inside scope. On success, a main-thread handler stops the scanner after the
 * timeout and emits a Success built from the advertisements map; any other status is emitted right
 * away as an Error. Meanwhile the scanner's advertisement flow fills that shared map. abort stops
 * the scanner and drops the pending timeout.
 */
package com.elnobex.control.ble.processes

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import com.elnobex.control.R
import com.elnobex.control.ble.BLEUtils
import com.elnobex.control.ble.core.DBLEScanner
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.model.BLEScanStatus
import com.elnobex.control.ble.processes.scan.ScanProcessResult
import com.elnobex.control.model.ble.UIAdvertisement
import com.elnobex.control.model.ui.UIText
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ScanBLEDevicesUseCase(
    private val scanSettings: ScanSettings = BLEUtils.scanSettings,
    private val filers: ArrayList<ScanFilter> = arrayListOf(BLEUtils.scanFilter),
    private val timeoutInSeconds: Int = 3,
    val scope: CoroutineScope,
) {
    /**
     * Bound to the main looper; abort clears its queue to cancel a pending timeout.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val _processResultFlow = MutableSharedFlow<ScanProcessResult>()
    val processResultFlow: SharedFlow<ScanProcessResult> = _processResultFlow.asSharedFlow()

    private val mScanner = DBLEScanner(scope, scanSettings, filers)

    /**
     * Keyed by device address, so repeat advertisements from one device replace the earlier entry.
     */
    private val advertisements = HashMap<String, ScanResult>()

    suspend fun startScan() {
        // A call made while a scan is running returns without clearing results or posting a second
        // timeout.
        if (mScanner.getCurrentStatus() is BLEScanStatus.Scanning) {
            return
        }
        advertisements.clear()
        scope.launch {
            val status = mScanner.startScan()
            if (status == BLEScanStatus.Scanning) {
                // Stop scanning after the timeout and publish the collected devices
                handler.postDelayed({
                    mScanner.stopScan()
                    // emit suspends, so it runs in a coroutine launched from the enclosing
                    // coroutine's scope.
                    launch {
                        _processResultFlow.emit(processSuccessScanResult(advertisements))
                    }
                }, timeoutInSeconds * 1000L)
            } else {
                _processResultFlow.emit(processErrorScanResult(status))
            }

            // Collection begins only after the start status is handled and the timeout is posted.
            mScanner.advertisementsFlow.collectLatest { it ->
                advertisements[it.device.address] = it
            }
        }
    }

    fun processSuccessScanResult(advertisements: HashMap<String, ScanResult>): ScanProcessResult {
        val resultList = arrayListOf<Any>()
        if(advertisements.isEmpty()){
            resultList.add(UIText(R.string.Устройства_не_найдены))
        } else{
            resultList.add(UIText(R.plurals.Найдено_X_устройств, advertisements.size, plural = true, count = advertisements.size))
            // Sorted by RSSI first, then a stable sort puts named entries (title differs from
            // address) ahead. Example: a named device at -80 comes before an unnamed one at -40.
            resultList.addAll(advertisements.values.sortedByDescending { it.rssi }.map { UIAdvertisement(it) }
                .sortedByDescending { it.address != it.title.get() })
        }
        return ScanProcessResult.Success(
            resultList,
            advertisements.values.firstOrNull()?.let {
                UIAdvertisement(it)
            },
            advertisements.size
        )
    }

    private fun processErrorScanResult(bleStatus: BLEScanStatus): ScanProcessResult {
        return when (bleStatus) {
            BLEScanStatus.BluetoothDisabled -> ScanProcessResult.Error(
                BLEError.BLUETOOTH_DISABLED()
            )

            BLEScanStatus.MissingPermissions -> ScanProcessResult.Error(
                BLEError.MISSING_PERMISSION()
            )

            else -> ScanProcessResult.Error(
                BLEError.UNKNOWN()
            )
        }
    }

    fun stopScan() {
        mScanner.stopScan()
    }

    fun abort(){
        stopScan()
        // Without this, an already-posted timeout would still emit a Success after abort.
        handler.removeCallbacksAndMessages(null)
    }
}
