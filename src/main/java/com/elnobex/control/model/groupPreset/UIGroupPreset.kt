/*
 * Holds the observable UI state of one group preset. Server data is merged in through update(),
 * which keeps earlier values when id, building, pin or timer support arrive null, and rebuilds the
 * title, places, timer and controllable flag. backgroundType is written by update and by the timer
 * and loading methods, so the last call decides it. getStateDetails turns the stored contents into
 * header, title, detail and divider items for a list.
 */
package com.elnobex.control.model.groupPreset

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.model.UIProgress
import com.elnobex.control.model.UITimer
import com.elnobex.control.model.ui.UIDivider
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.model.ui.UITitle
import com.elnobex.control.rest.model.DATimer
import com.elnobex.control.rest.model.GroupPreset
import com.elnobex.control.rest.model.GroupPresetContent
import com.elnobex.control.ui.views.layouts.ViewState

class UIGroupPreset {
    /**
     * -259 stays until update receives a non-null id; the same holds for buildingId.
     */
    var id: Long = -259L // Receive from server
    var buildingId: Long = -259L

    val title = ObservableField<String>() // Receive from server
    val description = ObservableField<String>() // presets places list (belongs to group)

    val isPinned = ObservableBoolean() // Receive from server
    val pinIconVisibility = ObservableInt(View.GONE)
    val controllable = ObservableBoolean()

    var groupPresetContent = arrayListOf<GroupPresetContent>()

    val placesIds = arrayListOf<Long>()
    var timer = UITimer()
    val isTimerExist = ObservableBoolean()
    val loading = ObservableBoolean(false)
    var backgroundType = ObservableInt(ViewState.INACTIVE.index)

    var serverTimerSupported = true

    constructor()

    constructor(data: GroupPreset) {
        update(data)
    }

    fun update(data: GroupPreset) {
        data.serverTimerSupported?.let { serverTimerSupported = it }
        data.id?.let { id = it }
        data.buildingId?.let { buildingId = it }
        title.set(data.title)
        data.pinned?.let { pinned ->
            isPinned.set(pinned)
            // Unpinning hides the icon; pinning leaves the icon's visibility unchanged.
            if (!isPinned.get()) pinIconVisibility.set(View.GONE)
        }

        data.contents?.let {
            description.set(it.joinToString(separator = ", ") { it.placeTitle ?: "" })
            placesIds.clear()
            // A content entry without a place id becomes -1, so ids stay in the same order as the
            // names in description.
            placesIds.addAll(it.map { it.placeId ?: -1L })
        }

        data.contents?.let {
            groupPresetContent = it
        }

        // Pick timer's mode
        isTimerExist.set(data.timer != null)

        processControllableState(data.controllable)

        val groupPresetTimer = data.timer
        // clearTimer also forces INACTIVE, but the check below runs afterwards and can set ACTIVE
        // again while loading.
        if (groupPresetTimer == null) clearTimer() else setupTimer(groupPresetTimer)

        // ACTIVE when a timer exists and is not delayed, or while loading; for example, a delayed
        // timer with loading false gives INACTIVE.
        if ((isTimerExist.get() && !timer.delayed().get()) || loading.get())
            backgroundType.set(ViewState.ACTIVE.index)
        else
            backgroundType.set(ViewState.INACTIVE.index)
    }

    /**
     * With hideOffSettings, contents whose device state is explicitly off are skipped, while a
     * null state is still listed.
     */
    fun getStateDetails(hideOffSettings: Boolean = false): ArrayList<Any> {
        val stateDetails = ArrayList<Any>()
        stateDetails.add(UISimpleHeader(R.string.Параметры_управления, false))
        stateDetails.add(UITitle(title.get(), 18, 0))

        groupPresetContent.forEach { content ->
            if (hideOffSettings && content.deviceState?.isOn == false) return@forEach
            stateDetails.add(UITitle(content.placeTitle, 15, 8))
            content.deviceStateDetails?.forEach {
                stateDetails.addAll(it.getUIModels())
            }
            stateDetails.add(UIDivider())
        }
        return stateDetails
    }

    fun processControllableState(groupPresetControllable: Boolean?) {
        // A null value from the server counts as not controllable.
        controllable.set(groupPresetControllable ?: false)
    }

    fun removePreset(placeId: Long) {}

    fun getAllPlaceIds(): List<Long> = placesIds

    fun setupTimer(timer: DATimer) {
        isTimerExist.set(true)
        this.timer.update(timer)
    }

    fun clearTimer() {
        isTimerExist.set(false)
        this.timer.clearTimer()
        // Resets the background even while loading is true.
        backgroundType.set(ViewState.INACTIVE.index)
    }

    /**
     * Picks the background only from whether the timer is running after the progress update,
     * ignoring loading.
     */
    fun setupTimerProgress(uiProgress: UIProgress) {
        timer.updateTimerProgress(uiProgress)
        if (timer.running().get())
            backgroundType.set(ViewState.ACTIVE.index)
        else
            backgroundType.set(ViewState.INACTIVE.index)
    }

    fun startLoading() {
        backgroundType.set(ViewState.ACTIVE.index)
        loading.set(true)
    }

    /**
     * Sets INACTIVE even if a running timer would otherwise keep the background ACTIVE.
     */
    fun stopLoading() {
        loading.set(false)
        backgroundType.set(ViewState.INACTIVE.index)
    }
}
