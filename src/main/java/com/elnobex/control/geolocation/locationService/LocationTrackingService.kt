/*
 * Foreground lifecycle service that turns fused location updates into geo-zone entry and exit
 * decisions for the objects in AppStorage.uiObjects. onStartCommand sets the shared isTracking
 * LiveData to true or false. The observer registered in onCreate reacts by calling
 * updateLocationTracking, which registers or removes locationCallback. Each batch of locations is
 * reduced to one reading and processed on a Default-dispatcher coroutine. Per-object inside and
 * outside counters report a change once one of them reaches three, and the batched changes go to
 * geoRepository.applyGeoState. onDestroy removes the callback and cancels parentJob, which cancels
 * any processing still running.
 */
package com.elnobex.control.geolocation.locationService

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import com.elnobex.control.AppStorage
import com.elnobex.control.R
import com.elnobex.control.rest.GeoRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.GeoStateApply
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@SuppressLint("VisibleForTests")
class LocationTrackingService : LifecycleService()
{
    val TAG = "TRACKING_SERVICE"

    /**
     * Assigned in onCreate; onDestroy and updateLocationTracking rely on that having happened, or
     * the lateinit access throws.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    companion object
    {
        // Companion-level, so every instance and outside code share one tracking flag. It holds no
        // value until postInitialValue runs, and the `!!` in locationCallback depends on that.
        val isTracking = MutableLiveData<Boolean>()
    }

    /**
     * Only the first START action shows the foreground notification; later START actions just post
     * true again.
     */
    var isFirstRun = true

    /**
     * Parent of every coroutine launched on scope, so cancelling it in onDestroy cancels all
     * pending geo-state work.
     */
    private val parentJob = Job()
    /**
     * Property initializers run in declaration order, so parentJob must stay declared above this
     * line, or getCoroutineContext would read it before it is set.
     */
    private val scope = CoroutineScope(getCoroutineContext())
    private val geoRepository = GeoRepository(ApiFactory.elnobexApi)
    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates; a new
     * callback object would not unregister the existing one.
     */
    val locationCallback = object: LocationCallback()
    {
        override fun onLocationResult(result: LocationResult)
        {
            super.onLocationResult(result)
            // Drops batches that arrive after tracking was switched off but before the observer
            // has removed the callback.
            if (isTracking.value!!) {
                calculateGeoState(result.locations)
            }
        }
    }

    private fun getCoroutineContext(): CoroutineContext
        = parentJob + Dispatchers.Default

    /**
     * postValue is delivered later on the main thread, and LiveData keeps only the last posted
     * value. A quick START command can therefore replace this false before the observer ever sees
     * it.
     */
    private fun postInitialValue()
    {
        isTracking.postValue(false)
    }

    override fun onCreate()
    {
        super.onCreate()
        postInitialValue()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Bound to the service lifecycle. LiveData notifies observers even when the posted value
        // is unchanged, so a repeated true requests updates again with the same callback.
        isTracking.observe(this) {
            updateLocationTracking(it)
        }
    }

