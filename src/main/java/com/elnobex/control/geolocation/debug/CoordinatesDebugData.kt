/*
 * Captures one location fix and the server's per-building geo states as ObservableFields, so a
 * debug list row can bind to them directly. Every value, including the timestamp, is fixed at
 * construction.
 */
package com.elnobex.control.geolocation.debug

import android.location.Location
import androidx.databinding.ObservableField
import com.elnobex.control.rest.model.geo.GeoCoordinatesResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CoordinatesDebugData(location : Location, data: GeoCoordinatesResponse){

    val time = ObservableField<String>()

    /**
     * Latitude and longitude, separated by a single space.
     */
    var coordinates = ObservableField(location.latitude.toString() + " " + location.longitude)
    var accurancy = ObservableField("Точность: " + location.accuracy.toString())
    var speed = ObservableField("Скорость: " + location.speed.toString() + " м/c")
    var description = ObservableField<String>("")


    /**
     * Builds one "title - state" line per building, each ending in a newline. A null title or
     * state shows as "null", and an empty building list leaves the description empty.
     */
    init {
        var des = ""
        if (data.buildings.isNotEmpty()){
            for(b in data.buildings){
                des += b.title +" - " + b.ownGeoState + "\n"
            }
        }
        description.set(des)
        // The time of construction, not of the fix, written as hours:minutes:seconds followed by
        // day:month.
        val currentDateTime = SimpleDateFormat("HH:mm:ss dd:MM", Locale.getDefault()).format(Date())
        time.set(currentDateTime)
    }
}
