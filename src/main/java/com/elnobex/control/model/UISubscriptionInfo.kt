/*
 * Holds the data-binding state for a device card's status dot, sub-description, popup and badge,
 * and recomputes it as inputs arrive. Server data (place preview or full device, subscription
 * preview, popup info, tarification preview) and BLE data (device state, tarification info,
 * activation flag) each enter through their own method and are stored in fields. Most of these
 * methods then rerun processPopupDialog, whose pick depends only on the fields stored so far.
 * Activation, demo and server popups each post a UISubscriptionPopupUpdateEvent on the default
 * EventBus.
 */
package com.elnobex.control.model

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.ble.protocol.elnobex.model.DBLEDeviceState
import com.elnobex.control.ble.protocol.elnobex.model.DBLETarificationInfo
import com.elnobex.control.ble.protocol.elnobex.model.sum
import com.elnobex.control.ble.protocol.elnobex.model.unlim
import com.elnobex.control.model.device.UISubscriptionPopupUpdateEvent
import com.elnobex.control.rest.model.JDevice
import com.elnobex.control.rest.model.PlacePreview
import com.elnobex.control.rest.model.SubscriptionPopupInfo
import com.elnobex.control.rest.model.SubscriptionPreview
import com.elnobex.control.rest.model.conflicts.UrlData
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.enums.DistributionType
import com.elnobex.control.rest.model.tarification.TarificationInfoPreview
import com.elnobex.control.rest.model.tarification.TarificationTypeEnum
import com.elnobex.control.rest.model.tarification.canBeActivated
import com.elnobex.control.rest.model.tarification.hasPackets
import org.greenrobot.eventbus.EventBus

class UISubscriptionInfo {

  /**
   * Set from the subscription preview and the server popup info; resetCard puts it back to false.
   */
  val isDeviceBlocked = ObservableBoolean(false)

  // ----------------------------------------------------
  // Логика отображения точки с цветом в заголовке карточки

  val cardDotVisibility = ObservableInt(View.GONE)
  val cardDotColor = ObservableField<String?>()

  // ----------------------------------------------------
  // Логика отображения описания под заголовком карточки

  val cardSubDescriptionVisibility = ObservableInt(View.GONE)
  val cardSubDescription = ObservableField<String?>()


  // ----------------------------------------------------
  // Логика отображения всплывающего окна

  val popupVisibility = ObservableInt(View.GONE)
  val popupBackground = ObservableInt(R.drawable.bg_subscription_cloud)
  val popupDotColor = ObservableField<String?>()
  val popupDotVisibility = ObservableInt(View.GONE)
  val popupTitle = ObservableField("")
  val popupTitleColor = ObservableInt(R.color.black)
  val popupDescription = ObservableField("")
  val popupDescriptionColor = ObservableInt(R.color.black)
  val popupDescriptionVisibility = ObservableInt(View.VISIBLE)
  val popupButtonText = ObservableField("")
  val popupButtonVisibility = ObservableInt(View.VISIBLE)
  /**
   * Set only from server popup info; the activation and demo popups leave it unchanged.
   */
  var popupButtonURL: UrlData? = null
  var lastRawSubscriptionPopupInfo: SubscriptionPopupInfo? = null
  /**
   * Read only by processPopupDialog: under BLE control, when no earlier branch matches, a value
   * above zero shows the demo popup with that count, and null counts as zero.
   */
  var dC: Int? = null
  var controlledByBLE = false


  // ----------------------------------------------------
  // Логика отображения бейджа в карточке

  var tarificationInfoPreview: TarificationInfoPreview? = null

  /**
   * Plain var, unlike the observable badge fields around it; set only by
   * update(TarificationInfoPreview).
   */
  var bageVisibility = View.VISIBLE
  val bageDotVisibility = ObservableInt(View.GONE)
  val bageIcon = ObservableInt(R.drawable.ic_wallet_24dp)
  val bageIconVisibility = ObservableInt(View.GONE)
  val bageTextVisibility = ObservableInt(View.GONE)
  val bageTextTitle = ObservableField("")
  val bageTextDescription = ObservableField("")
  val bageTextColor = ObservableInt(R.color.black)
  var unlimCanBeActivated = false
  var canClickOnBage = true