    override fun onDestroy()
    {
        // Removing the callback before cancelling parentJob stops new batches from launching
        // coroutines on a cancelled scope.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        parentJob.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int
    {
        // A null intent is ignored and only forwarded to super.
        intent?.let {
        when(it.action)
        {
            "ACTION_START_OR_RESUME_SERVICE" -> {
                if(isFirstRun)
                {
                    startForegroundService()
                    isFirstRun = false
                    Log.d(TAG, "Service started")
                }
                else
                {
                    Log.d(TAG, "Resuming service ...")
                    isTracking.postValue(true)
                }
            }

            "ACTION_PAUSE_SERVICE" -> {
                // Pausing only logs; isTracking and the location request are left as they are.
                Log.d(TAG, "Paused service")
            }

            "ACTION_STOP_SERVICE" -> {
                // Stopping only posts false, and the observer then removes location updates.
                stopForegroundService()
                Log.d(TAG, "Service stopped")
            }

            else -> Log.d(TAG, "Unknown command to service: ${it.action}")
        }
    }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The lint warning is suppressed because permissions are checked at runtime through
     * TrackingUtility before requesting updates.
     */
    @SuppressLint("MissingPermission")
    private fun updateLocationTracking(isTracking: Boolean)
    {
        try {
            if (isTracking)
            {
                if (TrackingUtility.hasAllLocationPermissions(this))
                {
                    // High-accuracy request using the intervals from TrackingConstants.
                    val request = LocationRequest.create().apply {
                        interval = TrackingConstants.LOCATION_UPDATE_INTERVAL
                        fastestInterval = TrackingConstants.FASTEST_LOCATION_INTERVAL
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }
                    // Callbacks arrive on the main looper, which is why calculateGeoState moves
                    // the distance work into a coroutine.
                    fusedLocationProviderClient.requestLocationUpdates(
                        request,
                        locationCallback,
                        Looper.getMainLooper())
                }
                else
                {
                    Log.d(TAG, "Permission is messing")
                }
            }
            else
            {
                fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            }
        }
        catch (ex: java.lang.Exception)
        {
            // Failures such as a SecurityException are only printed, so tracking silently stays
            // off.
            ex.printStackTrace()
        }
    }

    private fun startForegroundService()
    {
        // Posted before startForeground, so location updates are requested even if starting the
        // foreground notification fails.
        isTracking.postValue(true)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26; older versions use the builder without
        // one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            createNotificationChanel(notificationManager)
        }

        // The channel id must match the one created in createNotificationChanel. The notification
        // is ongoing and does not auto-cancel.
        val notificationBuilder = NotificationCompat.Builder(this, "tracking_channel")
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_small_logo)
            .setContentTitle("Режим геолокации")
            .setContentText("В приложении включен режим геолокации")

        try
        {
            startForeground(TrackingConstants.NOTIFICATION_ID, notificationBuilder.build())
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
    }

    private fun stopForegroundService()
    {
        isTracking.postValue(false)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChanel(notificationManager: NotificationManager)
    {
        // IMPORTANCE_LOW shows the notification without sound.
        val channel = NotificationChannel("tracking_channel", "Tracking", NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * TrackingUtility.getCoordinates picks one location from the batch; a null result skips
     * processing entirely.
     */
    private fun calculateGeoState(locations: List<Location>)
    {
        val newLocation = TrackingUtility.getCoordinates(locations)
        newLocation?.let { newLoc ->
            scope.launch {
                Log.d(TAG, "lat: ${newLoc.latitude} lng: ${newLoc.longitude}")

                // Readings whose reported accuracy radius exceeds 150 m are logged but not used
                // for zone decisions.
                if(newLoc.accuracy > 150.0) return@launch

                val listOfObjToCalculateGeo = AppStorage.uiObjects.filter { it.needToCollectDataFromMyPhone() }
                val listToApply = arrayListOf<GeoStateApply>()
                for(uiObject in listOfObjToCalculateGeo)
                {
                    // Objects without coordinates are skipped and their counters stay unchanged.
                    val coordinates = uiObject.coordinates ?: continue

                    val objLoc = Location("geoState").apply {
                        this.latitude = coordinates.lat
                        this.longitude = coordinates.lng
                    }
                    // distanceTo returns meters, and this value is compared directly with geoZone.
                    val distanceBetweenPointsInMeters = objLoc.distanceTo(newLoc)
                    // Example: with geoZone 100 and a distance of 80 for an object currently
                    // outside, three such readings raise locationInsideAttemptCount to 1, 2 and 3.
                    // The third reading queues an inside change.
                    if (distanceBetweenPointsInMeters <= uiObject.geoZone) {
                        if (uiObject.geoStatus == GeoStateType.inside) {
                            uiObject.resetCoordinateAttempts()
                            continue
                        }

                        // An inside reading that follows outside readings first calls
                        // resetCoordinateAttempts, and only then counts this reading.
                        if (uiObject.locationOutsideAttemptCount > 0) {
                            uiObject.resetCoordinateAttempts()
                        }
                        uiObject.locationInsideAttemptCount += 1

                        if (uiObject.locationInsideAttemptCount >= 3) {
                            listToApply.add(GeoStateApply(uiObject.id, GeoStateType.inside))
                            uiObject.resetCoordinateAttempts()
                            // Here the counters are reset before processGeoState; the outside
                            // branch calls processGeoState before the reset.
                            uiObject.processGeoState(GeoStateType.inside, true, "", true)
                        }
                    }
                    else if (distanceBetweenPointsInMeters > uiObject.geoZone) {
                        // An object already outside needs no change, so the counters are reset and
                        // the loop moves on.
                        if (uiObject.geoStatus == GeoStateType.outside) {
                            uiObject.resetCoordinateAttempts()
                            continue
                        }
                        if (uiObject.locationInsideAttemptCount > 0) {
                            uiObject.resetCoordinateAttempts()
                        }
                        uiObject.locationOutsideAttemptCount += 1

                        if (uiObject.locationOutsideAttemptCount >= 3) {
                            listToApply.add(GeoStateApply(uiObject.id, GeoStateType.outside))
                            uiObject.processGeoState(GeoStateType.outside, true, "", true)
                            uiObject.resetCoordinateAttempts()
                        }
                    }
                }
                // Skips the network call when no object crossed its threshold in this batch.
                if(listToApply.isNullOrEmpty()) return@launch

                //--invoke api
                geoRepository.applyGeoState(listToApply)
            }
        }
    }
}
