package com.elnobex.control.model.schedule

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.device.UIPlacePreview
import com.elnobex.control.rest.model.schedules.PlaceSchedule

/**
 * One device's part of a schedule (PlaceSchedule): its week periods with their times. Made from
 * the server's PlaceSchedule, or from a place picked while creating a schedule (id -1 until saved).
 */
class UIPlaceSchedule {
    var id: Long = -1
    var placeId: Long = -1
    var serial: String = ""
    var scheduleId: Long = -1
    val placeTitle = ObservableField<String>("")
    var periods = arrayListOf<UISchedulePeriod>()
    var rawPlaceSchedule: PlaceSchedule? = null

    /** Tab text: the place title, red while a period of this place has a copying error. */
    var placeTitleSpan: CharSequence = ""
    private var isError = false

    constructor()

    constructor(placeSchedule: PlaceSchedule) {
        update(placeSchedule)
    }

    constructor(place: UIPlacePreview) {
        placeId = place.id
        serial = place.serialNumber
        placeTitle.set(place.title.get() ?: "")
        updateTitleSpan()
    }

    /** Takes the ids and title; the periods come separately through setupPeriods. */
    fun update(placeSchedule: PlaceSchedule) {
        rawPlaceSchedule = placeSchedule
        id = placeSchedule.id
        placeId = placeSchedule.placeId
        serial = placeSchedule.serial
        scheduleId = placeSchedule.scheduleId
        placeTitle.set(placeSchedule.placeTitle)
        updateTitleSpan()
    }

    fun setupPeriods(periods: ArrayList<UISchedulePeriod>) {
        this.periods.clear()
        this.periods.addAll(periods)
    }

    /** A copy for editing: the periods are cloned, so edits leave this object unchanged. */
    fun clone(): UIPlaceSchedule {
        val copy = UIPlaceSchedule()
        copy.id = id
        copy.placeId = placeId
        copy.serial = serial
        copy.scheduleId = scheduleId
        copy.placeTitle.set(placeTitle.get())
        copy.periods = ArrayList(periods.map { it.clone() })
        copy.isError = isError
        copy.updateTitleSpan()
        return copy
    }

    fun processError(isError: Boolean) {
        this.isError = isError
        updateTitleSpan()
    }

    private fun updateTitleSpan() {
        val title = placeTitle.get() ?: ""
        placeTitleSpan = if (isError) {
            SpannableString(title).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.red)),
                    0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else title
    }
}
