/*
 * Builds and shows the app's modal dialogs and bottom sheets. Most text dialogs fill a
 * BaseDialogState and pass it to the state-based showBaseDialog, which inflates one shared layout,
 * turns String, Int resource id or SpannableString values into text, and wires two buttons to a
 * BaseDialogListener. Those buttons report the input field's text and then dismiss. The other
 * dialogs inflate their own data-binding layouts and call their own listener interfaces. Every
 * call creates a fresh view and dialog, and the object holds no fields; the only outside state is
 * read from DeviceCreationStorage and AppUserStorage. The context must be able to host a window,
 * such as an Activity, because AlertDialog and BottomSheetDialog attach windows to it.
 */
package com.elnobex.control.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.AppUserStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.ble.model.BLEError
import com.elnobex.control.ble.protocol.IBLEUIErrorActionListener
import com.elnobex.control.databinding.BottomSheetAirCleanerInfoBinding
import com.elnobex.control.databinding.BottomSheetIndicaotrsInfoBinding
import com.elnobex.control.databinding.DialogBaseRemoveBinding
import com.elnobex.control.databinding.DialogBleErrorLayoutBinding
import com.elnobex.control.databinding.DialogBleOfflineControlBinding
import com.elnobex.control.databinding.DialogCoLicenseActivationBinding
import com.elnobex.control.databinding.DialogCoOrderActivationBinding
import com.elnobex.control.databinding.DialogDeviceCreationErrorBinding
import com.elnobex.control.model.UIError
import com.elnobex.control.model.ble.UIBleErrorDestination
import com.elnobex.control.model.ble.UIBleErrorDialogState
import com.elnobex.control.model.device.UIIndicator
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.IDeviceCreationDialogErrorListener
import com.elnobex.control.rest.model.device.ActivationKeyInfo
import com.elnobex.control.ui.fragments.comfortSleep.TimePickerAdapter
import com.elnobex.control.ui.useCases.DeviceCreationDialogActions
import com.elnobex.control.ui.views.ITimerPickerChangeListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Has no properties, so each call is independent: calling a function twice stacks two separate
 * dialogs.
 */
object DialogBuilder {

