package com.elnobex.control

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import com.google.gson.JsonParser
import standin.StandInServer
import java.io.File
import java.time.Duration
import java.io.FileOutputStream

/**
 * Plays the host's part for tests and the start command: starts the stand-in server on 127.0.0.1,
 * points the app's address settings at it, launches MainActivity and drives it as a user would.
 */
class AppDriver(seed: String = "stubs/server/data/seed.json") : AutoCloseable {
    val server: StandInServer = shared(seed)
    lateinit var controller: ActivityController<MainActivity>
    val activity get() = controller.get()
    /** The seed's Bluetooth LE controllers (stubs/ble), in range of the phone from start() on, by serial. */
    var bleControllers: Map<String, standin.BlePeripheral> = emptyMap(); private set

    companion object {
        private var running: StandInServer? = null

        /**
         * One stand-in server for the whole test JVM, since the app's API clients keep the first address
         * they are built with; each driver starts it over from its seed file.
         */
        private fun shared(seed: String): StandInServer = running?.apply {
            setState(JsonParser.parseString(File(seed).readText()).asJsonObject)
        } ?: StandInServer.start(seed).also {
            running = it
            System.setProperty("elnobex.restUrl", it.baseUrl())
            System.setProperty("elnobex.mqttUrl", it.mqttUrl())
            System.setProperty("elnobex.controllerUrl", "http://127.0.0.1:${it.port()}/controller/")
            System.setProperty("elnobex.googleMapsUrl", "http://127.0.0.1:${it.port()}/google/maps/api/")
        }
    }

    fun start(): AppDriver {
        freshProcess()
        installContentProviders()
        bindableServices()
        bleControllers = standin.BlePeripheral.inRange(server, RuntimeEnvironment.getApplication())
        // Frames move the clock no further than settle() does, so animations and a story's items last as on a phone.
        ShadowChoreographer.setPaused(true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return this
    }

    /**
     * The app's singletons outlive one test in Robolectric's sandbox: give them what a new process has (the
     * API client pointed at the stand-in server, no code timer, no signed-in user, no stored buildings or
     * geolocation settings, no location service running, a new event bus).
     */
    private fun freshProcess() {
        com.elnobex.control.rest.api.ApiFactory.rebuildClientToDefault()
        AppUserStorage.codeRequestTimer?.cancel()
        AppUserStorage.codeRequestTimer = null
        AppUserStorage.countriesResponse = null
        AppUserStorage.signOut()
        com.elnobex.control.AppStorage.signOut()
        com.elnobex.control.geolocation.GeoLocationStorage.geoBuildingDictionary.clear()
        com.elnobex.control.geolocation.GeoLocationStorage.geoLocationSettingsScreenState.resetState()
        AppConstants.isLocationUpdateServiceEnable = false
        // A looper reset between tests can leave EventBus's main-thread poster stuck "active".
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The host installs the manifest's content providers (Firebase's, Picasso's) before the activity starts. */
    @Suppress("UNCHECKED_CAST")
    private fun installContentProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    private var ble: org.robolectric.android.controller.ServiceController<com.elnobex.control.ble.core.DBLEService>? = null

    /** Android creates a bound service on bindService(BIND_AUTO_CREATE); Robolectric only hands back what it is given. */
    private fun bindableServices() {
        val app = RuntimeEnvironment.getApplication()
        ble = Robolectric.buildService(com.elnobex.control.ble.core.DBLEService::class.java).create()
        val service = ble!!.get()
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, service.javaClass), service.onBind(null))
    }

    private val services = mutableMapOf<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()
    private var startId = 0

