/*
 * Hosts the app's navigation graph and receives its app-wide EventBus events: HTTP errors that may
 * sign the user out or open the update screen, company changes, and location-tracking requests.
 * onCreate sets up shared state first: preferences go into the auth interceptor, a device ID is
 * persisted and the saved building is restored. It then binds DBLEService, creates the
 * notification channel and sends the Firebase push token when a login token exists. Location
 * tracking runs through a permission chain before LocationTrackingService is started: coarse and
 * fine location first (request 21), then background location on Android 10+ (request 22).
 * AppConstants.isLocationUpdateServiceEnable stops a start or stop from being sent twice.
 */
package com.elnobex.control

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import androidx.navigation.findNavController
import com.elnobex.control.ble.core.DBLEService
import com.elnobex.control.geolocation.RequestPermissionEvent
import com.elnobex.control.geolocation.locationService.LocationSettingsEvent
import com.elnobex.control.geolocation.locationService.LocationTrackingService
import com.elnobex.control.geolocation.locationService.TrackingUtility
import com.elnobex.control.rest.UserRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.api.RetrofitFactory
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.PreferencesService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class MainActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Holds the bound BLE service only between onServiceConnected and onServiceDisconnected; it is
     * null before the binding made in onCreate completes.
     */
    private var mBluetoothService: DBLEService? = null
    private val mServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            mBluetoothService = (service as DBLEService.LocalBinder).getService()

        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            mBluetoothService = null
        }


    }
    /**
     * Nullable only until onCreate assigns it; onStop writes the selected building through it.
     */
    private var preferencesService: PreferencesService? = null

    private val parentJob = Job()
    /**
     * coroutineContext is a getter with no backing field, so it can be read here before its
     * declaration; the scope runs on Dispatchers.Default under parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val coroutineContext: CoroutineContext

        get() = parentJob + Dispatchers.Default

    val userRepository = UserRepository(ApiFactory.elnobexApi)

    override fun onStart() {
        // Subscribed before super.onStart() starts the fragments, whose first requests can answer at once;
        // the first start's subscription is made in onCreate, where the start screen is made.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)

        // Persists the building chosen on the dashboard, so onCreate can restore it into
        // AppStorage after the process is recreated.
        preferencesService?.setLong(
            AppStorage.savedDashBoardScreenState.selectedBuildingId,
            PreferencesService.Key.SELECTED_BUILDING_ID
        )
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in onCreate, so the binding lasts for the activity's
        // whole lifetime rather than its start/stop cycle.
        unbindService(mServiceConnection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preferences = getSharedPreferences("JORA", MODE_PRIVATE)
        preferencesService = PreferencesService(preferences)
        val selectedBuildingId =
            preferencesService?.longBy(PreferencesService.Key.SELECTED_BUILDING_ID)
        // A stored -1L counts as no saved building and leaves AppStorage's current value
        // unchanged.
        if (selectedBuildingId != null && selectedBuildingId != -1L) {
            AppStorage.savedDashBoardScreenState.selectedBuildingId = selectedBuildingId
        }
        // Set before setContentView, so the fragments created there already make requests through
        // an interceptor that can read the stored preferences.
        preferencesService?.apply { RetrofitFactory.authInterceptor.setPreferencesService(this) }
        // The nav host makes its start screen here, and that screen's first request can answer before onStart.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_main)
        val gattServiceIntent = Intent(this, DBLEService::class.java)
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE)

        // Reset on every creation of the activity.
        AppConstants.tokenRegister = false

        val sharedPref = getSharedPreferences("JORA", MODE_PRIVATE)

        var uniqueID = sharedPref.getString("PREF_UNIQUE_ID", null)

        // The ID is generated only once and then read back from the "JORA" preferences, so it
        // stays the same across launches until the app's data is cleared.
        if (uniqueID == null) {
            uniqueID = UUID.randomUUID().toString()
            sharedPref.edit {
                putString("PREF_UNIQUE_ID", uniqueID)

            }
        }

        AppUserStorage.unicDeviceID = uniqueID

        // Notification channels exist only from Android 8.0. Recreating a channel with an existing
        // ID does not duplicate it, so this can run on every creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(logTag, "getInstanceId failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new Instance ID token
                AppUserStorage.fireBaseToken = task.result
                // The push token is sent to the server only when a login "token" is stored.
                // navigateToSignIn removes that key, so a signed-out user's token is not sent.
                val savedAuthToken = sharedPref.getString("token", null)
                val token = AppUserStorage.fireBaseToken

                if (token != null && savedAuthToken != null) {
                    // Runs off the main thread on Dispatchers.Default, because the repository call
                    // goes over the network.
                    scope.launch {
                        userRepository.updatePushToken(token)
                    }
                }
            })

        val navController = findNavController(R.id.nav_main_host_fragment)
        // Only authCheckFragment avoids panning. It resizes on API 29 exactly and keeps the layout
        // fixed on every other version; all other destinations pan the window so the focused field
        // stays visible above the keyboard.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.authCheckFragment -> {
                    if (Build.VERSION.SDK_INT == 29) {
                        window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
                    } else {
                        window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
                    }
                }
                else -> {
                    window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun httpErrorEvent(event: HTTPErrorEvent) {
        // Checked in order: a logout flag wins, then a required update opens the update deep link,
        // and only otherwise is a dialog shown.
        if (event.logout) {
            navigateToSignIn()
        } else {
            if (event.error?.updateRequired == true) {
                val navController = findNavController(R.id.nav_main_host_fragment)

                navController.navigate(Uri.parse("app://login/update"))
            } else {
                // Both buttons behave the same way. Closing the dialog leads to sign-in only when
                // the error was an authentication error; otherwise the user stays where they are.
                val listener = object : BaseDialogListener {
                    override fun positiveButtonClickListener(data: String?) {
                        if (event.error?.authentificationError == true) {
                            navigateToSignIn()
                        }
                    }

                    override fun negativeButtonClickListener(data: String?) {
                        if (event.error?.authentificationError == true) {
                            navigateToSignIn()
                        }
                    }
                }
                // With a null error, no dialog is shown and the event is dropped.
                event.error?.let { error ->
                    DialogBuilder.showHTTPErrorDialog(
                        this@MainActivity,
                        layoutInflater,
                        error,
                        listener
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeAppIconEvent(event: ChangeAppIconEvent) {
        val editor = getSharedPreferences("JORA", MODE_PRIVATE).edit()
        // Stores the company as text under COMPANY_KEY; navigateToSignIn removes this key again.
        editor.putString("COMPANY_KEY", event.company.toString())
        editor.apply()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationSettings(event: LocationSettingsEvent) {
        // The flag makes both branches idempotent. A start request while tracking is on is
        // ignored, and a stop request is acted on only while tracking is on.
        if (event.needToCollectCoordinates) {
            if (!AppConstants.isLocationUpdateServiceEnable) {
                if (!hasLocationPermission()) {
                    requestPermissions(event.fromUI)
                } else {
                    requestLocationUpdates()
                }
            }
        } else if (!event.needToCollectCoordinates && AppConstants.isLocationUpdateServiceEnable) {
            removeLocationUpdates()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationSettings(event: RequestPermissionEvent) {
        requestPermissions(true)
    }

    fun navigateToSignIn() {
        // Clears in-memory session state before the stored credentials, so nothing reads the old
        // session while the navigation to the logout screen happens.
        AppStorage.signOut()
        AppUserStorage.signOut()
        val editor = getSharedPreferences("JORA", MODE_PRIVATE).edit()
        editor.remove("token")
        editor.remove("mqtt_user")
        editor.remove("mqtt_password")
        editor.remove("username")
        editor.remove("password")
        editor.remove("COMPANY_KEY")
        editor.apply()

        val navController = findNavController(R.id.nav_main_host_fragment)

        navController.navigate(Uri.parse(AppConstants.LOGOUT_URI))
    }

    private fun checkPermissions() = ActivityCompat.checkSelfPermission(
        this,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    // LocationTrackingService asks for updates only with background location too, so that one is asked for as well.
    private fun hasLocationPermission() = TrackingUtility.hasAllLocationPermissions(this)

    /**
     * Goes one step at a time. With no location permission it asks for coarse and fine (request
     * 21); with those granted it moves on to background location. onPermissionsGranted continues
     * the chain.
     */
    private fun requestPermissions(fromUI: Boolean) {
        if (TrackingUtility.hasAllLocationPermissions(this))
            return
        if (!TrackingUtility.hasLocationPermissions(this)) {
            // если нет ни одного разрешения

            EasyPermissions.requestPermissions(
                this,
                getString(R.string.Доступ_к_вашей_геопозиции_необходим_для_настройки_и_управления_кондиционерами_с_помощью_функции_геолокации_Функция_геолокации_работает_следующим_образом_при_обнаружении_пользователя_в_радиусе_объекта_применятся_настройки_режима_В_доме_когда_последний_пользователь_покинет_объект_применятся_настройки_режима_Вне_дома),
                21,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            // если есть два разрешения - то проверяем BACKGROUND_LOCATION
            checkBackgroundLocationPermissions()
        }

    }

    private fun checkBackgroundLocationPermissions() {
        // Background location is a separate permission only from Android 10. On older versions
        // nothing is asked, and the chain ends once request 21 is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!TrackingUtility.hasBackgroundLocationPermission(this)) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.Доступ_к_вашей_геопозиции_необходим_для_настройки_и_управления_кондиционерами_с_помощью_функции_геолокации_Функция_геолокации_работает_следующим_образом_при_обнаружении_пользователя_в_радиусе_объекта_применятся_настройки_режима_В_доме_когда_последний_пользователь_покинет_объект_применятся_настройки_режима_Вне_дома),
                    22,
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // если были разрешены два разрешения на геопозицию
            21 -> {
                // проверяем заднее фоновое разрешение
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    checkBackgroundLocationPermissions()
                } else {
                    requestLocationUpdates()
                }
            }
            // если разрешен доступ к BACKGROUND_LOCATION
            22 -> {
                // запускаем обновление геопозиции
                requestLocationUpdates()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permission denied with "don't ask again" can only be granted in system settings, so
        // the settings dialog opens. Any other denial restarts the chain, which asks again until
        // the user grants or permanently denies.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            requestPermissions(true)
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // Returns early when tracking is already on, so repeated location events do not send a
        // second start intent.
        if (AppConstants.isLocationUpdateServiceEnable) {
            return
        }
        try {
                Log.i(logTag, "Starting location updates")
                // Set before the service is started, and reset in the catch, so a failed start can
                // be retried by a later event.
                AppConstants.isLocationUpdateServiceEnable = true

                Intent(this, LocationTrackingService::class.java).apply {
                    action = "ACTION_START_OR_RESUME_SERVICE"
                    this@MainActivity.startService(this)
                }
        } catch (e: SecurityException) {
            AppConstants.isLocationUpdateServiceEnable = false
            e.printStackTrace()
        }
    }

    fun removeLocationUpdates() {
        // Clearing the flag lets the next LocationSettingsEvent that asks for coordinates start
        // tracking again through requestLocationUpdates.
        AppConstants.isLocationUpdateServiceEnable = false
        Log.i(logTag, "Removing location updates")

        Intent(this, LocationTrackingService::class.java).apply {
            action = "ACTION_STOP_SERVICE"
            // The stop is delivered as an intent with a stop action sent through startService, the
            // same way tracking is started.
            this@MainActivity.startService(this)
            AppConstants.isLocationUpdateServiceEnable = false
        }
    }

    // Fixes the font scale so that the system font size setting does not affect the layout
    override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration before changing it, so the base context's own
        // configuration is left untouched.
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        // Applied before super.attachBaseContext, so the override is already in place when the
        // activity's resources are first built.
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }


    companion object {
        private const val TAG = "MainActivity"
    }


    /**
     * Prefix used by every Log call in this activity.
     */
    private val logTag = "(jora)$TAG"

    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34

}
