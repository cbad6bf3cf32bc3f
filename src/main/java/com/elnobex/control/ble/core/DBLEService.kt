/*
 * Runs Bluetooth LE work as a bound Android service that executes queued actions strictly one at a
 * time. Processes arrive as EventBus events and are stored in BLERepository. The repository hands
 * out each process's next action, which enqueueAction appends to actionsQueue; doOnNextAction
 * polls one into pendingAction and starts the matching connect, scan, MTU, discovery, read, write
 * or notify call. Most actions finish asynchronously: the scan callback, the GATT callback or the
 * bond broadcast receiver checks pendingAction's type, sets its result and calls
 * signalEndOfAction, which fetches that process's next action and drains the queue. Synchronous
 * failures, NOTIFY, and CONNECT to a device that is already connected end inside doOnNextAction
 * itself.
 */
package com.elnobex.control.ble.core

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.elnobex.control.ble.BLEUtils
import com.elnobex.control.ble.events.BLEForceDisconnect
import com.elnobex.control.ble.events.BLEStartProcessEvent
import com.elnobex.control.ble.events.BLEStateChangeEvent
import com.elnobex.control.ble.events.BLEStopProcessEvent
import com.elnobex.control.ble.model.BLEActionResult
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.elnobex.DBLECharacteristicsNotificationParser
import com.elnobex.control.utils.Utils

