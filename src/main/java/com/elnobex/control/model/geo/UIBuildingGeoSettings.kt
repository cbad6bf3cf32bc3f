/*
 * Holds the observable, UI-bound state for one building's geo mode and fills it from a
 * GeoModeSettings. update() copies the triggers, turns the inside and outside places, the
 * own-device trigger and the zone radius into display text, and then rebuilds both place lists as
 * UIGeoPlace rows. Each process method can also be called alone to refresh just its part.
 * hasSettings() reads the rebuilt rows, so it reflects only the last update. All text comes from
 * the resources of App.instance.
 */
package com.elnobex.control.model.geo

import android.os.Build
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.App
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.ExtTrigger
import com.elnobex.control.rest.model.geo.GeoModeSettings
import com.elnobex.control.rest.model.geo.OwnTrigger
import com.elnobex.control.rest.model.geo.PlaceGeoSettings

class UIBuildingGeoSettings {
    /**
     * Stays -1 until a constructor runs; both constructors assign it.
     */
    var buildingId : Long = -1
    val insidePlaceDescription = ObservableField<String>("")
    val insidePlaceDescriptionVisibility = ObservableInt(View.VISIBLE)
    val insidePlacesCountDescription = ObservableField<String>("")
    val outsidePlaceDescription = ObservableField<String>("")
    val outsidePlaceDescriptionVisibility = ObservableInt(View.VISIBLE)
    val outsidePlacesCountDescription = ObservableField<String>("")
    val useOnThisDevice = ObservableBoolean(false)
    val myDeviceDescription = ObservableField<String>("")
    val ownTriggerIcon = ObservableInt()
    val geoZoneDescription = ObservableField<String>("")
    /**
     * Radius last passed to processGeoZone; 0 until then.
     */
    var geoZone : Int = 0

    val insidePlaces = arrayListOf<UIGeoPlace>()
    val outsidePlaces = arrayListOf<UIGeoPlace>()

    val triggers = arrayListOf<ExtTrigger>()
    val triggersDescription = ObservableField<String>()

    /**
     * Every observable keeps its initial value here: place descriptions are empty but VISIBLE, the
     * device is not in use, and triggersDescription is null.
     */
    constructor(buildingId: Long) {
        this.buildingId = buildingId
    }

    constructor(buildingId: Long, data: GeoModeSettings) {
        update(buildingId, data)
    }

    /**
     * processPlaces reads data directly rather than the place lists, so rebuilding those lists
     * last does not change its output.
     */
    fun update(buildingId: Long, data: GeoModeSettings) {
        this.buildingId = buildingId
        triggers.clear()
        triggers.addAll(data.triggers)
        processTriggers(data.triggers)
        processPlaces(data.inside, true)
        processPlaces(data.outside, false)
        processOwnTrigger(data.ownTrigger)
        processGeoZone(data.geoZone)
        insidePlaces.clear()
        outsidePlaces.clear()
        insidePlaces.addAll(data.inside.map { UIGeoPlace(buildingId, it) })
        outsidePlaces.addAll(data.outside.map { UIGeoPlace(buildingId, it) })
    }

    /**
     * There are three outcomes. A null trigger means not used, with the generic prompt and the off
     * icon. A trigger whose id matches this device means used, showing Build.MODEL and the on
     * icon. A trigger from another device means not used, showing that device's model (or the
     * prompt if the model is null) and the off icon.
     */
    fun processOwnTrigger(ownTrigger: OwnTrigger?) {
        val context = App.instance
        val unicDeviceID = AppUserStorage.unicDeviceID
        if (ownTrigger == null) {
            useOnThisDevice.set(false)
            myDeviceDescription.set(context.getString(R.string.Использовать_на_устройстве))
            ownTriggerIcon.set(R.drawable.ic_my_location_off)
        } else {
            // The null check keeps a device that has no stored id from matching a trigger.
            if (unicDeviceID != null && unicDeviceID == ownTrigger.deviceIdentifier) {
                useOnThisDevice.set(true)
                myDeviceDescription.set(context.getString(R.string.Используется_на_, Build.MODEL))
                ownTriggerIcon.set(R.drawable.ic_my_location_on)
            } else {
                useOnThisDevice.set(false)
                if (ownTrigger.deviceModel != null) {
                    myDeviceDescription.set(context.getString(R.string.Используется_на_, ownTrigger.deviceModel))
                } else {
                    myDeviceDescription.set(context.getString(R.string.Использовать_на_устройстве))
                }
                ownTriggerIcon.set(R.drawable.ic_my_location_off)
            }
        }
    }