  /**
   * Starts at 0, so until processBLEControllerActivationFlag runs, processPopupDialog takes the af
   * == 0 branches.
   */
  var af: Int? = 0
  var placeAccessType: AccessType = AccessType.owner

  /**
   * Set from the distribution type on place or device load, but
   * showLastServerStateSubscriptionPopup forces it to true whenever server popup info is stored.
   */
  var isDeviceCloud = false

  var rawBleTarificationInfo: DBLETarificationInfo? = null

  fun processPlacePreview(placePreview: PlacePreview) {
    // A missing control type falls back to SERVER, which keeps controlledByBLE false and the popup
    // on the server path.
    processControlType(placePreview.access, placePreview.deviceControlType ?: DeviceControlType.SERVER)
    isDeviceCloud = (placePreview.distributionType == DistributionType.CLOUD)
  }

  fun processFullDevice(device: JDevice) {
    processControlType(device.access ?: AccessType.owner, device.deviceControlType ?: DeviceControlType.SERVER)
    isDeviceCloud = (device.distributionType == DistributionType.CLOUD)
  }


  /**
   * Touches only the card header fields and the popup title and does not rerun the popup choice,
   * so a later popup recompute can overwrite the title. A null preview resets the card and also
   * drops the stored popup info.
   */
  fun update(subPreview: SubscriptionPreview?) {
    if (subPreview == null) {
      resetCard()
      return
    }
    popupTitle.set(subPreview.title)
    isDeviceBlocked.set(subPreview.isDeviceBlocked)
    cardDotVisibility.set(if (subPreview.statusColor != null) View.VISIBLE else View.GONE)
    // The fallback color is stored even when the dot is hidden.
    cardDotColor.set(subPreview.statusColor ?: "#4800ff")
    // Shown only when a description exists and the device is blocked; a description on an
    // unblocked device stays GONE.
    cardSubDescriptionVisibility.set(if (subPreview.description != null && subPreview.isDeviceBlocked) View.VISIBLE else View.GONE)
    cardSubDescription.set(subPreview.description ?: "")
  }


  fun update(subPopup: SubscriptionPopupInfo?) {
    lastRawSubscriptionPopupInfo = subPopup
    processPopupDialog()
  }


  fun update(access: AccessType, deviceState: DBLEDeviceState?) {
    // access is not used; a null state leaves dC and the popup untouched.
    deviceState ?: return
    dC = deviceState.dC
    processPopupDialog()
  }


  fun update(data: TarificationInfoPreview?) {
    tarificationInfoPreview = data
    // The popup is recomputed first so the badge dot below reads popup visibility for the new
    // data.
    processPopupDialog()
    // Null data hides the badge and disables clicks but leaves the badge icon, text and dot as
    // they were.
    data ?: run {
      canClickOnBage = false
      bageVisibility = View.GONE
      return
    }
    if (popupVisibility.get() == View.VISIBLE && popupDotVisibility.get() == View.VISIBLE) {
      bageDotVisibility.set(View.VISIBLE)
    }
    else if (popupVisibility.get() == View.GONE && data.tarificationType == TarificationTypeEnum.V2) {
      // The "!= false" check treats a null packet summary as having packets, so the dot stays
      // hidden; only an explicit false reaches the unlimited check, which likewise treats null as
      // unlimited.
      if (data.summaryPacketsData?.hasPackets != false) {
        bageDotVisibility.set(View.GONE)
      }
      else {
        if (data.subscriptionInfo?.isUnlimited != false) {
          bageDotVisibility.set(View.GONE)
        }
        else {
          bageDotVisibility.set(View.VISIBLE)
          popupDotColor.set("#F25248")
        }
      }
    }
    else {
      bageDotVisibility.set(View.GONE)
    }

    // V1 or unlimited shows the icon; otherwise the day/hour text needs an end date, with missing
    // counts passed as 0.
    if (data.tarificationType == TarificationTypeEnum.V1 || data.subscriptionInfo?.isUnlimited == true) {
      bageIconVisibility.set(View.VISIBLE)
      bageTextVisibility.set(View.GONE)
    }
    else {
      if (data.subscriptionInfo?.endDate != null) {
        bageIconVisibility.set(View.GONE)
        bageTextVisibility.set(View.VISIBLE)
        processPacketsDays(data.summaryPacketsData?.daysLeft ?: 0, data.summaryPacketsData?.hoursLeft ?: 0)
      }
      else {
        bageIconVisibility.set(View.VISIBLE)
        bageTextVisibility.set(View.GONE)
      }
    }
    // Both flags fall back to non-clickable and hidden when the preview leaves them null.
    canClickOnBage = data.isLabelButtonInteractable ?: false
    bageVisibility = if (data.isLabelButtonVisible == true) View.VISIBLE else View.GONE
  }

