/*
 * Holds observable view state for one place preset, filled from a PlacePreset by the constructor
 * or by later update calls. update copies the non-null fields, sets up or clears the timer,
 * replaces the details list and works out backgroundType. setupTimerProgress, clearTimer and the
 * loading methods also write backgroundType, so the most recent call decides it. getStateDetails
 * flattens the stored details into UI models.
 */
package com.elnobex.control.model

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.model.ui.UITitle
import com.elnobex.control.rest.model.DATimer
import com.elnobex.control.rest.model.presets.PlacePreset
import com.elnobex.control.rest.model.state.DAStateDetailsItem
import com.elnobex.control.ui.views.layouts.ViewState

class UIPlacePreset {
    //region ---FIELDS---
    val state = UIStateInfo()
    /**
     * Stays at -259 until a PlacePreset with a non-null id arrives; placeId and buildingId follow
     * the same rule.
     */
    var id: Long = -259L
    var title: ObservableField<String> = ObservableField()
    var placeId: Long = -259L
    var buildingId: Long = -259L
    var placeTitle: ObservableField<String> = ObservableField()
    var isPinned: ObservableBoolean = ObservableBoolean()
    var pinIconVisibility: ObservableInt = ObservableInt(View.GONE)
    var controllable: ObservableBoolean = ObservableBoolean(true)
    val rawDetailsState = ArrayList<DAStateDetailsItem>()
    val isChecked = ObservableBoolean(false)
    val itemAlpha = ObservableFloat(1f)
    val onOffTextVisibility = ObservableInt(View.GONE)
    var timer: UITimer = UITimer()
    val isTimerExist = ObservableBoolean(false)
    val loading: ObservableBoolean = ObservableBoolean(false)
    var backgroundType = ObservableInt(ViewState.INACTIVE.index)
    val titleColor = ObservableInt(R.color.black)
    var serverTimerSupported = true
    //endregion

    constructor()

    constructor(placePreset: PlacePreset) {
        update(placePreset)
    }

    fun update(placePreset: PlacePreset) {
        placePreset.serverTimerSupported?.let { serverTimerSupported = it }
        placePreset.id?.let { id = it }
        title.set(placePreset.title)
        placePreset.placeId?.let { placeId = it }
        placeTitle.set(placePreset.placeTitle)
        // A null pinned leaves both fields untouched. Pinned false also hides the icon, but pinned
        // true does not show it.
        placePreset.pinned?.let { isPinned.set(it); if (!isPinned.get()) pinIconVisibility.set(View.GONE) }
        placePreset.buildingId?.let { buildingId = it }
        // A null controllable becomes false, replacing the initial true.
        processControllableState(placePreset.controllable)

        state.update(placePreset.deviceState)

        if (placePreset.timer == null) {
            clearTimer()
        } else {
            setupTimer(placePreset.timer!!)
        }

        // Details are replaced only when the list is non-null; a null list keeps the previous
        // items.
        placePreset.deviceStateDetails?.let { details ->
            rawDetailsState.clear()
            rawDetailsState.addAll(details)
        }

        // && binds tighter than ||, so the item is active when a timer exists and is not delayed,
        // or whenever it is loading. For example, a delayed timer with no loading gives inactive.
        if (isTimerExist.get() && !timer.delayed().get() || loading.get()) {
            backgroundType.set(ViewState.ACTIVE.index)
        } else {
            backgroundType.set(ViewState.INACTIVE.index)
        }
    }

    fun setupTimer(timer: DATimer) {
        isTimerExist.set(true)
        this.timer.update(timer)
    }

    fun clearTimer() {
        isTimerExist.set(false)
        timer.clearTimer()
        backgroundType.set(ViewState.INACTIVE.index)
    }

    fun setupTimerProgress(uiProgress: UIProgress) {
        timer.updateTimerProgress(uiProgress)

        // Replaces the state set by update: only a running timer makes the item active here, and
        // loading is not checked.
        if (timer.running().get()) {
            backgroundType.set(ViewState.ACTIVE.index)
        } else {
            backgroundType.set(ViewState.INACTIVE.index)
        }
    }

    /**
     * Builds a new list on each call: a header, the current title, then each stored detail's UI
     * models in stored order.
     */
    fun getStateDetails(): ArrayList<Any> {
        val details = ArrayList<Any>()
        details.add(UISimpleHeader(R.string.Параметры_управления, false))
        details.add(UITitle(title.get(), 15, 8))
        rawDetailsState.forEach { details.addAll(it.getUIModels()) }

        return details
    }

    fun startLoading() {
        backgroundType.set(ViewState.ACTIVE.index)
        loading.set(true)
        titleColor.set(R.color.colorPrimary)
    }

    /**
     * Always sets inactive, even when a running timer made the item active, until the next update
     * or progress call sets it again.
     */
    fun stopLoading() {
        loading.set(false)
        backgroundType.set(ViewState.INACTIVE.index)
        titleColor.set(R.color.black)
    }

    fun processControllableState(controllable: Boolean?) {
        this.controllable.set(controllable ?: false)
    }
}