    /**
     * Only places whose hasSettings() is true are counted. Example: three inside places, two with
     * settings, give both titles joined with ", " and the plural text for 2. With none, the
     * description is hidden and its old text is left in place.
     */
    fun processPlaces(places: ArrayList<PlaceGeoSettings>, isInside: Boolean) {
        val context = App.instance
        val list = places.filter { it.hasSettings() }
        if (isInside) {
            if (list.isEmpty()) {
                insidePlaceDescriptionVisibility.set(View.GONE)
                insidePlacesCountDescription.set(context.getString(R.string.Настройки_не_заданы))
            } else {
                insidePlaceDescriptionVisibility.set(View.VISIBLE)
                insidePlaceDescription.set(list.joinToString { it.title })

                insidePlacesCountDescription.set(getPlacesWordByCount(list.size))
            }
        } else if(!isInside) {
            if (list.isEmpty()) {
                outsidePlaceDescriptionVisibility.set(View.GONE)
                outsidePlacesCountDescription.set(context.getString(R.string.Настройки_не_заданы))
            } else {
                outsidePlaceDescriptionVisibility.set(View.VISIBLE)
                outsidePlaceDescription.set(list.joinToString { it.title })
                outsidePlacesCountDescription.set(getPlacesWordByCount(list.size))
            }
        }
    }

    fun processDescription(triggers: ArrayList<ExtTrigger>) {
        val context = App.instance
        // An empty list gets a fixed string; otherwise the plural text for the trigger count is
        // used.
        if (triggers.isEmpty()) {
            triggersDescription.set(context.getString(R.string.Никто_не_использует))
        } else {
            triggersDescription.set(getUsersWordByCount(triggers.size))
        }
    }

    // False when every place of the given state is marked as not used
    fun hasSettings(geoStateType: GeoStateType): Boolean {
        // A row's not-used label is VISIBLE exactly when its data had no settings, so these counts
        // are the places without settings.
        val insideNotUsedCount = insidePlaces.filter { it.notUseTitleVisibility.get()  == View.VISIBLE}.size
        val outsideNotUsedCount = outsidePlaces.filter { it.notUseTitleVisibility.get()  == View.VISIBLE}.size
        when(geoStateType) {
            GeoStateType.inside -> {
                // An empty list gives 0 == 0 and therefore false; any other GeoStateType returns
                // true.
                if (insideNotUsedCount == insidePlaces.size) return false
            }
            GeoStateType.outside -> {
                if (outsideNotUsedCount == outsidePlaces.size) return false
            }
            else -> {}
        }
        return true
    }

    private fun getPlacesWordByCount(count: Int): String {
        val resources = App.instance.getResources()
        // count serves as both the plural quantity and the format argument; for example, 5 selects
        // the form for 5 and inserts 5.
        return resources.getQuantityString(R.plurals.X_устройств, count, count)
    }
    private fun getUsersWordByCount(count: Int): String {
        val resources = App.instance.getResources()
        return resources.getQuantityString(R.plurals.Используют_X_пользователелей, count, count)
    }

    fun processGeoZone(geoZone: Int) {
        val context = App.instance
        // The radius picks the plural form and fills it in the same way, then it is stored for
        // later reads.
        geoZoneDescription.set(context.resources.getQuantityString(R.plurals.X_метров, geoZone, geoZone))
        this.geoZone = geoZone
    }

    /**
     * Replaces the stored triggers and refreshes their description, so it can be called alone when
     * only the triggers change.
     */
    fun processTriggers(data: ArrayList<ExtTrigger>) {
        triggers.clear()
        triggers.addAll(data)
        processDescription(data)
    }

}
