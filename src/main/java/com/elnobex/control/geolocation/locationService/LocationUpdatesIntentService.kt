/*
 * Handles intents on IntentService's background worker thread. For its PROCESS_UPDATES action
 * carrying a LocationResult, it only logs a text summary of the locations, with no geo-state
 * processing.
 */
package com.elnobex.control.geolocation.locationService

import android.app.IntentService
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.LocationResult

class LocationUpdatesIntentService: IntentService("ElnobexGeoService")
{
    /**
     * This action string differs from the broadcast receiver's, so only intents using this exact
     * action are handled.
     */
    private val ACTION_PROCESS_UPDATES = "com.google.android.gms.location.sample.locationupdatespendingintent.action.PROCESS_UPDATES"
    private val TAG = "LocationUpdatesIntentService"

    override fun onHandleIntent(intent: Intent?)
    {
        intent?.let {
            val action = it.action
            if(ACTION_PROCESS_UPDATES == action)
            {
                // The hasResult check guarantees that extractResult below returns a result, so the
                // `!!` does not throw.
                if(!LocationResult.hasResult(intent)) return

                val result = LocationResult.extractResult(intent!!)
                val locations = result!!.locations

                Log.i("(dev)$TAG", TrackingUtility.getLocationResultText(locations))
            }
        }
    }
}
