/*
 * Holds the observable values that data binding reads to drive a QR scan screen, which switches
 * between a camera scan panel and a manual input panel. Each apply method sets the title, the back
 * and close buttons, the description texts and the action button for one mode, then ends in
 * goToScan. goToManual and goToScan only swap which panel is visible. The type field records which
 * kind of code the current mode expects.
 */
package com.elnobex.control.qrCodeScanner

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elnobex.control.R
import com.elnobex.control.rest.model.enums.ConditionerBlockType

class QrCodeScanScreenState {
    /**
     * Set to SERIAL by both applySerialScanState and applyAirCleanerScanState and to WARRANTY only
     * by applyWarrantyScanState.
     */
    var type: QrCodeType = QrCodeType.SERIAL
    /**
     * A bare ObservableInt() holds 0, which equals View.VISIBLE, so both panels start visible
     * until goToScan or goToManual runs.
     */
    val scanLayoutVisibility = ObservableInt()
    val manualLayoutVisibility = ObservableInt()
    val title = ObservableInt(R.string.Отсканируйте_QRкод)
    /**
     * Also starts at 0 (View.VISIBLE); each apply method sets it to a definite value.
     */
    val backButtonVisibility = ObservableInt()
    val closeButtonVisibility = ObservableInt()
    val descriptionTitle = ObservableInt(R.string.Отсканируйте_QRкод_гарантии)
    val descriptionTitleVisible = ObservableInt()
    val description = ObservableInt(R.string.QRкод_расположен_под_крышкой_кондиционера)
    val actionButtonText = ObservableInt(R.string.Отсканируйте_QRкод)

    val manualInputHeader = ObservableInt(R.string.Гарантийный_код)
    val manualInputHint = ObservableField<String>()
    /**
     * Only applyWarrantyScanState resets this to false; the serial and air cleaner states leave
     * whatever value was last set.
     */
    val manualButtonEnable = ObservableBoolean(false)

    fun applySerialScanState() {
        type = QrCodeType.SERIAL
        title.set(R.string.Отсканируйте_QRкод)
        backButtonVisibility.set(View.VISIBLE)
        closeButtonVisibility.set(View.INVISIBLE)
        descriptionTitleVisible.set(View.GONE)
        description.set(R.string.QRкод_расположен_под_крышкой_кондиционера)
        actionButtonText.set(R.string.Указать_вручную)
        goToScan()
    }

    fun applyWarrantyScanState(blockType: String?) {
        type = QrCodeType.WARRANTY
        title.set(R.string.Отсканируйте_QRкод)
        backButtonVisibility.set(View.INVISIBLE)
        closeButtonVisibility.set(View.VISIBLE)
        descriptionTitleVisible.set(View.VISIBLE)
        // The string is compared with the enum's toString(); a non-null value matching neither
        // case changes neither descriptionTitle nor description, so the previous texts stay.
        blockType?.let {
            when (it) {
                ConditionerBlockType.INTERNAL.toString() -> {
                    descriptionTitle.set(R.string.Отсканируйте_QRкод_гарантии_внутреннего_блока)
                    description.set(R.string.Стикер_с_QRкодом_расположен_на_боковой_части_кондиционера)
                }
                ConditionerBlockType.EXTERNAL.toString() -> {
                    descriptionTitle.set(R.string.Отсканируйте_QRкод_гарантии_наружного_блока)
                    description.set(R.string.Стикер_с_QRкодом_расположен_на_гарантийном_талоне)
                }
            }
        } ?: run {
            descriptionTitle.set(R.string.Отсканируйте_QRкод_гарантии)
            description.set(R.string.Стикер_с_QRкодом_расположен_на_боковой_части_кондиционера)
        }
        actionButtonText.set(R.string.Указать_вручную)
        manualButtonEnable.set(false)
        goToScan()
    }

    /**
     * The title set here is not restored by goToScan; only the apply methods set the scan title
     * again.
     */
    fun goToManual() {
        title.set(R.string.Укажите_данные_гарантии)
        manualInputHeader.set(R.string.Гарантийный_код)
        // A literal hint pattern rather than a string resource.
        manualInputHint.set("00000-00000-00000")
        manualLayoutVisibility.set(View.VISIBLE)
        scanLayoutVisibility.set(View.GONE)
    }

    fun goToScan() {
        manualLayoutVisibility.set(View.GONE)
        scanLayoutVisibility.set(View.VISIBLE)
    }

    fun applyAirCleanerScanState() {
        type = QrCodeType.SERIAL
        title.set(R.string.Отсканируйте_QRкод)
        backButtonVisibility.set(View.VISIBLE)
        closeButtonVisibility.set(View.INVISIBLE)
        descriptionTitleVisible.set(View.GONE)
        description.set(R.string.QR_код_расположен_на_корпусе_устройства)
        actionButtonText.set(R.string.Указать_вручную)
        goToScan()
    }


}
