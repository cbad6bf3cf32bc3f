/*
 * Holds the observable values that a dashboard layout binds to, and turns load results into
 * visibility, background, title and button-label values. processEmptyBuildingState and
 * processPlacesState each choose which of the no-objects, no-places or content layouts is shown.
 * processStories, processFastCommandState and processSchedules each toggle one section.
 * updateFirstLoadingFlag hides the loading screen after the first load, and
 * processSelectedBuilding copies the chosen building's title, icon flag and access level.
 */
package com.elnobex.control.dashboardFragment

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.model.ui.UILoadingScreenState
import com.elnobex.control.rest.model.enums.AccessType

class DashBoardScreenState {
    /**
     * Minus one marks that no building is chosen yet; no method in this class reads or writes it.
     */
    var selectedBuildingId: Long = -1
    /**
     * Starts true, and the loading screen below starts visible; updateFirstLoadingFlag is the only
     * method here that clears both.
     */
    var isFirstLoading: ObservableBoolean = ObservableBoolean(true)
    val refreshLayoutsVisibility = ObservableInt(View.GONE)
    val UILoadingScreenState = UILoadingScreenState(View.VISIBLE)
    val title = ObservableField("")
    /**
     * INVISIBLE rather than GONE keeps the selector's space in the layout while it is hidden.
     */
    val buildingSelectorVisibility = ObservableInt(View.INVISIBLE)
    /**
     * Holds a colour resource id, not an ARGB value.
     */
    val backgroundColor = ObservableInt(R.color.white)
    val actionBtnTitle = ObservableInt(R.string.Добавить_объект)
    val noObjectsLayoutVisibility = ObservableInt(View.GONE)
    val noPlacesLayoutVisibility = ObservableInt(View.GONE)
    val contentVisibility = ObservableInt(View.GONE)
    var storiesVisibility: ObservableInt = ObservableInt(View.GONE)
    val fastCommandPlaceHolderVisibility = ObservableInt(View.GONE)
    val schedulesPlaceHolderVisibility = ObservableInt(View.GONE)
    var hasUserNotification: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts true, so guest rules apply until a building with master or owner access is processed.
     */
    var guestAccess: ObservableBoolean = ObservableBoolean(true)
    var coIconVisible: ObservableInt = ObservableInt(View.GONE)

    /**
     * Only the first call has an effect; later calls find the flag false and leave the loading
     * screen's visibility as it is.
     */
    fun updateFirstLoadingFlag() {
        if (isFirstLoading.get()) {
            isFirstLoading.set(false)
            UILoadingScreenState.visibility.set(View.GONE)
        }
    }

    fun processFirstLoadingErrorState() {
        /** TODO: реализовать состаяние ошибки при открытии приложения **/
    }

    /**
     * Switches to the no-buildings layout with a white background; the stories, schedules and
     * fast-command placeholders keep their previous values.
     */
    fun processEmptyBuildingState() {
        refreshLayoutsVisibility.set(View.GONE)
        actionBtnTitle.set(R.string.Добавить_объект)
        contentVisibility.set(View.GONE)
        noPlacesLayoutVisibility.set(View.GONE)
        noObjectsLayoutVisibility.set(View.VISIBLE)
        backgroundColor.set(R.color.white)
        buildingSelectorVisibility.set(View.INVISIBLE)
    }

    fun processStories(empty: Boolean) {
        storiesVisibility.set(if (empty) View.GONE else View.VISIBLE)
    }

    /**
     * Example: empty=true shows the no-places layout, hides content and sets white; empty=false
     * shows content on the place dashboard colour. In both cases the selector and refresh layouts
     * become visible.
     */
    fun processPlacesState(empty: Boolean) {
        refreshLayoutsVisibility.set(View.VISIBLE)
        actionBtnTitle.set(R.string.Добавить_помещение)
        buildingSelectorVisibility.set(View.VISIBLE)
        contentVisibility.set(if (empty) View.GONE else View.VISIBLE)
        noPlacesLayoutVisibility.set(if (empty) View.VISIBLE else View.GONE)
        noObjectsLayoutVisibility.set(View.GONE)
        backgroundColor.set(if (empty) R.color.white else R.color.place_dashboard_background_color)
    }

    fun processFastCommandState(empty: Boolean) {
        fastCommandPlaceHolderVisibility.set(if (empty) View.VISIBLE else View.GONE)
    }

    fun processSchedules(empty: Boolean) {
        schedulesPlaceHolderVisibility.set(if (empty) View.VISIBLE else View.GONE)
    }

    /**
     * A null building leaves every field unchanged.
     */
    fun processSelectedBuilding(building: UIObject?) {
        building?.let {
            coIconVisible.set(if (building.isCOIconVisible) View.VISIBLE else View.GONE)
            title.set(building.title.get())
            // Any access value other than guest, master or owner leaves guestAccess at its
            // previous value.
            if (building.access == AccessType.guest) {
                guestAccess.set(true)
            } else if (building.access == AccessType.master || building.access == AccessType.owner) {
                guestAccess.set(false)
            }
        }
    }

}