    /**
     * Android's part for the app's own services: one the app starts (startService, startForegroundService) is created once
     * and runs onStartCommand with each start's intent; it is destroyed when the app stops it (stopService) or it stops itself.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Robolectric lists a bindService intent among the started ones: the bound BLE service is bindableServices' one, not a second.
        generateSequence { app.nextStartedService }.filter { it.component?.className?.startsWith("com.elnobex.control.") == true }
            .filter { it.component?.className != com.elnobex.control.ble.core.DBLEService::class.java.name }.forEach {
            services.getOrPut(it.component!!.className) {
                Robolectric.buildService(Class.forName(it.component!!.className) as Class<android.app.Service>, it).create()
            }.withIntent(it).startCommand(0, ++startId)
        }
        generateSequence { app.nextStoppedService }.forEach { services.remove(it.component?.className)?.destroy() }
        services.values.removeIf { shadowOf(it.get()).isStoppedBySelf.also { stopped -> if (stopped) it.destroy() } }
    }

    /** The app's REST calls (on real threads): while one is out, the screen is still loading. */
    private val calls = (com.elnobex.control.rest.api.RetrofitFactory::class.java.getDeclaredField("client")
        .apply { isAccessible = true }.get(null) as okhttp3.OkHttpClient).dispatcher

    /**
     * Runs the main looper until the screen stops changing, no REST call is out (network calls run on real threads) and no
     * coroutine of the app works on a worker thread (the app keeps its stores unlocked: a tap waits as a person waits). The app's clock
     * moves a quarter second a round, so animations, delays and timers run as on a device, and a screen that
     * stays the same takes one second of the app's time: a story's item (5 s) is still there for the next step.
     */
    fun settle(maxMillis: Long = 8000) {
        val end = System.currentTimeMillis() + maxMillis
        var last = ""
        var stable = 0
        while (System.currentTimeMillis() < end && stable < 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            runServices()
            Thread.sleep(60)
            val now = destination() + texts()
            stable = if (now == last && calls.runningCallsCount() == 0 && !workerRuns()) stable + 1 else 0
            last = now
        }
    }

