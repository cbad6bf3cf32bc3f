/*
 * Broadcast receiver that takes location results delivered with ACTION_PROCESS_UPDATES and runs
 * the same three-reading zone counting as LocationTrackingService over AppStorage.uiObjects. The
 * work runs on a coroutine of its own Default-dispatcher scope, and onReceive returns as soon as
 * that coroutine is launched. Unlike the service, it only sends the resulting GeoStateApply list
 * to geoRepository.applyGeoState and never calls processGeoState on the objects.
 */
package com.elnobex.control.geolocation.locationService

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log
import com.elnobex.control.AppStorage
import com.elnobex.control.rest.GeoRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.GeoStateApply
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LocationUpdatesBroadcastReceiver: BroadcastReceiver()
{
    private val parentJob = Job()
    /**
     * parentJob must stay declared above this line, because initializers run in order and
     * getCoroutineContext reads it.
     */
    private val scope = CoroutineScope(getCoroutineContext())
    internal val geoRepository = GeoRepository(ApiFactory.elnobexApi)
    private val TAG = "(dev)LUBroadcastReceiver"
    /**
     * Incoming intents must carry exactly this action string, or they are ignored.
     */
    val ACTION_PROCESS_UPDATES = "com.example.daichipro.geolocation.locationService.PROCESS_UPDATES"
    private fun getCoroutineContext(): CoroutineContext
            = parentJob + Dispatchers.Default

    /**
     * A null intent, a different action or an intent with no LocationResult all return without
     * doing anything.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null)
        {
            val action = intent.action
            if (ACTION_PROCESS_UPDATES == action)
            {
                val result = LocationResult.extractResult(intent)
                if (result != null)
                {
                    val locations = result.locations

                    // Logs the whole batch before the single reading is chosen.
                    Log.i(TAG, TrackingUtility.getLocationResultText(locations))
                    // A null result from getCoordinates means nothing is launched for this
                    // broadcast.
                    val coordinates = TrackingUtility.getCoordinates(locations)
                    if(coordinates != null)
                    {
                        scope.launch {
                            // Same 150 m accuracy cut-off as the tracking service.
                            if (coordinates.accuracy > 150.0) return@launch

                            val listOfObjToCalculateGeo = AppStorage.uiObjects.filter { it.needToCollectDataFromMyPhone() }
                            val listToApply = arrayListOf<GeoStateApply>()
                            for(uiObject in listOfObjToCalculateGeo)
                            {
                                // Objects without coordinates are skipped.
                                val uiObjectCoordinates = uiObject.coordinates ?: continue

                                val objLoc = Location("geoState").apply {
                                    this.latitude = uiObjectCoordinates.lat
                                    this.longitude = uiObjectCoordinates.lng
                                }
                                val distanceBetweenPointsInMeters = objLoc.distanceTo(coordinates)
                                // Example: with geoZone 100, a reading 80 m away from an object
                                // not yet inside raises locationInsideAttemptCount. The third
                                // consecutive such reading queues an inside entry.
                                if (distanceBetweenPointsInMeters <= uiObject.geoZone) {
                                    if (uiObject.geoStatus == GeoStateType.inside) {
                                        uiObject.resetCoordinateAttempts()
                                        continue
                                    }

                                    // A reading on the opposite side resets the counters before
                                    // this reading is counted.
                                    if (uiObject.locationOutsideAttemptCount > 0) {
                                        uiObject.resetCoordinateAttempts()
                                    }
                                    uiObject.locationInsideAttemptCount += 1

                                    // Only the request entry is queued and the counters are reset;
                                    // the object's local geoStatus is not changed here.
                                    if (uiObject.locationInsideAttemptCount >= 3) {
                                        listToApply.add(GeoStateApply(uiObject.id, GeoStateType.inside))
                                        uiObject.resetCoordinateAttempts()
                                    }
                                }
                                else if (distanceBetweenPointsInMeters > uiObject.geoZone) {
                                    if (uiObject.geoStatus == GeoStateType.outside) {
                                        uiObject.resetCoordinateAttempts()
                                        continue
                                    }
                                    if (uiObject.locationInsideAttemptCount > 0) {
                                        uiObject.resetCoordinateAttempts()
                                    }
                                    uiObject.locationOutsideAttemptCount += 1

                                    // Mirrors the inside case: the third outside reading queues an
                                    // outside entry.
                                    if (uiObject.locationOutsideAttemptCount >= 3) {
                                        listToApply.add(GeoStateApply(uiObject.id, GeoStateType.outside))
                                        uiObject.resetCoordinateAttempts()
                                    }
                                }
                            }
                            // No API call is made when no object reached its threshold.
                            if(listToApply.isNullOrEmpty()) return@launch

                            //--invoke api
                            geoRepository.applyGeoState(listToApply)
                        }
                    }
                }
            }
        }
    }
}
