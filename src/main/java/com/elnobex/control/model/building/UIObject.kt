/*
 * Holds the data-binding view state of one building: its title, access rights, geolocation mode,
 * the device acting as its location source, coordinates, address, places and schedules. A REST
 * Building enters through the Building constructor or update. Both copy plain fields, then pass
 * the rest to processOwnTrigger, processCoordinates, processAddress and processGeoState, and end
 * with checkAccess and updateMorePlacesCount. The process methods turn server values into string
 * resources, icons and visibilities that bound views observe. The two inside/outside attempt
 * counters are shared state that several paths zero through resetCoordinateAttempts.
 */
package com.elnobex.control.model.building

import android.os.Build
import android.util.Log
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.App
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.model.schedule.UISchedule
import com.elnobex.control.rest.model.Building
import com.elnobex.control.rest.model.PlaceAccessInfo
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.CloudType
import com.elnobex.control.rest.model.enums.GeoStateType
import com.elnobex.control.rest.model.geo.GeoCoordinates
import com.elnobex.control.rest.model.geo.OwnTrigger
import com.elnobex.control.userCabinetFragment.model.UIHeader
import com.elnobex.control.userCabinetFragment.model.UserItemType
import com.elnobex.control.utils.getDescriptionForSharedPlacesByCount

import kotlin.random.Random

class UIObject {
    var id: Long = -259
    var accessRequestId: Long? = null

    var access: AccessType = AccessType.guest
    var title = ObservableField("Title")
    /**
     * Only the first three entries appear in the preview; updateMorePlacesCount summarizes the
     * remainder.
     */
    var places: ArrayList<UIPlacePreview> = ArrayList()

    var shareCount = ObservableInt(0)
    var accessTitle = ObservableInt(R.string.Владелец)
    var hasMorePlacesVisibility = ObservableInt(View.GONE)
    var morePlacesDescription = ObservableField<String>()

    var canRemoveObject = ObservableBoolean(false)
    var canEditObject = ObservableBoolean(false)

    val geoMode = ObservableBoolean(false)
    var geoStatus: GeoStateType = GeoStateType.searching
    val geoTitle = ObservableInt(R.string.empty)
    val geoDescription = ObservableField("")
    val geoDescriptionVisibility = ObservableInt(View.VISIBLE)
    val geoModeIcon = ObservableInt(R.drawable.ic_geo_inside_off_26)
    var geoZone = 100

    val isCoordinatesSet = ObservableBoolean(false)
    val isAddressSet = ObservableBoolean(false)

    var coordinates: GeoCoordinates? = null
    val address = ObservableField("")

    /**
     * Zeroed by resetCoordinateAttempts whenever geolocation is off or this phone is not the
     * location source.
     */
    var locationInsideAttemptCount: Int = 0
    var locationOutsideAttemptCount: Int = 0
    var isSettingsExist = false

    var isCOIconVisible = false
    var ownTrigger: OwnTrigger? = null

    var lottieGeoSpinnerVisibility = ObservableField(View.GONE)
    var iconGeoVisibility = ObservableField(View.VISIBLE)

    var triggeredBy: String? = null

    val useOnThisDevice = ObservableBoolean(false)
    val myDeviceDescription = ObservableField<String>("")
    val ownTriggerIcon = ObservableInt(R.drawable.ic_my_location_off)

    val isVRF = ObservableBoolean(false)

    var allPlacesCount = 0
    var allSchedulesCount = 0
    var allPresetsCount = 0

    val schedules = ArrayList<UISchedule>()
    var utc = 0
    val timeZoneAsText = ObservableField<String>()

    constructor() {}

    /**
     * Reads access and isVRF, so it must run after both are assigned; update and both
     * Building-based paths call it near the end. An owner of a VRF building gets canRemoveObject
     * false but canEditObject true.
     */
    fun checkAccess() {
        canRemoveObject.set(access == AccessType.owner && !isVRF.get())
        canEditObject.set(access == AccessType.owner || access == AccessType.master)
        accessTitle.set(access.title)
    }