  /**
   * Example: days 3, hours 5 gives value 3 with the days plural; days 0, hours 5 gives value 5
   * with the hours plural; 0 and 0 turns the text red and uses value 0 with the label type's
   * plural, or the days plural if none.
   */
  private fun processPacketsDays(days: Int?, hours: Int?) {
    val app = App.getInstance().baseContext
    if (days == 0 && hours == 0) {
      bageTextColor.set(R.color.red)
    }
    else {
      bageTextColor.set(R.color.black)
    }
    val value = if (days ?: 0 > 0) days ?: 0 else hours ?: 0
    val pluralsValue =  if ((days != null && days != 0) || (hours != null && hours != 0)) {
      if ((days ?: 0 > 0)) R.plurals.Y_дней else R.plurals.X_часов
    }
    else {
      if (tarificationInfoPreview != null) {
        tarificationInfoPreview?.labelType?.description ?: R.plurals.Y_дней
      }
      else {
        R.plurals.Y_дней
      }
    }
    // The second space-separated word of the formatted string becomes the description, while the
    // title is the bare number.
    val dayQuantityString = app.resources.getQuantityString(pluralsValue, value, value)
    bageTextDescription.set(dayQuantityString.split(" ")[1])
    bageTextTitle.set("$value")
  }

  /**
   * access is unused; a missing or non-V2 tarification type only stores the BLE data.
   */
  fun processBLETarificationInfo(access: AccessType, bleData: DBLETarificationInfo?) {
    bleData ?: return
    rawBleTarificationInfo = bleData
    when (tarificationInfoPreview?.tarificationType) {
      TarificationTypeEnum.V2 -> {
        if (bleData.unlim) {
          // The badge dot copies popup dot visibility as it stands before this method recomputes
          // the popup.
          bageDotVisibility.set(popupDotVisibility.get())
          bageIconVisibility.set(View.VISIBLE)
          bageTextVisibility.set(View.GONE)
        }
        else {
          processPacketsDays(bleData.dL?.sum ?: 0, bleData.hL?.sum ?: 0)
        }
        // This matches the condition processPopupDialog checks together with af == 1 to show the
        // activation popup.
        if (tarificationInfoPreview?.subscriptionInfo?.isUnlimited == true && !bleData.unlim) {
          unlimCanBeActivated = true
          processPopupDialog()
        }
        else {
          unlimCanBeActivated = false
          processPopupDialog()
        }
      }
      else ->  {}
    }
  }


  private fun processControlType(access: AccessType, controlType: DeviceControlType) {
    placeAccessType = access
    controlledByBLE = controlType == DeviceControlType.LOCAL_BLE
    processPopupDialog()
  }

  // Выбирает, какое всплывающее окно показать
  private fun processPopupDialog() {
    // Server-controlled devices always use the stored server popup. For BLE the branches are tried
    // in order: af 1 with server unlimited but BLE not unlimited gives activation; any other af 1
    // gives the server popup; af 0 and activatable gives activation; otherwise dC of 2 gives a
    // demo popup for 2; else the server popup. A null af skips both af branches.
    if (controlledByBLE) {
      if (af == 1 && tarificationInfoPreview?.subscriptionInfo?.isUnlimited == true && rawBleTarificationInfo?.unlim == false) {
        showActivationPopup(App.getInstance(), placeAccessType)
      }
      else if (af == 1) {
        showLastServerStateSubscriptionPopup()
      }
      else if (af == 0 && tarificationInfoPreview?.subscriptionInfo?.canBeActivated == true) {
        showActivationPopup(App.getInstance(), placeAccessType)
      }
      else if ((dC ?: 0) > 0) {
        showDemoCountPopup(App.getInstance(), dC ?: 0)
      }
      else {
        showLastServerStateSubscriptionPopup()
      }
    }
    else {
      showLastServerStateSubscriptionPopup()
    }
  }

