package com.elnobex.control

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return this
    }

    /**
     * The app's singletons outlive one test in Robolectric's sandbox: give them what a new process has (the
     * API client pointed at the stand-in server, no code timer, no signed-in user, no stored buildings or
     * geolocation settings, a new event bus).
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

    /** Runs the main looper until the screen stops changing (network calls run on real threads). */
    fun settle(maxMillis: Long = 8000) {
        val end = System.currentTimeMillis() + maxMillis
        var last = ""
        var stable = 0
        while (System.currentTimeMillis() < end && stable < 4) {
            // The app's clock moves with real time, so animations, delays and timers run as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            Thread.sleep(60)
            val now = destination() + texts()
            stable = if (now == last) stable + 1 else 0
            last = now
        }
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment) as NavHostFragment

    fun destination(): String {
        val d = navHost().navController.currentDestination ?: return "-"
        return runCatching { activity.resources.getResourceEntryName(d.id) }.getOrDefault(d.id.toString())
    }

    /** The window roots: the activity's and those of visible dialogs. */
    private fun roots(): List<View> {
        val result = mutableListOf<View>(activity.window.decorView)
        fun dialogs(fm: FragmentManager) {
            for (f: Fragment in fm.fragments) {
                if (f is DialogFragment) f.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { result += it }
                dialogs(f.childFragmentManager)
            }
        }
        dialogs(activity.supportFragmentManager)
        return result
    }

    private fun views(v: View = activity.window.decorView): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun allViews() = roots().asSequence().flatMap { views(it) }

    fun texts(): String = allViews().filterIsInstance<TextView>()
        .map { (it.text ?: "").toString().trim() }.filter { it.isNotEmpty() }.joinToString(" | ")

    fun find(target: String): View? {
        val id = activity.resources.getIdentifier(target, "id", activity.packageName)
        return allViews().lastOrNull { id != 0 && it.id == id }
            ?: allViews().filterIsInstance<TextView>().lastOrNull { it.text?.toString()?.trim() == target }
            ?: allViews().filterIsInstance<TextView>().lastOrNull { it.text?.toString()?.contains(target) == true }
    }

    private fun need(target: String) = find(target) ?: throw AssertionError("no such view: $target")

    fun tap(target: String) {
        var v: View? = need(target)
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: need(target)).performClick()
        settle()
    }

    fun type(target: String, text: String) {
        val v = need(target)
        (v as? EditText ?: views(v).filterIsInstance<EditText>().firstOrNull() ?: throw AssertionError("not a text field: $target"))
            .setText(text)
        settle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        runCatching { controller.pause().stop().destroy() }
        runCatching { ble?.destroy() } // else it stays subscribed to the JVM-wide EventBus in later tests
    }
}
