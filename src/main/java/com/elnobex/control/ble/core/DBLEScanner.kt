/*
 * Wraps the Android BLE scanner. It looks up the Bluetooth manager, adapter and LE scanner from
 * the application context, runs scans with the caller's filters and settings, and republishes each
 * scan result on a shared flow. startScan retries that lookup once when a scan cannot run, then
 * checks permissions before starting. The scanning flag is shared by startScan, stopScan, the scan
 * callback, getCurrentStatus and the public flow.
 */
package com.elnobex.control.ble.core

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.elnobex.control.App
import com.elnobex.control.ble.BLEUtils
import com.elnobex.control.ble.model.BLEScanStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import timber.log.Timber

class DBLEScanner(
    val scope: CoroutineScope,
    var settings: ScanSettings,
    var filters: ArrayList<ScanFilter>
) {

    companion object {
        private const val TAG = "BLE_SCANNER_NEW"
    }

    private var mBluetoothManager: BluetoothManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var bleScanner: BluetoothLeScanner? = null

    var scanning: Boolean = false

    /**
     * With default settings the shared flow keeps no replay and no buffer, so results that arrive
     * while nobody collects are dropped, and emit suspends until every collector has taken the
     * item.
     */
    private val _advertisementsFlow = MutableSharedFlow<ScanResult>()

    /**
     * takeWhile tests the flag only when an item arrives, so after stopScan a collector keeps
     * waiting until the next result comes in, and only then completes.
     */
    val advertisementsFlow: Flow<ScanResult> =
        _advertisementsFlow.takeWhile { scanning } // Use takeWhile to terminate flow if scanning is disabled

    init {
        reInit()
    }

    /**
     * Bluetooth availability is checked before permissions, so BluetoothDisabled is returned even
     * when permissions are also missing; the second lookup picks up a scanner that was null
     * because Bluetooth was off at construction.
     */
    fun startScan(): BLEScanStatus {
        if (!canRunScan()) {
            reInit()
            if (!canRunScan()) {
                return BLEScanStatus.BluetoothDisabled
            }
        }
        if (!BLEUtils.hasAllBlePermissions(getContext())) {
          return BLEScanStatus.MissingPermissions
        }
        bleScanner?.let { scanner ->
            scanning = true
            scanner.startScan(
                filters,
                settings,
                scanCallback
            )
        }
        return BLEScanStatus.Scanning
    }

    fun stopScan() {
        // The flag is cleared even when Bluetooth is off and the platform stopScan call is
        // skipped.
        scanning = false
        if (canRunScan()) {
            bleScanner?.stopScan(scanCallback)
        }
     }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            // emit is a suspending call, so each result is sent from its own coroutine in the
            // given scope instead of inside the callback.
            scope.launch {
                result?.let {
                    _advertisementsFlow.emit(it)
                }
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            // Clearing the flag makes getCurrentStatus report ReadyForScan and ends the flow on
            // its next item.
            scanning = false
        }
    }

    /**
     * Reads only the flag, so it reports ReadyForScan even when Bluetooth is off.
     */
    fun getCurrentStatus(): BLEScanStatus = if (scanning) {
        BLEScanStatus.Scanning
    } else {
        BLEScanStatus.ReadyForScan
    }

    /**
     * Each lookup runs only if the previous one produced a value; bluetoothLeScanner is null while
     * the adapter is off, so this must be called again after Bluetooth is turned on.
     */
    private fun reInit() {
        mBluetoothManager = getContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothManager?.let { mBluetoothAdapter = it.adapter }
        mBluetoothAdapter?.let { bleScanner = it.bluetoothLeScanner }
    }

    /**
     * Example: all three objects are present but the adapter is disabled, so the result is false;
     * any missing object also gives false.
     */
    private fun canRunScan(): Boolean {
        val res = mBluetoothManager != null && mBluetoothAdapter != null && bleScanner != null
        if (res) {
            if (mBluetoothAdapter != null && mBluetoothAdapter!!.isEnabled.not()) {
                return false
            }
        }

        return res
    }

    /**
     * Fine location is always checked; BLUETOOTH_SCAN is checked only on Android 12 (S) and newer.
     */
    private fun hasAllPermissionsForScan(): Boolean? {
        if (ContextCompat.checkSelfPermission(
                getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            log("PERMISSION -> ACCESS_FINE_LOCATION permission not granted")
            return false
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ContextCompat.checkSelfPermission(
                    getContext(),
                    Manifest.permission.BLUETOOTH_SCAN
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                log("PERMISSION -> BLUETOOTH_SCAN permission not granted")
                return false
            }
        }

        return true
    }

    /**
     * Uses the application context from the App singleton, so the scanner holds no reference to an
     * Activity.
     */
    private fun getContext() = App.instance.applicationContext

    private fun log(str: String) {
        Timber.tag(TAG).d(str)
    }
}
