/*
 * Holds bindable preview data for a group: ids, title, pinned flag, place previews, a "more
 * places" caption and a search string. update copies a Group and its place list, then recomputes
 * the caption and the search index. The caption uses summaryPlacesCount, not places.size, and
 * treats the first two places as already shown. The search index is rebuilt only by update and the
 * titled constructor, so other changes to title or places leave it stale.
 */
package com.elnobex.control.model

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.rest.model.Group

class UIGroupPreview {
    /**
     * Both ids stay -259 unless update sets them.
     */
    var id: Long = -259
    var buildingId: Long = -259
    var title =  ObservableField<String>()

    var places = ArrayList<UIPlacePreview>()


    var isPinned  = ObservableBoolean(false)
    val pinIconVisibility  = ObservableInt(View.GONE)

    var moreCountText =  ObservableField<String>()
    var moreTextVisibility = ObservableInt()


    var searchIndex = ""
    var summaryPlacesCount = 0

    /**
     * Returns a shallow copy, so adding to it leaves places unchanged.
     */
    fun getAllDevice(): ArrayList<Any>{
        return ArrayList(places)
    }

    fun getDeviceSerials(): Array<String>{
        return places.map { it.serialNumber }.toTypedArray()
    }

    fun getPlacesIds(): ArrayList<Long>{
        return ArrayList(places.map { it.id })
    }

    fun getPlacesIdsSet(): HashSet<Long>{
        return places.map { it.id }.toHashSet()
    }

    fun getDevicesForPreview(): ArrayList<UIPlacePreview>{
        // Copies at most the first two places; with five places you get two, and with one place
        // you get that one.
        return ArrayList(places.subList(0, if(places.size <= 2) places.size else 2))
    }


    constructor()

    constructor(group: Group, places: ArrayList<UIPlacePreview>) {
        this.update(group, places)
    }

    /**
     * The caption uses placeCount; for example, 5 gives "еще 3 помещения..." and 2 or less hides
     * it.
     */
    constructor(title: String, places: ArrayList<UIPlacePreview>, placeCount: Int) {
        this.title.set(title)
        this.places = places
        this.summaryPlacesCount = placeCount
        if((summaryPlacesCount - 2) <= 0){
            moreTextVisibility.set(View.GONE)
        } else{
            moreTextVisibility.set(View.VISIBLE)
            moreCountText.set("еще ${summaryPlacesCount - 2} помещения...")
        }
        buildSearchIndex()
    }


    fun update(group: Group, newPlaces: ArrayList<UIPlacePreview>){
        this.id = group.id
        this.buildingId = group.buildingId
        this.title.set(group.title)
        this.isPinned.set(group.pinned ?: false)

        this.summaryPlacesCount = group.placesCount
        // The previous list object is emptied before it is replaced, so any other holder of that
        // list also sees it emptied.
        this.places.clear()
        this.places = newPlaces
        processPlaceCount()

        buildSearchIndex()
    }

    fun processPlaceCount(){
        if((summaryPlacesCount - 2) <= 0){
            moreTextVisibility.set(View.GONE)
        } else{
            moreTextVisibility.set(View.VISIBLE)
            moreCountText.set("еще ${summaryPlacesCount - 2} помещения...")
        }
    }


    /**
     * Produces text like "Group - A, B" using joinToString's default ", " separator. A null title
     * appears as "null" through the string templates.
     */
    fun buildSearchIndex(){
        searchIndex = places.joinToString(
            transform = { "${it.title.get()}" },
        )
        searchIndex = "${title.get()} - $searchIndex"
    }

}