    /**
     * Refreshes an existing instance from a Building using the same steps as the Building
     * constructor, so bound views update in place instead of being rebound.
     */
    fun update(building: Building) {
        title.set(building.title)
        id = building.id
        access = building.access
        shareCount.set(building.shareCount ?: 0)
        ownTrigger = building.ownTrigger
        geoMode.set(building.geoMode)
        geoStatus = building.geoState
        triggeredBy = building.triggeredBy

        // Assigned before checkAccess runs, because removal rights depend on it.
        isVRF.set(building.cloudType == CloudType.vrf)
        utc = building.utc
        timeZoneAsText.set(building.timeZone)
        accessRequestId = building.accessRequestId

        geoZone = building.geoZone
        processCoordinates(building.coordinates)

        processAddress(building.address)
        processOwnTrigger(building.ownTrigger)

        Log.d("JORA", "update" + building.title)

        // Re-assigns geoStatus and geoMode set a few lines above, and derives the icon, texts and
        // spinner visibility from them.
        processGeoState(building.geoState, building.geoMode, building.triggeredBy, building.hasSettings)


        checkAccess()
        updateMorePlacesCount()
    }

    /**
     * The preview size is fixed at 3. With 5 places, additionalPlacesCount is 2, the "more" row
     * becomes visible and the plural string is built with quantity 2. With 3 or fewer places the
     * row is hidden and morePlacesDescription keeps its old value.
     */
    private fun updateMorePlacesCount() {
        val placesCountInPreview = 3
        val additionalPlacesCount = places.size - placesCountInPreview

        if (additionalPlacesCount <= 0) hasMorePlacesVisibility.set(View.GONE) else {
            hasMorePlacesVisibility.set(View.VISIBLE)
            morePlacesDescription.set(App.instance.resources.getQuantityString(R.plurals.еще_X_устройств, additionalPlacesCount, additionalPlacesCount))
        }
    }


    /**
     * When geoMode is off, it shows the off icon, title and the Настроить prompt, hides the
     * spinner and zeroes the attempt counters. When geoMode is on, a searching state swaps the
     * icon for the spinner. Inside and outside states pick icon and description by hasSettings.
     * Any other state leaves the previous icon and description in place.
     */
    fun processGeoState(geoState: GeoStateType, geoMode: Boolean, triggeredBy: String?, hasSettings: Boolean) {
        geoStatus = geoState

        this.geoMode.set(geoMode)


        if (!geoMode) {
            geoModeIcon.set(R.drawable.ic_geo_inside_off_26)
            geoTitle.set(R.string.Геолокация_выкл)
            geoDescription.set(App.instance.getString(R.string.Настроить))
            this.geoMode.set(false)

            lottieGeoSpinnerVisibility.set(View.GONE)
            iconGeoVisibility.set(View.VISIBLE)


            resetCoordinateAttempts()

        } else {
            geoTitle.set(R.string.Геолокация_вкл)

            if (geoState != GeoStateType.searching || !geoMode) {
                lottieGeoSpinnerVisibility.set(View.GONE)
                iconGeoVisibility.set(View.VISIBLE)


                when (geoState) {
                    GeoStateType.inside -> {
                        // Without settings, the disable icon and the _не_настроен text are used
                        // instead of the Режим_ text.
                        if (hasSettings) {
                            geoModeIcon.set(if (geoMode) R.drawable.ic_geo_insite_on_26 else R.drawable.ic_geo_inside_off_26)
                            geoDescription.set(App.instance.getString(R.string.Режим_, App.instance.getString(R.string.В_доме)))
                        } else {
                            geoModeIcon.set(R.drawable.ic_geo_inside_disable_26)
                            geoDescription.set(App.instance.getString(R.string._не_настроен, App.instance.getString(R.string.В_доме)))
                        }

                    }
                    GeoStateType.outside -> {
                        if (hasSettings) {
                            geoModeIcon.set(if (geoMode) R.drawable.ic_geo_outsite_on_26 else R.drawable.ic_geo_inside_off_26)
                            geoDescription.set(App.instance.getString(R.string.Режим_, App.instance.getString(R.string.Вне_дома)))
                        } else {
                            geoModeIcon.set(R.drawable.ic_geo_outside_disable_26)
                            geoDescription.set(App.instance.getString(R.string._не_настроен, App.instance.getString(R.string.Вне_дома)))
                        }

                    }
                    else -> {}
                }

            } else {
                geoDescription.set("2131886930...")
                geoModeIcon.set(R.drawable.ic_geo_insite_on_26)
                this.geoMode.set(geoMode)
                geoTitle.set(if (geoMode) R.string.Геолокация_вкл else R.string.Геолокация_выкл)

                // While searching, the animated spinner takes the icon's place; INVISIBLE keeps
                // the icon's layout space.
                lottieGeoSpinnerVisibility.set(View.VISIBLE)
                iconGeoVisibility.set(View.INVISIBLE)
            }


        }

    }