    /**
     * Shows a device-creation failure dialog with one button for each requested action. Back and
     * outside taps are disabled, so the dialog closes only when the user taps one of its buttons.
     */
    fun showDeviceCreationProcessErrorDialog(
        context: Context,
        listener: IDeviceCreationDialogErrorListener,
        title: String,
        description: String,
        actions: List<DeviceCreationDialogActions>
    ) {
        val layoutInflater = LayoutInflater.from(context)

        // Inflated with a null parent and attachToRoot false, because AlertDialog.Builder.setView
        // attaches the root to the dialog itself.
        val binding = DataBindingUtil.inflate<DialogDeviceCreationErrorBinding>(
            layoutInflater, R.layout.dialog_device_creation_error, null, false
        )

        val builder = AlertDialog.Builder(context).apply { setView(binding.root) }
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout's own background shows. Every AlertDialog in this object does the same.
        val dialog = builder.create().apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

        binding.let {
            it.title.text = title
            it.description.text = description

            // Actions can only switch buttons to VISIBLE, except CONNECT_OFFLINE, which can also
            // hide its button. Buttons whose action is absent keep the visibility declared in the
            // layout, and a duplicate action just sets the same value again. The later highlight
            // uses the container's child order, not the order of this list, and cancelBtn is
            // excluded. For example, with [CANCEL, REPEAT] the repeat button gets the primary
            // style even though it is listed second.
            actions.forEach { action ->
                when (action) {
                    DeviceCreationDialogActions.CANCEL ->
                        it.cancelBtn.visibility = View.VISIBLE

                    DeviceCreationDialogActions.REPEAT ->
                        it.repeatBtn.visibility = View.VISIBLE

                    DeviceCreationDialogActions.CONNECT_MANUAL ->
                        it.connectManualBtn.visibility = View.VISIBLE

                    // canControlByBLE is read once, while the dialog is being built. A later
                    // change to that flag does not update an already shown dialog.
                    DeviceCreationDialogActions.CONNECT_OFFLINE ->
                        if (DeviceCreationStorage.canControlByBLE) {
                            it.connectOffline.visibility = View.VISIBLE
                        } else {
                            it.connectOffline.visibility = View.GONE
                        }

                    DeviceCreationDialogActions.CONNECT_OVER_WIFI ->
                        it.connectOverWiFi.visibility = View.VISIBLE

                    else -> {}
                }
            }
            // находим первую видимую кнопку действия
            it.container.children.find { view ->
                (view is TextView &&
                        view.visibility == View.VISIBLE &&
                        view.id != R.id.title &&
                        view.id != R.id.description &&
                        view.id != R.id.cancelBtn)
            }?.let { upperView ->
                // если такая имеется
                val upperTextView = upperView as TextView
                // применяем к ней стиль активного текста
                TextViewCompat.setTextAppearance(upperTextView, R.style.Button_Active)
                // и меняем у нее фон на праймари фон
                upperTextView.background =
                    ContextCompat.getDrawable(context, R.drawable.selector_primary_btn)
            }

            // Each button dismisses the dialog first and then calls exactly one listener method.
            // That order lets the listener open a new dialog without this one still being in the
            // way.
            it.connectManualBtn.setOnClickListener {
                dialog.dismiss()
                listener.goToManual()
            }

            it.repeatBtn.setOnClickListener {
                dialog.dismiss()
                listener.tryAgain()
            }

            it.cancelBtn.setOnClickListener {
                dialog.dismiss()
                listener.cancel()
            }

            it.connectOffline.setOnClickListener {
                dialog.dismiss()
                listener.connectLocallyByBLE()
            }

            it.connectOverWiFi.setOnClickListener {
                dialog.dismiss()
                listener.connectByWiFi()
            }
        }

        // Both calls are needed: the first covers taps outside the dialog and the second covers
        // the back key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Lets the user type a license key into a masked field. Only the primary button passes the key
     * on; the close button and the back key drop it.
     */
    fun showLicenseKeyEnteringDialog(context: Context, listener: BaseDialogListener) {
        // The mask formats input against the slots returned by COLicenseKeyDecorator.getSlots()
        // while the user types.
        val maskWatcher: MaskFormatWatcher =
            MaskFormatWatcher(MaskImpl.createTerminated(COLicenseKeyDecorator.getSlots()))
        val binding = DataBindingUtil.inflate<DialogCoLicenseActivationBinding>(
            LayoutInflater.from(context), R.layout.dialog_co_license_activation, null, false
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(context).apply { setView(binding.root) }
        val dialog: AlertDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
        // The dialog is shown before its views are wired. Outside taps are ignored, but back still
        // cancels it without calling the listener.
        dialog.show()

        binding.let {
            // The button starts disabled. LicenseKeyTextWatcher receives the whole binding, not
            // just the field, so it has access to the button as the text changes.
            it.primaryBtn.isEnabled = false
            // The mask watcher is installed before the second text listener is added.
            maskWatcher.installOn(it.licenseKeyEditText)
            it.licenseKeyEditText.addTextChangedListener(LicenseKeyTextWatcher(it))

            it.primaryBtn.setOnClickListener {
                // The key is uppercased and stripped of mask dashes before it is reported, so
                // "ab12-cd34" becomes "AB12CD34". The listener receives the key before the dialog
                // is dismissed.
                val licenseKey = binding.licenseKeyEditText.text.toString().uppercase()
                    .replace("-", "")
                listener.positiveButtonClickListener(licenseKey)
                dialog.dismiss()
            }

            // Closing gives no callback, so the caller cannot tell a closed dialog from one that
            // is still open.
            it.closeBtn.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * A single-button notice. It reports the positive action with null data, and back cancels it
     * silently.
     */
    fun showCOActivationDialog(context: Context, listener: BaseDialogListener) {
        val binding = DataBindingUtil.inflate<DialogCoOrderActivationBinding>(
            LayoutInflater.from(context), R.layout.dialog_co_order_activation, null, false
        )
        // The description is a format string resource whose argument is itself another string
        // resource.
        binding.dialogBaseDescription.text = context.getString(R.string.Ранее_была_приобретена_услуга_Активируйте_услугу_на_устройстве_для_продолжения_работы,
            context.getString(R.string.Климат_Онлайн))
        val builder: AlertDialog.Builder = AlertDialog.Builder(context).apply { setView(binding.root) }
        val dialog: AlertDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        binding.positiveBtn.setOnClickListener {
            listener.positiveButtonClickListener(null)
            dialog.dismiss()
        }
    }

    /**
     * Outside taps and back both dismiss this dialog without calling the listener. Only the two
     * buttons report, each with null data, and a null listener just closes the dialog.
     */
    fun showBLELocalModeConfirmationDialog(context: Context, listener: BaseDialogListener?) {
        val binding = DataBindingUtil.inflate<DialogBleOfflineControlBinding>(
            LayoutInflater.from(context), R.layout.dialog_ble_offline_control, null, false
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(context).apply { setView(binding.root) }
        val dialog: AlertDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()

        binding.let {
            it.positiveBtn.setOnClickListener {
                listener?.positiveButtonClickListener(null)
                dialog.dismiss()
            }

            it.negativeBtn.setOnClickListener {
                listener?.negativeButtonClickListener(null)
                dialog.dismiss()
            }
        }
    }

    /**
     * title and description are string resource ids passed to TextView.setText(Int). Remove maps
     * to the positive callback and close maps to the negative one, both with null data.
     */
    fun showBaseRemoveDialog(context: Context, title: Int, description: Int, listener: BaseDialogListener?) {
        val binding = DataBindingUtil.inflate<DialogBaseRemoveBinding>(
            LayoutInflater.from(context), R.layout.dialog_base_remove, null, false
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(context).apply { setView(binding.root) }
        val dialog: AlertDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.show()
        binding.title.setText(title)
        binding.description.setText(description)

        binding.removeBtn.setOnClickListener {
            listener?.positiveButtonClickListener(null)
            dialog.dismiss()
        }

        binding.closeBtn.setOnClickListener {
            listener?.negativeButtonClickListener(null)
            dialog.dismiss()
        }
    }

    /**
     * The input is prefilled only when a comment exists; otherwise it keeps BaseDialogState's
     * default. The positive callback receives whatever text the user typed.
     */
    fun showCommentEditingDialog(comment: String?, context: Context, listener: BaseDialogListener) {
        val state = BaseDialogState().apply {
            this.title = R.string.Добавьте_комментарий
            this.descriptionVisibility = View.GONE
            this.inputVisibility = View.VISIBLE
            if (comment != null) inputText = comment
            this.positiveButtonText = R.string.Сохранить
            this.negativeButtonText = R.string.Закрыть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, LayoutInflater.from(context), state, listener)
    }

    /**
     * The comment is shown as read-only description text with the input hidden. The callbacks
     * still receive the hidden input's text, not the comment.
     */
    fun showCommentViewDialog(comment: String, context: Context, listener: BaseDialogListener) {
        val state = BaseDialogState().apply {
            this.title = R.string.Комментарий
            this.description = comment
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Редактировать
            this.negativeButtonText = R.string.Закрыть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, LayoutInflater.from(context), state, listener)
    }

    /**
     * Only the positive button is visible; negativeButtonText is set but never shown.
     */
    fun showVRFConfirmationDialog(context: Context, listener: BaseDialogListener?) {
        val state = BaseDialogState().apply {
            this.title = R.string.Успешно
            this.description = R.string.Синхронизация_объектов_и_устройств_запущена_и_может_занять_до_минут_Обновите_ваш_список_объектов_позже_для_актуализации_данных
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Ок
            this.negativeButtonText = R.string.Закрыть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.GONE
        }
        showBaseDialog(context, LayoutInflater.from(context), state, listener)
    }

    /**
     * Takes title and message as plain strings. The positive button is labelled with
     * R.string.Повторить.
     */
    fun showSimpleDialogWithTitleAndMessage(
        context: Context,
        title: String,
        message: String,
        listener: BaseDialogListener?
    ) {
        val state = BaseDialogState().apply {
            this.title = title
            this.description = message
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Повторить
            this.negativeButtonText = R.string.Закрыть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, LayoutInflater.from(context), state, listener)
    }

    /**
     * The error's messageRaw becomes the description, and the title is a fixed resource.
     */
    fun showDeviceCreationErrorDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        error: UIError,
        listener: BaseDialogListener?
    ) {
        val state = BaseDialogState().apply {
            this.title = R.string.Возникли_проблемы
            this.description = error.messageRaw
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Повторить
            this.negativeButtonText = R.string.Закрыть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * The layout is driven by UIBleErrorDialogState, so which of the five buttons the user sees
     * depends on the data-binding expressions, not on this method.
     */
    fun showBLEErrorDialog(
        context: Context,
        listener: IBLEUIErrorActionListener,
        error: BLEError?,
        destination: UIBleErrorDestination,
    ) {
        val binding = DataBindingUtil.inflate<DialogBleErrorLayoutBinding>(
            LayoutInflater.from(context), R.layout.dialog_ble_error_layout, null, false
        )
        // error may be null. The pair (error, destination) is assigned to the binding's state
        // variable for the layout's expressions to read.
        val state = UIBleErrorDialogState(error, destination)
        binding.state = state

        val builder: AlertDialog.Builder = AlertDialog.Builder(context).apply { setView(binding.root) }
        val dialog: AlertDialog = builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Outside taps are ignored, but back still cancels the dialog without calling the
        // listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        binding.let {
            // Unlike the device-creation dialog, these handlers notify the listener before
            // dismissing.
            it.dialogBleSwitchToServerControl.setOnClickListener {
                listener?.switchToServerControl()
                dialog.dismiss()
            }

            it.dialogBleRetryBtn.setOnClickListener {
                listener?.tryAgain()
                dialog.dismiss()
            }

            it.dialogBleCloseBtn.setOnClickListener {
                listener?.dismiss()
                dialog.dismiss()
            }

            // This is the only button that leaves the dialog open, so the dialog is still there
            // when the user comes back from settings.
            it.dialogBleSettingsBtn.setOnClickListener {
                listener.openBLESettings()
            }

            it.dialogBleRequestPermissionsBtn.setOnClickListener {
                listener.requestPermissionAgain()
                dialog.dismiss()
            }
        }
    }

    /**
     * Offers durations from min to max in 15-minute steps in a bottom sheet, and reports the
     * picked value through ComfortSleepTimeClickListener.
     */
    fun showComfortSleepTimeSelectorDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        min: Int,
        max: Int,
        listener: ITimerPickerChangeListener
    ) {
        // list holds the labels in display order. minutesByLabel maps each label back to its
        // minute value so a tapped row can be turned into a number.
        val list = arrayListOf<String>()
        val minutesByLabel = hashMapOf<String, Int>()

        // шаг 15 минут, первое значение выравнивается до кратного 15, последнее - max
        var value = min
        // The loop ends only at one of its two breaks: when value equals max, or when value has
        // passed a max that is not a multiple of 15.
        while (true) {
            // Runs only on the first pass and only for an unaligned min. The exact min is added,
            // then value jumps to the next multiple of 15: min 20 gives 20 + (15 - 5) = 30.
            if (value % 15 != 0 && value == min) {
                val label = Utils.convertMinutesToStringDescription(min)
                list.add(label)
                minutesByLabel[label] = min
                value += 15 - min % 15
                continue
            }
            // When stepping overshoots an unaligned max, max itself is added as the last entry.
            // With min 20 and max 100 the list is 20, 30, 45, 60, 75, 90, 100.
            if (value > max && max % 15 != 0) {
                val label = Utils.convertMinutesToStringDescription(max)
                list.add(label)
                minutesByLabel[label] = max
                break
            }
            val label = Utils.convertMinutesToStringDescription(value)
            list.add(label)
            minutesByLabel[label] = value
            // An aligned max is reached exactly, so the list stops on it. With min 0 and max 90
            // the list is 0, 15, …, 90.
            if (value == max) break
            value += 15
        }

        // Inflated without a parent, and the bottom sheet is created from the inflated view's
        // context.
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_chose_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(bottomSheetView.context)
        bottomSheetDialog.setContentView(bottomSheetView)

        val closeButton = bottomSheetView.findViewById<ImageView>(R.id.bottom_sheet_close_button)
        closeButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // The listener gets the label map and min as well as the dialog, so it can close the sheet
        // after a pick.
        val timClickListener = ComfortSleepTimeClickListener(listener, minutesByLabel, min, bottomSheetDialog)
        val timePickerAdapter = TimePickerAdapter(list, timClickListener, R.layout.item_simple_string)

        // The list is vertical and not reversed, so rows appear in the order the loop built them.
        val recyclerView = bottomSheetView.findViewById<RecyclerView>(R.id.device_creation_bottom_sheet_rv)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = timePickerAdapter

        // The transparent background is set just before show, after the content view is in place.
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog.show()
    }

    /**
     * The title parameter prefills the input field; the dialog's own title is a fixed resource.
     * negativeButtonText is not set, so that button uses BaseDialogState's default text.
     */
    fun showPresetNameEditingDialog(context: Context, layoutInflater: LayoutInflater, listener: BaseDialogListener, title: String?) {
        val state = BaseDialogState().apply {
            this.title = R.string.Создать_быструю_команду
            this.description = R.string.Укажите_новое_название_быстрой_команды
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.VISIBLE
            this.inputText = title ?: ""
            this.positiveButtonText = R.string.Сохранить
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * The city, or an empty string, prefills the input. The entered text arrives through the
     * positive callback, and the negative button text is left at its default.
     */
    fun showCityEditingDialog(context: Context, city: String?, listener: BaseDialogListener) {
        val state = BaseDialogState().apply {
            this.title = R.string.Укажите_название_городанаселенного_пункта
            this.description = R.string.Укажите_название_городанаселенного_пункта_где_установлено_устройство_Это_необходимо_для_определения_ближайшего_сервисного_центра_для_оказания_поддержки
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.VISIBLE
            this.inputText = city ?: ""
            this.positiveButtonText = R.string.Сохранить
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, LayoutInflater.from(context), state, listener)
    }

    /**
     * Asks the user to confirm account removal. positiveButtonColor is a color resource id that
     * showBaseDialog resolves with ContextCompat.getColor; the negative button keeps the layout's
     * color.
     */
    fun showUserRemovingDialog(context: Context, layoutInflater: LayoutInflater, listener: BaseDialogListener) {
        val state = BaseDialogState().apply {
            this.title = R.string.Вы_уверены
            this.description = R.string.Вы_потеряете_все_данные_Вашего_аккаунта_а_также_доступ_к_добавленным_устройствам_Восстановить_аккаунт_можно_в_течение_дней_после_удаления
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Подтвердить_удаление
            this.positiveButtonColor = R.color.red
            this.negativeButtonText = R.string.Закрыть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * Tells the user how many days remain before the account is removed and offers to restore it.
     */
    fun showUserRecoveryDialog(
        time: Long?,
        context: Context,
        layoutInflater: LayoutInflater,
        listener: BaseDialogListener
    ) {
        // A null time shows nothing and calls no listener method.
        if (time == null) return
        // time is treated as seconds, and integer division by 86400 (seconds per day) truncates.
        // So 190000 gives 2 days, and anything under 86400 gives 0.
        val days = time / 86400
        val state = BaseDialogState().apply {
            this.title = R.string.Восстановить_аккаунт
            // days.toInt() selects the plural form, and days is the number placed into the text.
            this.description = context.resources.getQuantityString(
                R.plurals.Для_этого_аккаунта_была_отправлена_заявка_на_удаление_До_полного_удаления_аккаунта_осталось_X_дней, days.toInt(), days)
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Восстановить_аккаунт
            this.positiveButtonColor = R.color.black
            this.negativeButtonText = R.string.Закрыть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * A null button text hides that button. The empty-string fallback only fills a button that is
     * already GONE.
     */
    fun showBaseDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        title: String,
        description: String,
        positiveButtonText: String?,
        negativeButtonText: String?,
        listener: BaseDialogListener?
    ) {
        // Both visibilities are decided from the raw parameters, not from the state fields after
        // the "" fallback.
        val state = BaseDialogState().apply {
            this.title = title
            this.description = description
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = positiveButtonText ?: ""
            this.negativeButtonText = negativeButtonText ?: ""
            this.positiveButtonVisibility = if (positiveButtonText != null) View.VISIBLE else View.GONE
            this.negativeButtonVisibility = if (negativeButtonText != null) View.VISIBLE else View.GONE
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * The positive button continues the update and the negative button aborts it, so callers
     * should handle aborting in negativeButtonClickListener.
     */
    fun showFirmwareAbortDialog(context: Context, layoutInflater: LayoutInflater, listener: BaseDialogListener) {
        val state = BaseDialogState().apply {
            this.title = R.string.Обновите_ПО_устройства
            this.description = R.string.Вы_уверены_что_хотите_прервать_процесс_обновления_программного_обеспечения_устройства
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Продолжить
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
            this.negativeButtonText = R.string.Прервать
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * The expiry date is formatted into the description. A null keyInfo.date passes a null format
     * argument.
     */
    fun showActivationExpiredDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        keyInfo: ActivationKeyInfo,
        listener: BaseDialogListener
    ) {
        val state = BaseDialogState().apply {
            this.title = R.string.Ошибка
            this.description = context.getString(R.string.Вам_предоставлен_полный_доступ_к_управлению_устройством_до_,
                keyInfo.date?.formatToText())
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Повторить
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
            this.negativeButtonText = R.string.Закрыть
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * Only a positive button is shown, so closing the dialog is reported through
     * positiveButtonClickListener.
     */
    fun showConfirmEmailInformationDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        listener: BaseDialogListener
    ) {
        val state = BaseDialogState().apply {
            this.title = R.string.Зарегистрироваться
            this.description = R.string.Подтвердите_Email_в_письме_которое_было_выслано_на_указанную_почту_Если_вы_хотите_указать_другой_адрес_нажмите_на_изменить
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Закрыть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.GONE
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * The positive text here is a literal String, so it takes showBaseDialog's String branch
     * instead of being looked up as a resource.
     */
    fun showPasswordResetInformationDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        listener: BaseDialogListener
    ) {
        val state = BaseDialogState().apply {
            this.title = R.string.На_ваш_Email_отправлено_письмо_с_инструкциями
            this.description = R.string.Следуйте_инструкциям_из_письма_чтобы_восстановить_пароль_затем_авторизуйтесь_снова
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = "Закрыть"
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.GONE
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * Nothing is shown when AppUserStorage has no access-request message. The title resource
     * depends on whether exactly one access request exists.
     */
    fun showInvitesInformationDialog(context: Context, layoutInflater: LayoutInflater, listener: BaseDialogListener) {
        val message = AppUserStorage.getAccessRequestMessage(context) ?: return
        val state = BaseDialogState().apply {
            // Exactly one request selects R.string.Доступ_к_объекту; zero or several select
            // R.string.Доступ_к_объектам.
            this.title = if (AppUserStorage.accessRequests.size == 1) R.string.Доступ_к_объекту else R.string.Доступ_к_объектам
            this.description = message
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Посмотреть
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * All fields come from the BaseDialogState(error) constructor, the same path that
     * showSimpleDialog takes.
     */
    fun showHTTPErrorDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        error: UIError,
        listener: BaseDialogListener?
    ) {
        val state = BaseDialogState(error)
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * uiError.title is passed through as is; showBaseDialog renders it whether it is a String or
     * an Int resource id.
     */
    fun showUIErrorDialogWithDoubleButtons(
        context: Context,
        layoutInflater: LayoutInflater,
        uiError: UIError,
        listener: BaseDialogListener
    ) {
        val state = BaseDialogState().apply {
            this.title = uiError.title
            this.description = uiError.messageRaw
            this.descriptionVisibility = View.VISIBLE
            this.inputVisibility = View.GONE
            this.positiveButtonText = R.string.Повторить
            this.positiveButtonVisibility = View.VISIBLE
            this.negativeButtonVisibility = View.VISIBLE
            this.negativeButtonText = R.string.Закрыть
        }
        showBaseDialog(context, layoutInflater, state, listener)
    }

    fun showSimpleDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        error: UIError,
        listener: BaseDialogListener?
    ) {
        val state = BaseDialogState(error)
        showBaseDialog(context, layoutInflater, state, listener)
    }

    /**
     * Renders a BaseDialogState into the shared base layout. Each text field may be a String, an
     * Int resource id or, except for the title, a SpannableString. Any other type, including null,
     * leaves the layout's own text in place.
     */
    fun showBaseDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        state: BaseDialogState,
        listener: BaseDialogListener?
    ) {
        val builder = AlertDialog.Builder(context)
        // A null root means the layout params of the XML root are not applied; AlertDialog sizes
        // the view itself.
        val dialogView = layoutInflater.inflate(R.layout.dialog_base_layout, null)

        val imageView = dialogView.findViewById<ImageView>(R.id.dialog_base_image)
        imageView.visibility = state.imageVisibility

        val titleTextView = dialogView.findViewById<TextView>(R.id.dialog_base_title)
        // The title has no SpannableString branch, unlike the description, details and button
        // texts.
        when (val title = state.title) {
            is String -> titleTextView.text = title
            is Int -> titleTextView.text = context.resources.getString(title)
        }

        val descriptionTextView = dialogView.findViewById<TextView>(R.id.dialog_base_description)
        // A null descriptionVisibility hides the description.
        descriptionTextView.visibility = state.descriptionVisibility ?: View.GONE
        when (val description = state.description) {
            is String -> descriptionTextView.text = description
            is Int -> descriptionTextView.text = context.resources.getString(description)
            is SpannableString -> descriptionTextView.text = description
        }

        val detailsTextView = dialogView.findViewById<TextView>(R.id.dialog_base_details)
        // None of the builders in this object set details, so its content comes from
        // BaseDialogState's defaults or from the error constructor.
        detailsTextView.visibility = state.detailsVisibility
        when (val details = state.details) {
            is String -> detailsTextView.text = details
            is Int -> detailsTextView.text = context.resources.getString(details)
            is SpannableString -> detailsTextView.text = details
        }

        val positiveButtonView = dialogView.findViewById<TextView>(R.id.dialog_base_positive_button)
        when (val positiveButtonText = state.positiveButtonText) {
            is String -> positiveButtonView.text = positiveButtonText
            is Int -> positiveButtonView.text = context.resources.getString(positiveButtonText)
            is SpannableString -> positiveButtonView.text = positiveButtonText
        }
        // Only the positive button's color comes from the state; the negative button keeps the
        // layout's color.
        positiveButtonView.setTextColor(ContextCompat.getColor(context, state.positiveButtonColor))
        positiveButtonView.visibility = state.positiveButtonVisibility

        val negativeButtonView = dialogView.findViewById<TextView>(R.id.dialog_base_negative_button)
        when (val negativeButtonText = state.negativeButtonText) {
            is String -> negativeButtonView.text = negativeButtonText
            is Int -> negativeButtonView.text = context.resources.getString(negativeButtonText)
            is SpannableString -> negativeButtonView.text = negativeButtonText
        }
        negativeButtonView.visibility = state.negativeButtonVisibility

        val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.dialog_base_input_layout)
        // The layout and its edit text get the same visibility, and the hint is set even when the
        // input is hidden.
        inputLayout.visibility = state.inputVisibility
        inputLayout.hint = state.hint

        val input = dialogView.findViewById<TextInputEditText>(R.id.dialog_base_input)
        input.visibility = state.inputVisibility
        // Prefill only happens for non-null text; otherwise the field keeps the layout's text.
        if (state.inputText != null)
            input.setText(state.inputText)

        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Запрет на закрытие жеста по бекграунду
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // Positive button отработает только если листенер был передан в метод
        positiveButtonView.setOnClickListener {
            // The input's text is sent even when the field is hidden, so callers see the prefilled
            // inputText or an empty string. A null listener still closes the dialog.
            listener?.positiveButtonClickListener(input.text?.toString())
            dialog.dismiss()
        }

        // The negative callback receives the same input text, so a caller can read a value even on
        // cancel.
        negativeButtonView.setOnClickListener {
            listener?.negativeButtonClickListener(input.text?.toString())
            dialog.dismiss()
        }

    }

    /**
     * Shows an indicator description in a bottom sheet bound to the given UIIndicator. Besides the
     * close button, the sheet can be dismissed the usual bottom-sheet ways without any callback.
     */
    fun showIndicatorInfoDialog(context: Context, indicator: UIIndicator) {
        val binding = DataBindingUtil.inflate<BottomSheetIndicaotrsInfoBinding>(
            LayoutInflater.from(context), R.layout.bottom_sheet_indicaotrs_info, null, false
        )
        binding.state = indicator
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)
        dialog.show()
        binding.closeBtn.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Fills five air-quality rows (best to danger), each with its own background drawable, a fixed
     * concentration range, a title and a description, then shows them in an expanded bottom sheet.
     */
    fun showAirCleanerInfoDialog(context: Context) {
        val binding = DataBindingUtil.inflate<BottomSheetAirCleanerInfoBinding>(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_air_cleaner_info, null, false
        )
        // Every row repeats the same four steps; only the drawable, the range text and the two
        // string resources differ.
        binding.best.let {
            it.airQuality.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.sh_function_scheme_1
                )
            )
            // The range text is a literal and is not taken from resources, so it is not localized.
            it.airQuality.text = "0 - 25 ug/m3"
            it.title.text =
                context.getString(R.string.Очиститель_Отличное_качество_воздуха).replaceFirstChar {
                    it.titlecase(
                        Locale.getDefault()
                    )
                }
            it.description.text =
                context.getString(R.string.Максимально_комфортная_и_здоровая_атмосфера)
        }

        binding.good.let {
            it.airQuality.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.sh_function_scheme_2
                )
            )
            it.airQuality.text = "26 - 50 ug/m3 "
            it.title.text =
                context.getString(R.string.Очиститель_Хорошее_качество_воздуха).replaceFirstChar {
                    it.titlecase(
                        Locale.getDefault()
                    )
                }
            it.description.text =
                context.getString(R.string.Подходит_для_сна_или_физической_активности)
        }

        binding.medium.let {
            it.airQuality.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.sh_function_scheme_3
                )
            )
            it.airQuality.text = "51 - 75 ug/m3 "
            it.title.text =
                context.getString(R.string.Очиститель_Удовлетворительное_качество_воздуха).replaceFirstChar {
                    it.titlecase(
                        Locale.getDefault()
                    )
                }
            it.description.text =
                context.getString(R.string.Удовлетворительное_качество_воздуха_полное_описание)
        }

        binding.bad.let {
            it.airQuality.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.sh_function_scheme_4
                )
            )
            it.airQuality.text = "76 - 150 ug/m3 "
            it.title.text =
                context.getString(R.string.Очиститель_Загрязненный_воздух).replaceFirstChar {
                    it.titlecase(
                        Locale.getDefault()
                    )
                }
            it.description.text =
                context.getString(R.string.Следует_избегать_физических_нагрузок)
        }

        binding.danger.let {
            it.airQuality.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.sh_function_scheme_5
                )
            )
            it.airQuality.text = "> 150 ug/m3"
            it.title.text =
                context.getString(R.string.Очиститель_Высокий_уровень_загрязнения).replaceFirstChar {
                    it.titlecase(
                        Locale.getDefault()
                    )
                }
            it.description.text =
                context.getString(R.string.Опасно_для_здоровья)
        }


        val dialog = BottomSheetDialog(context)
        // The sheet is forced open to full height instead of a partial peek, and the behavior is
        // set before the content view is attached.
        dialog.behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED }
        dialog.setContentView(binding.root)
        dialog.show()
        binding.closeBtn.setOnClickListener { dialog.dismiss() }
    }

    /** A description with a close button; closing it reports onCancel, the positive button onAgreeButtonPressed. */
    fun showDescriptionDialog(description: Int, context: Context, layoutInflater: LayoutInflater, listener: BaseDialogListener) {
        // No title or input visibility is set, so both come from BaseDialogState's defaults. With
        // the positive button hidden, only the negative button can be tapped.
        val state = BaseDialogState().apply {
            this.description = description
            this.descriptionVisibility = View.VISIBLE
            this.positiveButtonVisibility = View.GONE
            this.negativeButtonVisibility = View.VISIBLE
        }
        // An adapter converts the base dialog's two callbacks into the caller's listener methods.
        // The positive path passes true, the input text and null as its arguments.
        showBaseDialog(context, layoutInflater, state, object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) = listener.onAgreeButtonPressed(true, data, null)
            override fun negativeButtonClickListener(data: String?) = listener.onCancel()
        })
    }
}