  /**
   * Non-owners get a different title and no button; the event carries the blocked background and
   * no popup info.
   */
  private fun showActivationPopup(context: Context, access: AccessType) {
    popupTitle.set(context.getString(
        if (access == AccessType.owner) R.string.Активируйте_устройство else R.string.Обратитесь_к_владельцу_устройства
    ))
    popupTitleColor.set(R.color.black)
    popupDescriptionColor.set(R.color.grey_text)
    popupDescription.set(context.getString(R.string.Для_управления_необходимо_активировать_устройство))
    popupDescriptionVisibility.set(View.VISIBLE)
    popupButtonText.set(context.getString(R.string.Активировать))
    popupButtonVisibility.set(if (access == AccessType.owner) View.VISIBLE else View.GONE)
    popupVisibility.set(View.VISIBLE)
    EventBus.getDefault().post(UISubscriptionPopupUpdateEvent(R.drawable.bg_subscription_blocked, null))
  }

  private fun showDemoCountPopup(context: Context, count: Int) {
    // The count both selects the plural form and fills in the number.
    popupTitle.set(context.resources.getQuantityString(R.plurals.Осталось_X_включений, count, count))
    popupTitleColor.set(R.color.black)
    popupDescriptionColor.set(R.color.grey_text)
    popupDescription.set(context.getString(R.string.Перезагрузите_устройство_для_активации_новой_демосессии))
    popupDescriptionVisibility.set(View.VISIBLE)
    popupButtonText.set(context.getString(R.string.Оплатить))
    popupButtonVisibility.set(View.VISIBLE)
    popupVisibility.set(View.VISIBLE)
    EventBus.getDefault().post(UISubscriptionPopupUpdateEvent(R.drawable.bg_subscription_blocked, null))
  }

  private fun showLastServerStateSubscriptionPopup() {
    // With stored info, the card header and popup are rebuilt from it; without it, the popup is
    // hidden and the card reset.
    lastRawSubscriptionPopupInfo?.let {
      cardDotVisibility.set(if (it.statusColor != null) View.VISIBLE else View.GONE)
      cardDotColor.set(it.statusColor ?: "#4800ff")
      cardSubDescriptionVisibility.set(if (it.description != null && it.isDeviceBlocked) View.VISIBLE else View.GONE)
      cardSubDescription.set(it.description?.text ?: "")
      isDeviceCloud = true

      popupVisibility.set(View.VISIBLE)
      isDeviceBlocked.set(it.isDeviceBlocked)
      popupDotColor.set(it.statusColor ?: "#4800ff")
      popupDotVisibility.set(if (it.statusColor != null) View.VISIBLE else View.GONE)
      popupTitle.set(it.title.text)
      popupDescriptionVisibility.set(if (it.description != null) View.VISIBLE else View.GONE)
      popupDescription.set(it.description?.text ?: "")
      popupButtonText.set(it.buttonTitle ?: "")
      popupButtonURL = it.buttonUrl
      // The button shows only when both title and URL exist, though the title text is stored
      // either way.
      popupButtonVisibility.set(if (it.buttonTitle != null && it.buttonUrl != null) View.VISIBLE else View.GONE)
      // This event carries the raw info and no background drawable, unlike the activation and demo
      // popups.
      EventBus.getDefault().post(UISubscriptionPopupUpdateEvent(null, it))
    } ?: run {
      popupVisibility.set(View.GONE)
      resetCard()
    }

  }

  /**
   * Stores the flag and reruns the popup choice immediately.
   */
  fun processBLEControllerActivationFlag(af: Int) {
    this.af = af
    processPopupDialog()
  }

  private fun resetCard() {
    // With the stored popup info cleared, later recomputes on the server path hide the popup until
    // new info arrives.
    lastRawSubscriptionPopupInfo = null
    popupVisibility.set(View.GONE)
    popupDotVisibility.set(View.GONE)
    cardDotVisibility.set(View.GONE)
    cardSubDescriptionVisibility.set(View.GONE)
    isDeviceBlocked.set(false)
  }

}