import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class DBLEService : Service() {

    /**
     * Sets the companion flag as soon as any instance is constructed. Nothing here sets it back to
     * false.
     */
    init {
        initted = true
    }

    /**
     * Read, write and notification callbacks hand their work to this IO scope. It is cancelled in
     * onDestroy after the devices are closed.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * These three stay null until initAdapters runs, and only connect and searchDeviceByName call
     * it. Until then canMakeBleAction is false, so every other action fails with
     * BLUETOOTH_DISABLED.
     */
    private var mBluetoothManager: BluetoothManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var bleScanner: BluetoothLeScanner? = null

    private val mBinder = LocalBinder()
    private val actionsQueue = ConcurrentLinkedQueue<BLEAction>()

    /**
     * The one action in flight. A non-null value makes doOnNextAction refuse to start another, and
     * it is cleared only in signalEndOfAction. Every completion path must therefore call
     * signalEndOfAction, or the queue stalls.
     */
    internal var pendingAction: BLEAction? = null

    /**
     * Hands the service instance itself to in-process clients that bind to it.
     */
    inner class LocalBinder : Binder() {
        internal fun getService(): DBLEService = this@DBLEService
    }

    /**
     * Takes the BluetoothManager from the system service and derives the adapter and the LE
     * scanner from it. The scanner is taken only when the adapter is non-null.
     */
    private fun initAdapters() {
        val bluetoothManager = baseContext.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothManager = bluetoothManager
        mBluetoothAdapter = bluetoothManager.adapter
        mBluetoothAdapter?.let { bleScanner = it.bluetoothLeScanner }
    }

    /**
     * Registers for bond-state and adapter on/off broadcasts, which bleBroadcastReceiver turns
     * into action results and state events. It also subscribes to EventBus; onDestroy undoes both
     * registrations.
     */
    override fun onCreate() {
        super.onCreate()

        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        registerReceiver(bleBroadcastReceiver, filter)

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        unregisterReceiver(bleBroadcastReceiver)
        EventBus.getDefault().unregister(this)
        // Drops any pending scan timeout or delayed command, so none of them runs against a
        // destroyed service.
        scanTimeoutHandler?.removeCallbacksAndMessages(null)
        delayedCommandHandler.removeCallbacksAndMessages(null)
        // The gatt clients report to this service's callback, so they are closed with it.
        synchronized(BLERepository) { BLERepository.devices.values.toList() }.forEach { disconnect(true, it) }
        // Cancelled only after the disconnect loop, so coroutines already launched by GATT
        // callbacks are stopped once no client remains.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return mBinder
    }

    /**
     * With BACKGROUND mode, EventBus delivers on a background thread when the event is posted from
     * the main thread, and on the posting thread otherwise. Starting a process therefore never
     * happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMessageEvent(event: BLEStartProcessEvent) {
        // The process returned by addProcess is the one whose first action is started.
        val process = BLERepository.addProcess(event.process)
        startProcess(process)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMessageEvent(event: BLEStopProcessEvent) {
        // Only the repository is told. pendingAction is left alone, so an action already in flight
        // still completes through its callback.
        BLERepository.stopProcess(event.uuid)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onForceDisconnectMessageEvent(event: BLEForceDisconnect) {
        // The event's serial is used as the device name. An unknown serial is ignored.
        val mDevice = BLERepository.getDeviceByName(event.serial) ?: return
        disconnect(true, mDevice)
    }

    /**
     * Only the first action is queued here. Each later action of the process is fetched in
     * signalEndOfAction after the previous one ends. A process with no first action queues
     * nothing.
     */
    private fun startProcess(process: IBLEProcess) {
        val firstAction = process.getNextAction()
        log("startProcess -> first action in process: ${firstAction?.actionType?.javaClass?.simpleName}")
        firstAction?.let { enqueueAction(it) }
    }

    /**
     * The lock makes appending and the idle check one step. If another action is pending, this one
     * only waits in the queue until a signalEndOfAction drains it.
     */
    @Synchronized
    private fun enqueueAction(action: BLEAction) {
        actionsQueue.add(action)
        if (pendingAction == null) {
            doOnNextAction()
        }
    }

    /**
     * The order matters. The repository first records the finished action and then supplies the
     * same process's next action; pendingAction is cleared only afterwards, because enqueueAction
     * starts work only when it is null. The next action goes to the tail, so actions queued
     * earlier by other processes run first. For example, with process A mid-run and B's first
     * action waiting, A's second action starts after B's. When no next action exists and the queue
     * is empty, the service goes idle.
     */
    @Synchronized
    internal fun signalEndOfAction() {
        BLERepository.notifyEndOfAction(pendingAction)
        val nextAction = BLERepository.getNextActionForProcess(pendingAction?.processUUID)
        pendingAction = null
        if (nextAction != null) {
            log("signalEndOfAction -> next action, ${nextAction.actionType.javaClass.simpleName}")
            enqueueAction(nextAction)
        } else if (actionsQueue.isNotEmpty()) {
            doOnNextAction()
        }
    }

    /**
     * JVM locks are reentrant, so a completion reached synchronously from inside this method can
     * call signalEndOfAction and then re-enter here on the same thread.
     */
    @Synchronized
    fun doOnNextAction() {
        if (pendingAction != null) {
            log("doOnNextAction() -> called when an operation is pending! Aborting.")
            return
        }

        val action = actionsQueue.poll()
        if (action == null) {
            log("doOnNextAction() -> Operation queue empty, returning")
            return
        }

        // Set before any request is issued, so a callback that fires quickly can already match the
        // action by type and device name.
        pendingAction = action

        when (val actionType = action.actionType) {
            is BLEActionType.CONNECT -> {
                val name = action.deviceName
                if (name != null) {
                    log("doOnNextAction -> Action CONNECT: $name name: ${action.macAddress}")
                    // A null result means a connection attempt is under way and will be ended by
                    // onConnectionStateChange or the bond receiver. Success means the system
                    // already lists the device as connected, so the action ends at once.
                    val result = connect(action.macAddress, name)
                    if (result is BLEActionResult.Error) {
                        log("doOnNextAction -> Action CONNECT error: ${result.reason?.javaClass?.simpleName}")
                        pendingAction?.setResult(false, null, result.reason)
                        signalEndOfAction()
                    } else if (result is BLEActionResult.Success) {
                        log("doOnNextAction -> Action CONNECT success: device $name already connected")
                        pendingAction?.setResult(true, true, null)
                        signalEndOfAction()
                    }
                }
            }

            is BLEActionType.SEARCH_BY_NAME -> {
                val name = pendingAction?.deviceName
                if (name != null) {
                    // The action's delay serves as the scan timeout here, not as a start delay. A
                    // null result means scanning has begun, and the scan callback or the timeout
                    // ends the action.
                    val result = searchDeviceByName(name, pendingAction?.delay)
                    if (result is BLEActionResult.Error) {
                        log("doOnNextAction -> Action SEARCH_BY_ADDRESS error: ${result.reason?.javaClass?.simpleName}")
                        pendingAction?.setResult(false, null, result.reason)
                        signalEndOfAction()
                    }
                }
            }

            is BLEActionType.REQUEST_MTU -> {
                val name = pendingAction?.deviceName
                if (name != null) {
                    // On acceptance nothing more happens here; onMtuChanged reports the negotiated
                    // size and ends the action.
                    val result = requestMTUForDevice(name)
                    if (result is BLEActionResult.Error) {
                        log("doOnNextAction -> Action REQUEST_MTU error: ${result.reason?.javaClass?.simpleName}")
                        pendingAction?.setResult(false, null, result.reason)
                        signalEndOfAction()
                    }
                }
            }

            is BLEActionType.DISCOVER_SERVICES -> {
                val name = pendingAction?.deviceName
                if (name != null) {
                    // Discovery can be deferred by the action's delay. Only a rejected request
                    // ends the action here; otherwise onServicesDiscovered does.
                    runAction({
                        val result = discoverServices(name)
                        if (result is BLEActionResult.Error) {
                            log("doOnNextAction -> Action DISCOVER_SERVICES error: ${result.reason?.javaClass?.simpleName}")
                            pendingAction?.setResult(false, null, result.reason)
                            signalEndOfAction()
                        }
                    }, pendingAction?.delay)
                }
            }

            is BLEActionType.WRITE -> {
                // The inner action is captured when the work is dispatched. A delayed write
                // therefore still targets the action that was pending when it was scheduled.
                pendingAction?.let { action ->
                    runAction({
                        log("doOnNextAction -> Action WRITE: ${actionType.characteristic.description} size: ${action.getCharacteristicValue()?.size}")
                        // A null result means the stack accepted the write; onCharacteristicWrite
                        // for the same device name then ends the action.
                        val result = write(action)
                        if (result is BLEActionResult.Error) {
                            log("doOnNextAction -> Action WRITE to ${actionType.characteristic.description} error: ${result.reason?.javaClass?.simpleName}")
                            pendingAction?.setResult(false, null, result.reason)
                            signalEndOfAction()
                        }
                    }, action.delay)
                }
            }

            is BLEActionType.READ -> {
                pendingAction?.let { action ->
                    runAction({
                        log("doOnNextAction -> Action READ: ${actionType.characteristic.description}")
                        // As with writes, only a refused read after all retries ends the action
                        // here; onCharacteristicRead ends an accepted one.
                        val result = read(action)
                        if (result is BLEActionResult.Error) {
                            log("doOnNextAction -> Action READ from ${actionType.characteristic.description} error: ${result.reason?.javaClass?.simpleName}")
                            pendingAction?.setResult(false, null, result.reason)
                            signalEndOfAction()
                        }
                    }, action.delay)
                }
            }

            is BLEActionType.NOTIFY -> {
                pendingAction?.let { action ->
                    val result = notify(action)
                    if (result is BLEActionResult.Error) {
                        log("doOnNextAction -> Action NOTIFY error: ${result.reason?.javaClass?.simpleName}")
                        pendingAction?.setResult(false, null, result.reason)
                        signalEndOfAction()
                    } else if (result is BLEActionResult.Success) {
                        log("doOnNextAction -> Action NOTIFY success for ${action.getCharacteristic()?.description}")
                        pendingAction?.setResult(true, true, null)
                        signalEndOfAction()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Returns null when the stack accepts the request, meaning the outcome arrives later.
     * Otherwise it returns an error, checked in order: adapter state, permissions, then whether
     * the device is known.
     */
    private fun discoverServices(deviceName: String): BLEActionResult? {
        if (!canMakeBleAction()) {
            return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            return BLEActionResult.Error(BLEError.MISSING_PERMISSION())
        }

        val mDevice = BLERepository.getDeviceByName(deviceName)
            ?: return BLEActionResult.Error(BLEError.DEVICE_IS_DISCONNECTED())

        return if (mDevice.gatt.discoverServices()) {
            null
        } else {
            BLEActionResult.Error(BLEError.DISCOVER_SERVICES_ERROR)
        }
    }

    /**
     * Asks for MAX_MTU_SIZE. The peer may agree to less, and onMtuChanged stores whatever value
     * the stack reports.
     */
    private fun requestMTUForDevice(deviceName: String): BLEActionResult? {
        if (!canMakeBleAction()) {
            return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            return BLEActionResult.Error(BLEError.MISSING_PERMISSION())
        }

        val mDevice = BLERepository.getDeviceByName(deviceName)
            ?: return BLEActionResult.Error(BLEError.DEVICE_IS_DISCONNECTED())

        return if (mDevice.gatt.requestMtu(MAX_MTU_SIZE)) {
            null
        } else {
            BLEActionResult.Error(BLEError.MTU_REQUEST_ERROR)
        }
    }

    /**
     * Returns null when a connection is in progress, Success when the device is already connected,
     * and an error otherwise. Adapters are loaded lazily here when they are still missing.
     */
    private fun connect(macAddress: String?, deviceName: String): BLEActionResult? {
        log("connect() -> mac: $macAddress, name : $deviceName")

        if (!canMakeBleAction()) {
            initAdapters()
            if (!canMakeBleAction()) {
                return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())
            }
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            return BLEActionResult.Error(BLEError.MISSING_PERMISSION())
        }

        val mDevice = BLERepository.getDeviceByName(deviceName)
        if (mDevice != null) {
            // A known device counts as connected when the system's GATT connected-device list
            // holds one with the same name; addresses are not compared here.
            val connectedDevice = mBluetoothManager?.getConnectedDevices(BluetoothProfile.GATT)
                ?.find { it.name == mDevice.deviceName }

            if (connectedDevice != null) {
                return BLEActionResult.Success(true)
            }
            // Reuses the stored client first. If it refuses to reconnect, the code falls through
            // and builds a new client from the MAC address.
            if (mDevice.gatt.connect()) {
                return null
            }
        }

        // Without a valid MAC there is nothing to connect to. For example, a null address for a
        // device not in the repository yields DEVICE_NOT_FOUND_IN_ADAPTER.
        if (macAddress != null && Utils.isMac(macAddress)) {
            val bluetoothDevice = mBluetoothAdapter?.getRemoteDevice(macAddress)
                ?: return BLEActionResult.Error(BLEError.DEVICE_NOT_FOUND_IN_ADAPTER)

            // autoConnect is false, so this is a direct attempt over the LE transport. The new
            // client reports to gattCallback and is stored under the requested name before any
            // callback arrives.
            val gattClient = bluetoothDevice.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
            BLERepository.addDevice(deviceName, DBLEDevice(gattClient))
            return null
        }

        return BLEActionResult.Error(BLEError.DEVICE_NOT_FOUND_IN_ADAPTER)
    }

    private fun searchDeviceByName(deviceName: String, delay: Long?): BLEActionResult? {
        if (!canMakeBleAction()) {
            initAdapters()
            if (!canMakeBleAction()) {
                return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())
            }
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            return BLEActionResult.Error(BLEError.MISSING_PERMISSION())
        }

        // The filter matches the advertised name exactly; onScanResult compares the name again
        // before accepting a result.
        val scanFilter = ScanFilter.Builder()
            .setDeviceName(deviceName)
            .build()
        val scanFilters = arrayListOf(scanFilter)

        val scanSettings = BLEUtils.scanSettings
        // startScan returns Unit, so the elvis branch fires only when no scanner exists.
        bleScanner?.startScan(scanFilters, scanSettings, scanCallback)
            ?: return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())

        // Arms the timeout on the main looper. For example, a null delay stops the scan after 5000
        // ms, and the action then ends with DEVICE_NOT_FOUND.
        scanTimeoutHandler?.postDelayed({ stopScan(true) }, delay ?: 5000L)
        return null
    }

    /**
     * The timeout flag separates the two callers. The timer passes true and ends a pending search
     * as not found. onScanResult passes false and ends the action itself.
     */
    private fun stopScan(timeout: Boolean): BLEActionResult {
        if (!canMakeBleAction()) {
            return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            return BLEActionResult.Error(BLEError.MISSING_PERMISSION())
        }

        bleScanner?.stopScan(scanCallback)
        if (pendingAction?.actionType is BLEActionType.SEARCH_BY_NAME && timeout) {
            scanTimeoutHandler?.removeCallbacksAndMessages(null)
            pendingAction?.setResult(false, null, BLEError.DEVICE_NOT_FOUND())
            signalEndOfAction()
        }
        return BLEActionResult.Success(true)
    }

    /**
     * With withClose false the link is only dropped. With true the client is also closed, a state
     * event carrying a null state and the device name is posted, and the repository forgets the
     * device. Without permissions nothing is done.
     */
    private fun disconnect(withClose: Boolean, mDevice: DBLEDevice?) {
        if (mDevice == null) {
            log("DISCONNECT -> Device already null")
            return
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            log("DISCONNECT -> Missing permissions")
            return
        }
        mDevice.gatt.disconnect()
        if (withClose) {
            mDevice.gatt.close()
            EventBus.getDefault().post(BLEStateChangeEvent(null, mDevice.deviceName))
            BLERepository.disconnectDevice(mDevice.deviceName)
        }
    }

    private fun read(action: BLEAction): BLEActionResult? {
        if (!canMakeBleAction()) {
            return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            return BLEActionResult.Error(BLEError.MISSING_PERMISSION())
        }

        val mDevice = BLERepository.getDeviceByName(action.deviceName)
            ?: return BLEActionResult.Error(BLEError.DEVICE_NOT_FOUND()).also {
                log("DISCONNECT -> Device already null")
            }

        // The characteristic is resolved through the device object from the action's UUID. It is
        // found only after services have been discovered and stored.
        val characteristic = mDevice.getCharacteristic(action.getCharacteristicUUID())
            ?: return BLEActionResult.Error(BLEError.CHARACTERISTIC_NOT_FOUND)

        // A rejected read is retried every 200 ms while action.repeat() allows it, blocking the
        // calling thread between tries.
        return if (!mDevice.gatt.readCharacteristic(characteristic)) {
            if (action.repeat()) {
                Thread.sleep(200L)
                read(action)
            } else {
                BLEActionResult.Error(BLEError.READ_ERROR)
            }
        } else {
            null
        }
    }

    private fun write(action: BLEAction): BLEActionResult? {
        if (!canMakeBleAction()) {
            return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            return BLEActionResult.Error(BLEError.MISSING_PERMISSION())
        }

        val mDevice = BLERepository.getDeviceByName(action.deviceName)
            ?: return BLEActionResult.Error(BLEError.DEVICE_NOT_FOUND()).also {
                log("DISCONNECT -> Device already null")
            }

        val characteristic = mDevice.getCharacteristic(action.getCharacteristicUUID())
            ?: return BLEActionResult.Error(BLEError.CHARACTERISTIC_NOT_FOUND)

        // When the action carries a value, it is set on the shared characteristic object and
        // written without response. The write type stays on that object for later writes; with no
        // value, the characteristic's current value and write type are sent.
        action.getCharacteristicValue()?.let { value ->
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            characteristic.value = value
        }

        // A refused write is retried every 200 ms while action.repeat() allows it, blocking the
        // calling thread. An accepted write returns null and waits for onCharacteristicWrite.
        return if (!mDevice.gatt.writeCharacteristic(characteristic)) {
            if (action.repeat()) {
                Thread.sleep(200L)
                write(action)
            } else {
                BLEActionResult.Error(BLEError.WRITE_ERROR)
            }
        } else {
            null
        }
    }

    /**
     * Enabling notifications takes two steps. The local flag lets the stack deliver changes to
     * onCharacteristicChanged, and writing the descriptor tells the peer to send them. The
     * function blocks for 500 ms between the two steps.
     */
    private fun notify(action: BLEAction): BLEActionResult {
        if (!canMakeBleAction()) {
            return BLEActionResult.Error(BLEError.BLUETOOTH_DISABLED())
        }
        if (!BLEUtils.hasAllBlePermissions(baseContext)) {
            return BLEActionResult.Error(BLEError.MISSING_PERMISSION())
        }

        val mDevice = BLERepository.getDeviceByName(action.deviceName)
            ?: return BLEActionResult.Error(BLEError.DEVICE_NOT_FOUND()).also {
                log("DISCONNECT -> Device already null")
            }

        val characteristic = mDevice.getCharacteristic(action.getCharacteristicUUID())
            ?: return BLEActionResult.Error(BLEError.CHARACTERISTIC_NOT_FOUND)

        if (!mDevice.gatt.setCharacteristicNotification(characteristic, true)) {
            return BLEActionResult.Error(BLEError.NOTIFICATION_ERROR)
        }

        Thread.sleep(500L)

        // Client Characteristic Configuration descriptor
        val descriptor: BluetoothGattDescriptor = characteristic.getDescriptor(
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        ) ?: return BLEActionResult.Error(BLEError.NOTIFICATION_ERROR)

        // From API 33 the descriptor write takes the value directly and returns a status code.
        // Older releases need the value set on the descriptor and report only a boolean.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val writeDescriptorResult = mDevice.gatt.writeDescriptor(
                descriptor,
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            )
            if (writeDescriptorResult != BluetoothStatusCodes.SUCCESS) {
                log("notify()->status writeDescriptorResult: $writeDescriptorResult")
                return BLEActionResult.Error(BLEError.NOTIFICATION_ERROR)
            }
        } else {
            @Suppress("DEPRECATION")
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            @Suppress("DEPRECATION")
            if (!mDevice.gatt.writeDescriptor(descriptor)) {
                return BLEActionResult.Error(BLEError.NOTIFICATION_ERROR)
            }
        }

        return BLEActionResult.Success(true)
    }

    /**
     * All three system objects must exist and the adapter must be on. Once the adapter is known to
     * be non-null, the final check is simply isEnabled.
     */
    private fun canMakeBleAction(): Boolean {
        return mBluetoothManager != null &&
                mBluetoothAdapter != null &&
                bleScanner != null &&
                mBluetoothAdapter?.isEnabled != false
    }

    /**
     * A null or zero delay runs the work at once on the calling thread, still inside
     * doOnNextAction's lock. Any other delay posts it to the main looper. For example, a delay of
     * 300 runs it about 300 ms later on the main thread, outside that lock.
     */
    private fun runAction(action: () -> Unit, delay: Long?) {
        if (delay != null && delay != 0L) {
            delayedCommandHandler.postDelayed({ action() }, delay)
        } else {
            action()
        }
    }

    @Synchronized
    private fun failPendingActionOnDisconnect(deviceName: String?) {
        val type = pendingAction?.actionType
        if (pendingAction?.deviceName == deviceName && (type is BLEActionType.READ ||
                    type is BLEActionType.WRITE || type is BLEActionType.DISCOVER_SERVICES ||
                    type is BLEActionType.REQUEST_MTU)) {
            pendingAction?.setResult(false, null, BLEError.DEVICE_IS_DISCONNECTED())
            signalEndOfAction()
        }
    }

    internal fun log(message: String) {
        Timber.tag(TAG).d(message)
    }

    companion object {
        val TAG = "BLE_PROCESS"
        const val KEY_ADDRESS = "macAddress"
        const val KEY_NAME = "bleDeviceName"
        /**
         * The size requested in requestMTUForDevice.
         */
        const val MAX_MTU_SIZE = 512
        var initted = false
    }

    /**
     * Both handlers run on the main looper. Each is cleared wholesale with
     * removeCallbacksAndMessages(null) rather than per runnable.
     */
    var scanTimeoutHandler: Handler? = Handler(Looper.getMainLooper())
    var delayedCommandHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Turns adapter and bond broadcasts into EventBus state events and CONNECT results.
     */
    val bleBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Only ON and OFF are handled; transitional states and the -1 default are
                    // ignored. On OFF, the repository drops all processes and data.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                        BluetoothAdapter.STATE_ON -> {
                            EventBus.getDefault().post(BLEStateChangeEvent(true, null))
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            EventBus.getDefault().post(BLEStateChangeEvent(false, null))
                            BLERepository.killAllProcessAndClearData()
                        }
                    }
                }

                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val device = intent.getParcelableExtra<BluetoothDevice>(
                        BluetoothDevice.EXTRA_DEVICE
                    )
                    // The device is looked up by its broadcast name, and the address check below
                    // keeps a different device with the same name from being taken as ours.
                    val mDevice = BLERepository.getDeviceByName(device?.name)
                    if (mDevice != null) {
                        if (mDevice.gatt.device.address == device?.address) {
                            val bondState = intent.getIntExtra(
                                BluetoothDevice.EXTRA_BOND_STATE,
                                BluetoothDevice.ERROR
                            )

                            if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                                when (bondState) {
                                    BluetoothDevice.BOND_NONE -> {
                                        log("bleBroadcastReceiver -> BOND_NONE")
                                        // While the service waits on CONNECT, losing or failing
                                        // the bond fails the connection. Bonding completing ends
                                        // it successfully, with a null second result value.
                                        if (pendingAction?.actionType is BLEActionType.CONNECT) {
                                            pendingAction?.setResult(
                                                false,
                                                null,
                                                BLEError.GATT_CONNECTION_ERROR
                                            )
                                            signalEndOfAction()
                                        }
                                    }
                                    BluetoothDevice.BOND_BONDING -> {
                                        log("bleBroadcastReceiver -> BOND_BONDING...")
                                    }
                                    BluetoothDevice.BOND_BONDED -> {
                                        log("BOND_BONDED")
                                        if (pendingAction?.actionType is BLEActionType.CONNECT) {
                                            pendingAction?.setResult(true, null, null)
                                            signalEndOfAction()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only acts while a SEARCH_BY_NAME action is pending. Results that arrive after the action has
     * ended are ignored.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)

            if (pendingAction?.actionType is BLEActionType.SEARCH_BY_NAME) {
                val deviceName = result?.device?.name
                log("onScanResult() -> deviceName: $deviceName")

                deviceName?.let {
                    if (it == pendingAction?.deviceName) {
                        // The scan is stopped and the timeout cancelled before the result is set.
                        // The late timer therefore cannot end the next action as not found. The
                        // found device's address becomes the action's result value.
                        stopScan(false)
                        scanTimeoutHandler?.removeCallbacksAndMessages(null)
                        pendingAction?.setResult(true, result?.device?.address, null)
                        signalEndOfAction()
                    }
                }
            }
        }

        override fun onScanFailed(error: Int) {
            super.onScanFailed(error)
            log("onScanFailed() -> error: $error")

            // Cancels the timeout so that it does not end the search a second time.
            if (pendingAction?.actionType is BLEActionType.SEARCH_BY_NAME) {
                scanTimeoutHandler?.removeCallbacksAndMessages(null)
                pendingAction?.setResult(false, null, BLEError.SCAN_ERROR)
                signalEndOfAction()
            }
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {

        // The device is resolved by name. A client created by connect is normally already stored,
        // and a connection for an unstored name is added on connect.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)

            val deviceName = gatt.device.name
            val mDevice = BLERepository.getDeviceByName(deviceName)

            if (status == BluetoothGatt.GATT_SUCCESS) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        if (mDevice == null && deviceName != null) {
                            BLERepository.addDevice(deviceName, DBLEDevice(gatt))
                        }

                        // Only an already-bonded device completes CONNECT here. For an unbonded
                        // one, CONNECT stays pending until the bond receiver reports BOND_BONDED
                        // or BOND_NONE.
                        if (gatt.device.bondState == BluetoothDevice.BOND_BONDED) {
                            if (pendingAction?.actionType is BLEActionType.CONNECT) {
                                pendingAction?.setResult(true, false, null)
                                signalEndOfAction()
                                log("onConnectionStateChange -> Success connect without bounding")
                            }
                        }
                    }
                    // A clean disconnect fails any GATT action pending on this device, then closes
                    // the client and removes it from the repository.
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        failPendingActionOnDisconnect(deviceName)
                        disconnect(true, mDevice)
                    }
                }
            } else {
                // A non-success status fails a pending CONNECT first. Any matching GATT action is
                // then failed, and the client is closed as on disconnect.
                if (pendingAction?.actionType is BLEActionType.CONNECT) {
                    pendingAction?.setResult(false, null, BLEError.GATT_CONNECTION_ERROR)
                    signalEndOfAction()
                }
                failPendingActionOnDisconnect(deviceName)
                disconnect(true, mDevice)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)

            val mDevice = BLERepository.getDeviceByName(gatt.device.name)
            if (mDevice == null) {
                log("onServicesDiscovered -> mDevice is null")
                return
            }

            // The characteristic structure is saved only on success, so later reads, writes and
            // notifies can find characteristics. A failure ends the action with
            // DISCOVER_SERVICES_ERROR.
            if (pendingAction != null && pendingAction?.actionType is BLEActionType.DISCOVER_SERVICES) {
                val success = status == BluetoothGatt.GATT_SUCCESS
                if (success) {
                    mDevice.saveCharacteristicStructure()
                    log("onServicesDiscovered -> Success services discover")
                }

                gatt.printGattTable()
                pendingAction?.setResult(
                    success,
                    null,
                    if (success) null else BLEError.DISCOVER_SERVICES_ERROR
                )
                signalEndOfAction()
            } else {
                log("onServicesDiscovered -> pending action is null")
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)

            val mDevice = BLERepository.getDeviceByName(gatt.device.name)
            if (mDevice == null) {
                log("onMtuChanged -> mDevice is null")
                return
            }

            // On success the negotiated MTU is stored on the device. Either outcome ends a pending
            // REQUEST_MTU action.
            if (pendingAction != null && pendingAction?.actionType is BLEActionType.REQUEST_MTU) {
                val success = status == BluetoothGatt.GATT_SUCCESS
                if (success) {
                    mDevice.setMTUPackageSize(mtu)
                    log("onMtuChanged -> Success MTU change $mtu")
                }

                pendingAction?.setResult(success, null, if (success) null else BLEError.MTU_REQUEST_ERROR)
                signalEndOfAction()
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            super.onCharacteristicRead(gatt, characteristic, status)

            // Handling moves to the IO scope. signalEndOfAction, and any synchronous action it
            // starts, then runs off the GATT callback thread.
            scope.launch {
                // Both the action type and the device name must match, so a read completing on
                // another device does not end this action. The bytes read become the action's
                // result value.
                if (pendingAction?.actionType is BLEActionType.READ &&
                    pendingAction?.deviceName == gatt.device.name) {

                    when (status) {
                        BluetoothGatt.GATT_SUCCESS -> {
                            log("onCharacteristicRead -> success read: ${String(characteristic.value)}")
                            pendingAction?.setResult(true, characteristic.value, null)
                        }
                        else -> {
                            log("onCharacteristicRead -> read error, status = $status")
                            pendingAction?.setResult(false, null, BLEError.READ_ERROR)
                        }
                    }
                    signalEndOfAction()
                }
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)

            scope.launch {
                // Matches type and device name like onCharacteristicRead. The characteristic
                // itself is not compared, so any write completion from that device ends the
                // pending WRITE.
                if (pendingAction?.actionType is BLEActionType.WRITE &&
                    pendingAction?.deviceName == gatt.device.name) {

                    when (status) {
                        BluetoothGatt.GATT_SUCCESS -> {
                            log("onCharacteristicWrite -> success write")
                            pendingAction?.setResult(true, null, null)
                        }
                        else -> {
                            log("onCharacteristicWrite -> write error: $status")
                            pendingAction?.setResult(false, null, BLEError.WRITE_ERROR)
                        }
                    }
                    signalEndOfAction()
                }
            }
        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            super.onCharacteristicChanged(gatt, characteristic)
            // Incoming notifications never touch pendingAction. They go straight to the
            // notification parser on the IO scope.
            scope.launch {
                log("onCharacteristicNotify -> ${String(characteristic.value)}")
                DBLECharacteristicsNotificationParser.parseNotification(gatt, characteristic)
            }
        }

        override fun onServiceChanged(gatt: BluetoothGatt) {
            super.onServiceChanged(gatt)
        }
    }
}
