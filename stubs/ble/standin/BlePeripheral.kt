// A stand-in for the controller device (the air conditioner's Bluetooth LE module), for tests under Robolectric.

package standin

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import com.elnobex.control.ble.core.BLERepository
import com.google.gson.JsonObject
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * Test-side stand-in for one controller reached over Bluetooth LE, working under Robolectric's
 * Bluetooth shadows: it advertises (name = serial, the scan service UUID), exposes the GATT services
 * and characteristics that ble/protocol/elnobex names, answers reads from its own state, takes the
 * JSON command writes and the firmware transfer, and sends state notifications. Its secrets (rk,
 * tokens, activation key, packets) come from the stand-in server's "bleControllers" record.
 */
class BlePeripheral(val serial: String, ctl: JsonObject) {
    val mac: String = ctl.get("mac").asString
    private val authToken = ctl.get("authToken").asString
    /** The token the controller shows the app; the server hands out keys and commands only against its own. */
    var activationToken: String = ctl.get("activationToken").asString
    private val activationKey = ctl.getAsJsonObject("activationKey")?.get("key")?.takeIf { !it.isJsonNull }?.asString

    /** DBLEDeviceInfo: fv, ft, fp, rk, af, at. */
    val info = JSONObject().put("fv", ctl.get("fv").asString).put("ft", ctl.get("ft").asString)
        .put("fp", ctl.get("fp").asString).put("rk", ctl.get("rk").asString)
        .put("af", ctl.get("af").asInt).put("at", ctl.get("at").asInt)

    /** DBLEDeviceState; dC = demo switch-on count, cA = control allowed. */
    val state = JSONObject().put("power", "on").put("mode", "cool").put("fanSpeed", 2).put("flow", "auto")
        .put("setTemp", 22).put("light", "on").put("mute", "off").put("curTemp", 25).put("dC", 0).put("cA", 1)

    /** DBLETarificationInfo: sD (3000000001 = unlimited), dL/hL {e, nE}, cU. */
    var tarification = JSONObject().put("sD", 0).put("dL", JSONObject().put("e", 0).put("nE", 0))
        .put("hL", JSONObject().put("e", 0).put("nE", 0)).put("cU", 0)

    /** Every command written to …5401, as JSON text, in order. */
    val commands = mutableListOf<String>()
    var userAuthorized = false
    var wifi: JSONObject? = null
    private var packetResult = ""
    private val firmware = ByteArrayOutputStream()
    private var firmwareSize = 0
    private var firmwareStatus = JSONObject().put("s", 0)
    /** Whether the app has started a firmware transfer (written the size to FirmwareInitialization). */
    val firmwareStarted get() = firmwareSize > 0

    private lateinit var app: Application
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private val chars = HashMap<UUID, BluetoothGattCharacteristic>()

    /** Turns Bluetooth on, grants the permissions, makes the device known (bonded) and starts advertising. */
    fun install(application: Application): BlePeripheral {
        app = application
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(serial)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(device).setGattConnectionInterceptor { g -> onNewGatt(g) }
        advertised = ScanResult(device, advertisement(), -50, 0L)
        main.postDelayed(advertiser, ADVERTISING_INTERVAL_MS)
        return this
    }

    fun uninstall() {
        main.removeCallbacks(advertiser)
        // A process may end on the app's BLE thread meanwhile: the records go all the same, or the next link would reuse this one.
        runCatching { BLERepository.killAllProcessAndClearData() }
        synchronized(BLERepository) { BLERepository.processes.clear(); BLERepository.devices.clear() }
    }

    private val main = Handler(Looper.getMainLooper())
    private lateinit var advertised: ScanResult
    private val advertiser = object : Runnable {
        override fun run() {
            advertise()
            main.postDelayed(this, ADVERTISING_INTERVAL_MS)
        }
    }

