/*
 * Holds geolocation state for the whole process: settings cached per building id, the screen state
 * shared with the settings ViewModel, the current place, an inside flag and collected debug
 * coordinates. saveOrUpdateBuilding and createRawBuildingIfNotExist keep a single instance per id,
 * so references handed out earlier see later updates. The read helpers build lists from this cache
 * and return empty lists for unknown buildings. The last two methods scan AppStorage.uiObjects to
 * decide whether this device has to collect coordinates.
 */
package com.elnobex.control.geolocation

import android.util.Log

import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.geolocation.debug.CoordinatesDebugData
import com.elnobex.control.geolocation.locationService.LocationSettingsEvent
import com.elnobex.control.model.geo.UIBuildingGeoSettings
import com.elnobex.control.model.geo.UIGeoPlace
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.GeoModeSettings
import com.elnobex.control.userCabinetFragment.model.UIUserAccess

import org.greenrobot.eventbus.EventBus

object GeoLocationStorage {

    var currentGeoDevice: UIGeoPlace? = null


    /**
     * No method here removes entries, and an existing entry is changed in place instead of being
     * replaced.
     */
    val geoBuildingDictionary = HashMap<Long, UIBuildingGeoSettings>()

    val geoLocationSettingsScreenState = GeoLocationSettingsScreenState()



    var isInside: Boolean = false


    val debugData =  ArrayList<CoordinatesDebugData>()


    fun saveOrUpdateBuilding(buildingId: Long?, data: GeoModeSettings): UIBuildingGeoSettings {

        // A null id returns a new UIBuildingGeoSettings(-1). It is not stored in the map, and data
        // is not applied to it.
        if (buildingId == null) {
            return UIBuildingGeoSettings(-1)
        }

        val buildingFromDictionary = geoBuildingDictionary[buildingId]

        return if (buildingFromDictionary == null) {
            val newSettings = UIBuildingGeoSettings(buildingId, data)
            geoBuildingDictionary[buildingId] = newSettings

            newSettings
        } else {
            // The entry is updated in place, so anyone holding the instance returned earlier sees
            // the new data.
            buildingFromDictionary.update(buildingId, data)

            buildingFromDictionary
        }
    }

    fun createRawBuildingIfNotExist(buildingId: Long): UIBuildingGeoSettings {


        val buildingFromDictionary = geoBuildingDictionary[buildingId]

        return if (buildingFromDictionary == null) {
            // The entry is made without GeoModeSettings, and a later saveOrUpdateBuilding for the
            // same id fills in this same object.
            val newSettings = UIBuildingGeoSettings(buildingId)

            geoBuildingDictionary[buildingId] = newSettings
            newSettings
        } else {
            buildingFromDictionary
        }
    }

    fun getPlacesForGeoDashboard(buildingId: Long, type: GeoStateType): ArrayList<UIGeoPlace> {
        // Only the inside and outside states have place lists. Any other state, or an unknown
        // building, gives a new empty list.
        val settings = geoBuildingDictionary[buildingId] ?: return ArrayList()

        return when (type) {
            GeoStateType.inside -> {
                settings.insidePlaces
            }
            GeoStateType.outside -> {
                settings.outsidePlaces
            }
            else -> {
                ArrayList()
            }
        }
    }



    // Triggers grouped in order: inside, outside, then searching or unknown state
    fun getExternalTriggersForPlace(buildingId: Long?): ArrayList<Any> {
        // A null or unknown id gives an empty list, because a null key never matches a stored
        // entry.
        val settings = geoBuildingDictionary[buildingId] ?: return ArrayList()


        if (settings.triggers.isEmpty()) {
            return ArrayList()
        } else {
            val result = ArrayList<Any>()

            // Each group keeps the original order of the triggers and is wrapped in UIUserAccess.
            // For example, triggers with the states outside, null and inside give [inside,
            // outside, null]. A trigger that matches none of the three filters is left out.
            settings.triggers
                .filter { person -> person.geoState == GeoStateType.inside }
                .takeIf { list -> list.isNotEmpty() }
                ?.let { list -> list.mapTo(result) { UIUserAccess(it) } }


            settings.triggers
                .filter { person -> person.geoState == GeoStateType.outside }
                .takeIf { list -> list.isNotEmpty() }
                ?.let { list -> list.mapTo(result) { UIUserAccess(it) } }


            settings.triggers
                .filter { person -> person.geoState == null || person.geoState == GeoStateType.searching }
                .takeIf { list -> list.isNotEmpty() }
                ?.let { list -> list.mapTo(result) { UIUserAccess(it) } }


            return result
        }
    }


    /**
     * Sends the answer as a LocationSettingsEvent on EventBus and passes fromUI through unchanged.
     * The scan is the same as in isLocationNeed.
     */
    fun checkLocationUpdateStatus(fromUI: Boolean) {
        var needToCollectCoordinates = false

        // The continue only skips the log line. Once needToCollectCoordinates is true, it stays
        // true for the rest of the loop.
        for (obj in AppStorage.uiObjects) {
            // An object counts only when its geo mode is on and its own trigger has this device's
            // identifier. For example, with two geo-mode objects, one whose trigger belongs to
            // another device and one whose trigger belongs to this device, the result is true.
            if (obj.geoMode.get() && obj.ownTrigger != null
                && obj.ownTrigger?.deviceIdentifier == AppUserStorage.unicDeviceID) {
                needToCollectCoordinates = true
                continue
            }

            Log.d("geo_debug", obj.geoMode.get().toString())
        }

        EventBus.getDefault().post(LocationSettingsEvent(needToCollectCoordinates, fromUI))
    }

    /**
     * Does the same scan as checkLocationUpdateStatus, but returns the answer instead of posting
     * an event.
     */
    fun isLocationNeed(): Boolean {
        var needToCollectCoordinates = false

        for (obj in AppStorage.uiObjects) {
            if (obj.geoMode.get() && obj.ownTrigger != null
                && obj.ownTrigger?.deviceIdentifier == AppUserStorage.unicDeviceID) {
                needToCollectCoordinates = true
                continue
            }

            Log.d("geo_debug", obj.geoMode.get().toString())
        }

        return needToCollectCoordinates
    }
}