    /**
     * A null argument only clears the flag; the previously stored coordinates stay in the field.
     */
    fun processCoordinates(coordinates: GeoCoordinates?) {
        if (coordinates != null) {
            isCoordinatesSet.set(true)
            this.coordinates = coordinates
        } else isCoordinatesSet.set(false)
    }

    /**
     * As with coordinates, null clears the flag but leaves the last address text.
     */
    fun processAddress(address: String?) {
        if (address != null) {
            isAddressSet.set(true)
            this.address.set(address)
        } else isAddressSet.set(false)
    }

    /**
     * Handles three cases. With no trigger, it shows the "use on device" prompt. If the trigger's
     * deviceIdentifier equals this phone's stored ID, the description uses Build.MODEL and the on
     * icon. Otherwise, including when the local ID is null, it names the trigger's deviceModel.
     * The counters are zeroed in every case except when this phone is the trigger.
     */
    fun processOwnTrigger(ownTrigger: OwnTrigger?) {
        this.ownTrigger = ownTrigger
        val thisDeviceId = AppUserStorage.unicDeviceID

        if (ownTrigger == null) {
            useOnThisDevice.set(false)
            myDeviceDescription.set(App.instance.getString(R.string.Использовать_на_устве))
            ownTriggerIcon.set(R.drawable.ic_my_location_off)
            resetCoordinateAttempts()
        } else {
            if (thisDeviceId != null) {
                if (thisDeviceId == ownTrigger.deviceIdentifier) {
                    useOnThisDevice.set(true)
                    myDeviceDescription.set(App.instance.getString(R.string.Используется_на_, Build.MODEL))
                    ownTriggerIcon.set(R.drawable.ic_my_location_on)
                } else {
                    useOnThisDevice.set(false)
                    myDeviceDescription.set(App.instance.getString(R.string.Используется_на_, ownTrigger.deviceModel))
                    ownTriggerIcon.set(R.drawable.ic_my_location_off)
                    resetCoordinateAttempts()
                }
            } else {
                useOnThisDevice.set(false)
                myDeviceDescription.set(App.instance.getString(R.string.Используется_на_, ownTrigger.deviceModel))
                ownTriggerIcon.set(R.drawable.ic_my_location_off)
                resetCoordinateAttempts()
            }
        }
    }

    /**
     * Rebuilds description and icon from useOnThisDevice alone, for a toggle made locally without
     * a new Building. When off, it shows Никто_не_использует rather than another device's model.
     */
    fun processMyOwmTrigger() {
        val use = useOnThisDevice.get()
        if (use) {
            myDeviceDescription.set(App.instance.getString(R.string.Используется_на_, Build.MODEL))
            ownTriggerIcon.set(R.drawable.ic_my_location_on)
        } else if (!use) {
            myDeviceDescription.set(App.instance.getString(R.string.Никто_не_использует))
            ownTriggerIcon.set(R.drawable.ic_my_location_off)
            resetCoordinateAttempts()
        }
    }


    /**
     * Builds a local item without server data. The id is random, and access stays at the guest
     * default, so checkAccess grants neither edit nor remove.
     */
    constructor(title: String, places: ArrayList<UIPlacePreview>) {
        id = Random.nextLong()
        this.title.set(title)
        this.places = places
        checkAccess()
        updateMorePlacesCount()
    }