    /** One advertisement, as the radio hears it, to each running scan whose filters let it through. */
    private fun advertise() {
        val scanner = app.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner ?: return
        for (scan in shadowOf(scanner).activeScans.toList()) {
            val filters = scan.scanFilters().orEmpty()
            if (filters.isEmpty() || filters.any { it.matches(advertised) })
                scan.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertised)
        }
    }

    /** Flags, the scan service UUID and the complete local name (the serial). */
    private fun advertisement(): ScanRecord {
        val uuid = UUID.fromString("6ef12f86-cda2-4cde-a7d2-967311aa5e00")
        val u = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        val name = serial.toByteArray()
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(2, 1, 6))
        out.write(17); out.write(7); out.write(u)
        out.write(name.size + 1); out.write(9); out.write(name)
        return ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, out.toByteArray()) as ScanRecord
    }

    private fun onNewGatt(g: BluetoothGatt) {
        gatt = g
        val shadow = shadowOf(g)
        appCallback = shadow.gattCallback
        shadow.setGattCallback(Relay(appCallback!!))
        chars.clear()
        shadow.addDiscoverableService(service("2faafb0d-d4da-4b1e-a9d8-7ed5c554542d",
            "2faafb0d-d4da-4b1e-a9d8-7ed5c5545401" to W, "2faafb0d-d4da-4b1e-a9d8-7ed5c5545402" to RN,
            "2faafb0d-d4da-4b1e-a9d8-7ed5c5545403" to RN, "2faafb0d-d4da-4b1e-a9d8-7ed5c5545404" to R,
            "2faafb0d-d4da-4b1e-a9d8-7ed5c5545406" to R, "2faafb0d-d4da-4b1e-a9d8-7ed5c5545407" to R,
            "2faafb0d-d4da-4b1e-a9d8-7ed5c5545408" to RN))
        shadow.addDiscoverableService(service("604eaf58-6421-4b3c-867f-30bf7bc0ac00",
            "604eaf58-2993-42a0-9966-18e2eb22ab01" to RN, "604eaf58-4b38-41d3-9981-f6b1ec92e702" to W,
            "604eaf58-3a11-4539-b2ad-0ffeaf9a5103" to W, "604eaf58-d6eb-4424-aae0-29b229e64504" to W))
        chars.values.filter { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
            .forEach { shadow.allowCharacteristicNotification(it) }
        refresh()
        // The link comes up a moment after connectGatt, as on a phone.
        Handler(Looper.getMainLooper()).post {
            relay().onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        }
    }

    private fun relay() = shadowOf(gatt!!).gattCallback

    private fun service(uuid: String, vararg cs: Pair<String, Int>): BluetoothGattService {
        val s = BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for ((id, props) in cs) {
            val c = BluetoothGattCharacteristic(UUID.fromString(id), props,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE)
            if (props and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0)
                c.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
            s.addCharacteristic(c)
            chars[c.uuid] = c
        }
        return s
    }

    /** Puts the current answers on the readable characteristics (a read returns the value it holds). */
    @Synchronized
    fun refresh() {
        set("2faafb0d-d4da-4b1e-a9d8-7ed5c5545402", info.toString())
        set("2faafb0d-d4da-4b1e-a9d8-7ed5c5545403", state.toString())
        set("2faafb0d-d4da-4b1e-a9d8-7ed5c5545404", """[{"t":"HomeNet","r":-50,"s":1}]""")
        set("2faafb0d-d4da-4b1e-a9d8-7ed5c5545406", activationToken)
        set("2faafb0d-d4da-4b1e-a9d8-7ed5c5545407", packetResult)
        set("2faafb0d-d4da-4b1e-a9d8-7ed5c5545408", tarification.toString())
        set("604eaf58-2993-42a0-9966-18e2eb22ab01", firmwareStatus.toString())
    }

    private fun set(uuid: String, text: String) {
        chars[UUID.fromString(uuid)]?.value = text.toByteArray()
    }

    /** Sends the current state as a notification on …5403 (what the controller does after a change). */
    fun notifyState() {
        val c = chars[UUID.fromString("2faafb0d-d4da-4b1e-a9d8-7ed5c5545403")] ?: return
        val g = gatt ?: return
        Handler(Looper.getMainLooper()).post { appCallback?.onCharacteristicChanged(g, c) }
    }

    /** The controller side of a write: acts on it before the write is acknowledged. */
    @Synchronized
    private fun onWrite(c: BluetoothGattCharacteristic) {
        val bytes = c.value ?: return
        when (c.uuid.toString()) {
            "2faafb0d-d4da-4b1e-a9d8-7ed5c5545401" -> command(String(bytes))
            "604eaf58-4b38-41d3-9981-f6b1ec92e702" -> {
                firmwareSize = JSONObject(String(bytes)).optInt("fl", 0)
                firmware.reset()
                firmwareStatus = JSONObject().put("s", if (firmwareSize > 0) 1 else 9).put("fl", firmwareSize).put("cl", 0)
            }
            "604eaf58-3a11-4539-b2ad-0ffeaf9a5103" -> {
                val offset = ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int
                val inOrder = offset == firmware.size()
                if (inOrder) firmware.write(bytes, 4, bytes.size - 4)
                firmwareStatus = JSONObject().put("s", if (inOrder) 2 else 3).put("fl", firmwareSize).put("cl", firmware.size())
            }
            "604eaf58-d6eb-4424-aae0-29b229e64504" -> {
                val file = String(firmware.toByteArray())
                val m = Regex("ELNOBEX-FW (\\S+) (\\S+)").find(file)
                if (firmware.size() == firmwareSize && m != null) {
                    firmwareStatus = JSONObject().put("s", 10)
                    info.put("ft", m.groupValues[1]).put("fv", m.groupValues[2])
                } else firmwareStatus = JSONObject().put("s", if (firmware.size() == firmwareSize) 7 else 5)
            }
        }
        refresh()
    }

    private fun command(text: String) {
        commands += text
        val cmd = JSONObject(text)
        when (cmd.optInt("t", -1)) {
            2 -> wifi = cmd.optJSONObject("d")
            3 -> if (activationKey != null && cmd.optString("d") == activationKey) info.put("af", 1)
            4 -> userAuthorized = cmd.optString("d") == authToken
            5 -> if (state.optInt("cA", 0) == 1) {
                val d = cmd.optJSONObject("d") ?: JSONObject()
                val wasOn = state.optString("power") == "on"
                // The app writes numbers through Gson ({"setTemp":21.0}); the state keeps a whole one as it reports it.
                d.keys().forEach { k -> d.get(k).let { v -> state.put(k, if (v is Double && v % 1.0 == 0.0) v.toInt() else v) } }
                if (!wasOn && state.optString("power") == "on" && info.optInt("af") != 1) state.put("dC", state.optInt("dC") + 1)
                notifyState()
            }
            6 -> {
                val pult = cmd.optString("d", "")
                if (pult.isEmpty()) state.put("pId", "").put("pSt", 0) else state.put("pId", pult).put("pSt", 1).put("pB", 90)
                notifyState()
            }
            8 -> packetResult = "applied:" + cmd.optString("d")
            9 -> if (cmd.optString("d") == "save:$authToken") info.put("at", 1)
        }
    }

    /** Relays the app's GATT callback and lets the controller act on each write first. */
    private inner class Relay(val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
        @Deprecated("") override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) = app.onCharacteristicRead(g, c, status)
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, v: ByteArray, status: Int) = app.onCharacteristicRead(g, c, v, status)
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            onWrite(c)
            app.onCharacteristicWrite(g, c, status)
        }
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
    }

    companion object {
        /** Every controller of the server's "bleControllers", installed: in range of the phone, by serial. */
        fun inRange(server: standin.StandInServer, application: Application): Map<String, BlePeripheral> =
            synchronized(server) { server.map("bleControllers").entrySet().map { (serial, ctl) -> serial to ctl.asJsonObject.deepCopy() } }
                .associate { (serial, ctl) -> serial to BlePeripheral(serial, ctl).install(application) }

        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        /** The controller advertises every 100 ms of the main looper's clock. */
        const val ADVERTISING_INTERVAL_MS = 100L
        const val R = BluetoothGattCharacteristic.PROPERTY_READ
        const val W = BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        const val RN = BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY
    }
}