    /** A coroutine worker that waits for work is parked; one that runs a coroutine is RUNNABLE. */
    private fun workerRuns() = Thread.getAllStackTraces().keys.any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }

    /** Lets the app's clock run [seconds] as a person waits that long, then settles. */
    fun pass(seconds: Double) {
        repeat((seconds * 4).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(60)
        }
        settle()
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment) as NavHostFragment

    fun destination(): String {
        val d = navHost().navController.currentDestination ?: return "-"
        return runCatching { activity.resources.getResourceEntryName(d.id) }.getOrDefault(d.id.toString())
    }

    /**
     * The shown windows' roots, the bottom one first: the activity's, then its dialogs, bottom sheets, popup menus
     * and pickers in the order they opened (the window manager's views).
     */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val manager = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val added = global.getDeclaredField("mViews").apply { isAccessible = true }.get(manager) as List<View>
        val decor = activity.window.decorView
        return listOf(decor) + added.toList().filter { it !== decor && it.isShown && activityOf(it.context) === activity }
    }

    private fun activityOf(context: Context?): android.app.Activity? = when (context) {
        is android.app.Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    private fun views(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun textsOf(root: View) = views(root).filterIsInstance<TextView>()
        .map { (it.text ?: "").toString().trim() }.filter { it.isNotEmpty() }.joinToString(" | ")

    private var toastsSeen = 0
    private var toastSince = 0L

    /** The text of the toast shown now (for its length, on the app's clock), or null. */
    private fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        if (ShadowToast.shownToastCount() != toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            toastSince = SystemClock.uptimeMillis()
        }
        val shownFor = if (toast.duration == Toast.LENGTH_LONG) 3500 else 2000
        if (SystemClock.uptimeMillis() - toastSince > shownFor) return null
        return "toast: " + (ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: toast.view?.let { textsOf(it) } ?: "")
    }

    /** The texts of each shown window, the top one last (windows apart by " || "), and of a toast shown now. */
    fun texts(): String = (windows().map { textsOf(it) }.filter { it.isNotEmpty() } + listOfNotNull(toast())).joinToString(" || ")

    /**
     * The view with this id name, else the view a shown data binding holds under this name (views bound without an id),
     * else the one with this text, else a text containing it: in the top window first. `name#n` is the n-th shown one
     * of them in its window, from the top (the rows of a list that bind one name).
     */
    fun find(target: String): View? {
        val (name, n) = Regex("(.+)#(\\d+)").matchEntire(target)?.destructured?.let { (a, b) -> a to b.toInt() } ?: (target to 0)
        fun List<View>.pick(first: Boolean) = if (n > 0) getOrNull(n - 1) else if (first) firstOrNull() else lastOrNull()
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        for (root in windows().asReversed()) {
            val all = views(root).toList()
            val texts = all.filterIsInstance<TextView>()
            (all.filter { id != 0 && it.id == id }.pick(false)
                ?: all.mapNotNull { bound(it, name) }.pick(true)
                ?: texts.filter { it.text?.toString()?.trim() == name }.pick(false)
                ?: texts.filter { it.text?.toString()?.contains(name) == true }.pick(false))?.let { return it }
        }
        return null
    }

    private fun bound(v: View, name: String): View? {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(v) ?: return null
        val field = runCatching { binding.javaClass.getField(name) }.getOrNull() ?: return null
        return (field.get(binding) as? View)?.takeIf { it.isShown }
    }

    /** What [get] gives once it gives something, waited for as a person waits for it to show (up to 10 s). */
    private fun <T : Any> waited(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            get()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError(what)
            settle(300)
        }
    }

    private fun need(target: String): View = waited("no such view: $target") { find(target) }

    /** Taps the first clickable view around [target], or its row in a list (menus, list dialogs). */
    fun tap(target: String) {
        var v: View? = need(target)
        while (v != null && !v.isClickable) {
            val parent = v.parent as? View
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(v)
                parent.performItemClick(v, position, parent.getItemIdAtPosition(position))
                settle()
                return
            }
            v = parent
        }
        // A finger can't press a disabled view: its click listener stays silent.
        (v ?: need(target)).also { if (!it.isEnabled) throw AssertionError("disabled: $target") }.performClick()
        settle()
    }

    /**
     * Scrolls [target] into view: each scrolling container around it (a scroll view, a list), the inner one first, moves
     * it (or the list's item that holds it, such as a card) to the container's top. A list's item that is not laid out
     * yet is looked for position by position.
     */
    fun scroll(target: String) {
        val found = find(target) ?: listed(target) ?: need(target)
        val v = generateSequence(found) { it.parent as? View }.lastOrNull { (it.parent as? View) is RecyclerView } ?: found
        var parent = v.parent as? View
        while (parent != null) {
            if (parent is ScrollView || parent is NestedScrollView || parent is HorizontalScrollView || parent is RecyclerView) {
                val rect = android.graphics.Rect(0, 0, v.width, v.height)
                (parent as ViewGroup).offsetDescendantRectToMyCoords(v, rect)
                rect.offset(-parent.scrollX, -parent.scrollY)
                val dx = if (rect.left < 0 || rect.right > parent.width) rect.left - parent.paddingLeft else 0
                val dy = if (rect.top < 0 || rect.bottom > parent.height) rect.top - parent.paddingTop else 0
                parent.scrollBy(dx, dy)
            }
            parent = parent.parent as? View
        }
        settle()
    }

    /** Scrolls the shown lists position by position until [target] shows in one of them; the view found, or null. */
    private fun listed(target: String): View? {
        for (root in windows().asReversed()) for (list in views(root).filterIsInstance<RecyclerView>().toList()) {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                settle(300)
                find(target)?.let { return it }
            }
        }
        return null
    }

    /** Long-presses the first long-clickable view around [target]. */
    fun longTap(target: String) {
        var v: View? = need(target)
        while (v != null && !v.isLongClickable) v = v.parent as? View
        (v ?: throw AssertionError("nothing long-clickable around $target")).performLongClick()
        settle()
    }

    fun type(target: String, text: String) {
        val v = need(target)
        (v as? EditText ?: views(v).filterIsInstance<EditText>().firstOrNull() ?: throw AssertionError("not a text field: $target"))
            .setText(text)
        settle()
    }

    /**
     * A finger on [target] at ([x]%, [y]%) of its width and height, lifted there or after moving to ([toX]%, [toY]%):
     * the view gets DOWN, a MOVE when the finger moves, and UP.
     */
    fun touch(target: String, x: Float, y: Float, toX: Float = x, toY: Float = y) {
        val v = need(target)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        // Through its window, as a finger does: the views around it (a swipeable row, a scroll view) see it too.
        fun send(action: Int, px: Float, py: Float) {
            val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + v.width * px / 100, at[1] + v.height * py / 100, 0)
            v.rootView.dispatchTouchEvent(e)
            e.recycle()
        }
        send(MotionEvent.ACTION_DOWN, x, y)
        if (toX != x || toY != y) for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10)
        }
        send(MotionEvent.ACTION_UP, toX, toY)
        settle()
    }

    private inline fun <reified T : View> shown(): T = waited("no ${T::class.java.simpleName} shown") {
        windows().asReversed().firstNotNullOfOrNull { views(it).filterIsInstance<T>().firstOrNull() }
    }

    /** Sets the shown date picker (a dialog's or a screen's) to this day; its dialog's OK is tapped as a step of its own. */
    fun date(year: Int, month: Int, day: Int) {
        shown<DatePicker>().updateDate(year, month - 1, day)
        settle()
    }

    /** Sets the shown time picker to this time. */
    fun time(hour: Int, minute: Int) {
        shown<TimePicker>().apply { this.hour = hour; this.minute = minute }
        settle()
    }

    /** The user allows what the app asked for last in the phone's permission dialog (the camera, the location). */
    fun allow() {
        val asked = waited("the app asked for no permission") { shadowOf(activity).lastRequestedPermission }
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        settle()
    }

    /** The camera shows a QR code with [text] to the shown scanner. */
    fun qr(text: String) {
        val scanner = shown<com.journeyapps.barcodescanner.BarcodeView>()
        waited("the scanner is not decoding") { standin.Camera.scan(scanner, text).takeIf { it } }
        settle()
    }

    /** The phone's photo picker, that the app opened, returns the picture in [file] as the phone's media store holds it. */
    fun photo(file: String) {
        val asked = waited("the app opened no photo picker") { shadowOf(activity).nextStartedActivityForResult }
        val picture = Uri.parse("content://media/picker/0/images/${File(file).name}")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picture) { File(file).inputStream() }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(picture))
        settle()
    }

    /** The user turns the phone's Bluetooth off: the adapter goes off and the system says so to the apps. */
    fun bluetoothOff() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        activity.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        settle()
    }

    /** The phone's position (its GPS fix) is now at [latitude], [longitude]. */
    fun location(latitude: Double, longitude: Double) {
        val gps = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 10f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        settle()
    }

    /** The Wi-Fi network the app asked the phone to join (a controller's access point) is in range: the phone joins it. */
    fun wifi() {
        waited("the app asked for no Wi-Fi network") { standin.WifiNetworks.joinRequested(activity).takeIf { it } }
        settle()
    }

    /** The device's own remote sets [field] of its state to [value] (JSON: true, 22, "COOL"); the server publishes the change. */
    fun remote(deviceId: Long, field: String, value: String) {
        synchronized(server) {
            val device = server.byId("devices", deviceId) ?: throw AssertionError("no device $deviceId")
            device.getAsJsonObject("state").add(field, JsonParser.parseString(value))
            standin.Shapes.refreshState(device)
            server.publishDevice(device)
        }
        settle()
    }

    /** The back button: the top dialog, bottom sheet or popup gets it first (it closes if it can be cancelled), else the activity. */
    fun back() {
        val top = windows().last()
        if (top === activity.window.decorView) activity.onBackPressedDispatcher.onBackPressed()
        else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) top.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** Draws the shown windows, the top one last: a dialog's window at its gravity over a dimmed screen. */
    fun screenshot(file: File) {
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(screen.width, 1), maxOf(screen.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in windows()) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (root !== screen && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(android.graphics.Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val vertical = params?.gravity?.and(Gravity.VERTICAL_GRAVITY_MASK)
            val left = (screen.width - root.width) / 2f
            val top = when (vertical) { Gravity.TOP -> 0f; Gravity.BOTTOM -> (screen.height - root.height).toFloat(); else -> (screen.height - root.height) / 2f }
            canvas.save()
            canvas.translate(if (root === screen) 0f else left, if (root === screen) 0f else top)
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        runCatching { controller.pause().stop().destroy() }
        runCatching { ble?.destroy() } // else it stays subscribed to the JVM-wide EventBus in later tests
        services.values.forEach { runCatching { it.destroy() } }
    }
}
