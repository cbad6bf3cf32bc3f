/*
 * Keeps observable data-binding fields for a firmware-update or device-activation screen and
 * rewrites them as the screen changes phase. processInitState picks the starting layout from a
 * type string, setFirmwareState records a FirmwareUpdateStatus and adjusts the button and
 * description title, and successActivation swaps the loading layout for the activation result.
 * Each set call on an Observable wrapper pushes the value to bound views. Each method overwrites
 * only some fields, so what the screen shows depends on the order of earlier calls.
 */
package com.elnobex.control.ui.fragments.ble.firmwareUpdate

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.R
import com.elnobex.control.rest.model.device.ActivationKeyInfo
import com.elnobex.control.utils.formatToText

class BLEFirmwareUpdateFragmentState {

    /**
     * Plain var, so bound views are not notified when it changes; only setFirmwareState writes it.
     */
    var firmwareStatus: FirmwareUpdateStatus = FirmwareUpdateStatus.INIT
    val toolbarTitle = ObservableField<String>("")


    val progressTitle = ObservableField<String>("")
    /**
     * Defaults give the firmware-update arrangement: description, action button, progress layout
     * and close button visible, loading layout gone.
     */
    val descriptionVisibility = ObservableInt(View.VISIBLE)
    val descriptionTitle = ObservableField<String>("")
    val description = ObservableField<String>("")
    val actionButtonText = ObservableField<String>("")
    val actionButtonEnabled = ObservableBoolean(true)
    val actionButtonVisibility = ObservableInt(View.VISIBLE)

    val loadingLayoutVisibility = ObservableInt(View.GONE)
    val loadingDescription = ObservableField<String>("Активация контроллера")

    val firmwareProgressLayoutVisibility = ObservableInt(View.VISIBLE)
    val closeButtonVisibility = ObservableInt(View.VISIBLE)

    fun processInitState(context: Context, type: String?) {
        // A null type, or any value other than these two literals, matches no branch and leaves
        // every field unchanged.
        when (type) {
            "FIRMWARE_UPDATE" -> {
                toolbarTitle.set(context.getString(R.string.Обновите_ПО_устройства))
                descriptionTitle.set(context.getString(R.string.Для_работы_с_устройством_обновите_программное_обеспечение))
                actionButtonText.set(context.getString(R.string.Обновите_ПО_устройства))
                descriptionVisibility.set(View.VISIBLE)
                actionButtonVisibility.set(View.VISIBLE)
                loadingLayoutVisibility.set(View.GONE)
                firmwareProgressLayoutVisibility.set(View.VISIBLE)
                closeButtonVisibility.set(View.VISIBLE)
            }
            "ACTIVATION" -> {
                // Activation hides the button, description, progress layout and close button and
                // shows only the loading layout; the button text is set even though the button
                // stays hidden.
                toolbarTitle.set(context.getString(R.string.Активация_устройства))
                actionButtonText.set(context.getString(R.string.Активировать))
                descriptionVisibility.set(View.GONE)
                actionButtonVisibility.set(View.GONE)
                loadingDescription.set(context.getString(R.string.Активация_устройства))
                loadingLayoutVisibility.set(View.VISIBLE)
                firmwareProgressLayoutVisibility.set(View.GONE)
                closeButtonVisibility.set(View.GONE)

            }
        }
    }

    /**
     * Changes titles, button text and enablement but no visibility, so it relies on the layout set
     * by processInitState for firmware updates.
     */
    fun setFirmwareState(context: Context, status: FirmwareUpdateStatus) {

        firmwareStatus = status
        when (status) {
            FirmwareUpdateStatus.INIT -> {
                toolbarTitle.set(context.getString(R.string.Обновите_ПО_устройства))
                descriptionTitle.set(context.getString(R.string.Для_работы_с_устройством_обновите_программное_обеспечение))
                actionButtonText.set(context.getString(R.string.Обновить_ПО_устройства))

                actionButtonEnabled.set(true)

            }

            // Both working states disable the button so it can't be pressed again while the update
            // runs.
            FirmwareUpdateStatus.IN_PROGRESS -> {
                actionButtonEnabled.set(false)
                actionButtonText.set(context.getString(R.string.Идет_установка))
            }

            FirmwareUpdateStatus.PREPARING -> {
                actionButtonEnabled.set(false)
                actionButtonText.set(context.getString(R.string.Применение))
            }

            FirmwareUpdateStatus.DONE_SUCCESS -> {
                actionButtonEnabled.set(true)

                descriptionTitle.set(context.getString(R.string.Последняя_версия_программного_обеспечения_установлена))
                actionButtonText.set(context.getString(R.string.Перейдите_к_пульту))
            }

            FirmwareUpdateStatus.DONE_WITH_ERROR -> {
                descriptionTitle.set(context.getString(R.string.Не_удалось_обновить_программное_обеспечение_устройства))
                actionButtonText.set(context.getString(R.string.Обновить_ПО_устройства))
                actionButtonEnabled.set(true)
            }
        }
    }

    /**
     * Restores the description and button after activation; firmwareProgressLayoutVisibility and
     * closeButtonVisibility are not reset, so after an ACTIVATION init they stay gone.
     */
    fun successActivation(context: Context, keyInfo: ActivationKeyInfo) {
        loadingLayoutVisibility.set(View.GONE)
        descriptionVisibility.set(View.VISIBLE)
        actionButtonEnabled.set(true)
        actionButtonVisibility.set(View.VISIBLE)
        actionButtonText.set(context.getString(R.string.Перейдите_к_пульту))
        // The dated text needs unlimited to be exactly false and a date to be present; for
        // example, unlimited = null with a date set still takes the else branch.
        if (keyInfo.unlimited == false && keyInfo.date != null) {
            description.set(context.getString(R.string.Вам_предоставлен_полный_доступ_к_управлению_устройством_до_, keyInfo.date.formatToText()))
        } else {
            description.set(context.getString(R.string.Вам_предоставлен_полный_доступ_к_управлению_устройством_бессрочно))
        }
        descriptionTitle.set(context.getString(R.string.Устройство_активировано))
    }

}