    /**
     * Same sequence as update, except processOwnTrigger runs before the coordinate and address
     * steps. Order matters only in that checkAccess and updateMorePlacesCount come after all
     * fields are set.
     */
    constructor(building: Building) {
        this.title.set(building.title)
        this.id = building.id
        access = building.access
        accessRequestId = building.accessRequestId
        shareCount.set(building.shareCount ?: 0)

        geoMode.set(building.geoMode)
        geoStatus = building.geoState
        ownTrigger = building.ownTrigger
        triggeredBy = building.triggeredBy
        utc = building.utc

        isVRF.set(building.cloudType == CloudType.vrf)
        timeZoneAsText.set(building.timeZone)
        geoZone = building.geoZone
        processOwnTrigger(building.ownTrigger)
        processCoordinates(building.coordinates)
        processAddress(building.address)
        Log.d("JORA", building.title)
        processGeoState(building.geoState, building.geoMode, building.triggeredBy, building.hasSettings)

        updateMorePlacesCount()
        checkAccess()
    }

    /**
     * Unlike the off branch of processGeoState, this leaves spinner and icon visibility and the
     * attempt counters untouched.
     */
    fun disableGeoState() {
        geoModeIcon.set(R.drawable.ic_geo_inside_off_26)
        geoTitle.set(R.string.Геолокация_выкл)
        geoDescription.set(App.instance.getString(R.string.Настроить))
        geoMode.set(false)
    }

    /**
     * True only when this phone is the location source and geolocation is on; both flags come from
     * processOwnTrigger, processMyOwmTrigger or processGeoState.
     */
    fun needToCollectDataFromMyPhone(): Boolean {
        return useOnThisDevice.get() && geoMode.get()
    }

    /**
     * Replaces contents in place because the list field is a val.
     */
    fun setAllSchedules(schedules: ArrayList<UISchedule>) {
        this.schedules.clear()
        this.schedules.addAll(schedules)
    }

    /**
     * Serials come out in the same order as places.
     */
    fun getDeviceSerials(): Array<String> {
        return places.map { it.serialNumber }.toTypedArray()
    }

    /**
     * Also refreshes the "more" row as a side effect. It returns a new list holding up to the
     * first three places: 2 places gives both, 7 gives the first three. Copying keeps callers from
     * modifying places through the subList view.
     */
    fun getPlacesForPreview(): ArrayList<UIPlacePreview> {
        updateMorePlacesCount()

        val previewCount = 3
        val previewIndex = if (places.size <= previewCount) places.size else previewCount

        val subList = places.subList(0, previewIndex)
        return ArrayList(subList)
    }

    fun getPlaceForCheck(): List<PlaceAccessInfo> {
        val result = ArrayList<PlaceAccessInfo>()

        for (place in places) {
            // Every place starts with the flag false; a null title becomes an empty string.
            result.add(PlaceAccessInfo(place.id, place.title.get() ?: "", false))
        }
        return result
    }


    /**
     * The first element is always this object. The two headers are added only for master or owner,
     * so any other access level gets a single-element list.
     */
    fun getListForBuildingSettings(): ArrayList<Any> {

        val context = App.instance

        val elementList = ArrayList<Any>()
        elementList.add(this)

        if (access == AccessType.master || access == AccessType.owner) {


            elementList.add(
                UIHeader(
                    context.getString(R.string.Общие_настройки),
                    context.getString(R.string.Название_и_местоположение),
                    R.drawable.ic_arrow_right_grey,
                    UserItemType.BUILDING_EDITING,
                    null
                )
            )

            // Summary text derived from the share count and the building title.
            val sharedAccessDescription = shareCount.get().getDescriptionForSharedPlacesByCount(
                title.get()
            )
            elementList.add(
                UIHeader(
                    context.getString(R.string.Доступ_к_объекту),
                    sharedAccessDescription,
                    R.drawable.ic_arrow_right_grey,
                    UserItemType.PLACE_ACCESS,
                    null
                )
            )
        }

        return elementList
    }

    fun resetCoordinateAttempts() {
        this.locationInsideAttemptCount = 0
        this.locationOutsideAttemptCount = 0
    }
}
