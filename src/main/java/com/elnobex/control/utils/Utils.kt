package com.elnobex.control.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.elnobex.control.App
import com.elnobex.control.BuildConfig
import com.elnobex.control.R
import com.elnobex.control.databinding.DialogDeviceCreationErrorBinding
import com.elnobex.control.model.UIError
import com.elnobex.control.model.ui.UISimpleHeader
import com.elnobex.control.placeCreation.IDeviceCreationDialogErrorListener
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared helpers: settings (server address, client id, keys), the fixed errors that repositories
 * map failures to, unit conversion, navigation and small UI helpers.
 */
object Utils {

    /** Base URL of the cloud API. Setting "elnobex.restUrl" (Java system property) overrides it. */
    val restURL: String
        get() = System.getProperty("elnobex.restUrl", "https://split.vendorcloud.example/api/v4/")!!

    /** Key for the Google Places / Geocoding calls. Setting "elnobex.googleGeocodeKey". */
    val googleGeocodeKey: String
        get() = System.getProperty("elnobex.googleGeocodeKey", "")!!

    /** Client id this app sends with sign-in, registration and demo requests. */
    const val clientId = "elnobex-android"

    fun getClientId(): String = clientId

    fun isDevBuild(): Boolean = BuildConfig.DEBUG

    // Command ids only have to differ between commands sent by this process.
    private val comId = AtomicInteger((System.currentTimeMillis() / 1000 % 1_000_000).toInt())

    fun generateComId(): Int = comId.incrementAndGet()

    //region errors
    /** 401: the dialog's buttons lead to sign-in (authentificationError = true). */
    val authorizationError: UIError
        get() = UIError(401)

    val networkError: UIError
        get() = UIError("Нет соединения", "Проверьте подключение к интернету и повторите попытку")

    /** The server answered, but the data is missing or fails validation. */
    val invalidDataError: UIError
        get() = UIError(R.string.Ошибка, R.string.Некорректный_формат_полученных_данных)

    val serverError: UIError
        get() = UIError(500, null as String?)

    /** A one-row list shown in place of details that failed to load. */
    val loadingDataErrorAsList: ArrayList<Any>
        get() = arrayListOf(UISimpleHeader(R.string.Не_удалось_загрузить_данные, false))
    //endregion

    //region units
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun spToPx(sp: Float, context: Context): Float = sp.spToPx(context)

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Maps value within [min, max] to 0..100. */
    fun mapToRange100(value: Int, min: Int, max: Int): Int =
        if (max == min) 0 else (value - min) * 100 / (max - min)
    //endregion

    //region navigation
    fun navigateTo(view: View?, currentDestinationId: Int, destinationId: Int, data: Bundle? = null) =
        NavUtils.navigateTo(view, currentDestinationId, destinationId, data)

    fun navigateBack(view: View?) = NavUtils.navigateBack(view)

    fun navigateBackTo(view: View?, destinationId: Int, inclusive: Boolean = false) =
        NavUtils.navigateBackTo(view, destinationId, inclusive)

    fun hideKeyboardFrom(context: Context?, view: View?) = NavUtils.hideKeyboardFrom(context, view)

    fun openURLInWeb(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
    //endregion

    //region time and days
    private val dayNames = arrayOf("Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс")

    /** 1 = Monday ... 7 = Sunday; anything else gives "". */
    fun getDayNameByNumber(day: Int?): String = if (day != null && day in 1..7) dayNames[day - 1] else ""

    /** 7 gives "07:00". */
    fun convertHourToString(hour: Int): String = String.format("%02d:00", hour)

    /** Minutes since midnight as "HH:mm": 615 gives "10:15". */
    fun convertMinutesToString(minutes: Int): String = String.format("%02d:%02d", minutes / 60, minutes % 60)

    /** A duration as text: 90 gives "1 ч 30 мин", 60 gives "1 ч", 45 gives "45 мин". */
    fun convertMinutesToStringDescription(minutes: Int): String {
        val app = App.instance
        val hours = minutes / 60
        val rest = minutes % 60
        val parts = arrayListOf<String>()
        if (hours > 0) parts.add("$hours ${app.getString(R.string.ч)}")
        if (rest > 0 || hours == 0) parts.add("$rest ${app.getString(R.string.мин)}")
        return parts.joinToString(" ")
    }
    //endregion

    //region ui
    /** A short press-in of a card: scale to 95% and back. */
    @get:JvmName("scaleCardAnimationValue")
    val scaleCardAnimation: Animation
        get() = getScaleCardAnimation()

    fun getScaleCardAnimation(): Animation =
        ScaleAnimation(1f, 0.95f, 1f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 100
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }

    /** System animator duration scale (developer options); 1 by default. */
    fun getAnimationScale(context: Context): Float =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

    private val macRegex = Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$")

    fun isMac(address: String): Boolean = macRegex.matches(address)

    /**
     * Device-creation failure dialog with "retry" (text repeatText) and "manual mode" buttons;
     * with cancelable, also a cancel button, Back and outside taps close it.
     */
    fun showWiFiInformationDialog(
        layoutInflater: LayoutInflater,
        activity: Activity,
        listener: IDeviceCreationDialogErrorListener,
        title: String,
        description: String,
        repeatText: String,
        cancelable: Boolean
    ) {
        val binding = DataBindingUtil.inflate<DialogDeviceCreationErrorBinding>(
            layoutInflater, R.layout.dialog_device_creation_error, null, false
        )
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.title.text = title
        binding.description.text = description
        binding.repeatBtn.text = repeatText
        binding.repeatBtn.visibility = View.VISIBLE
        binding.connectManualBtn.visibility = View.VISIBLE
        binding.cancelBtn.visibility = if (cancelable) View.VISIBLE else View.GONE
        binding.repeatBtn.setOnClickListener {
            dialog.dismiss()
            listener.tryAgain()
        }
        binding.connectManualBtn.setOnClickListener {
            dialog.dismiss()
            listener.goToManual()
        }
        binding.cancelBtn.setOnClickListener {
            dialog.dismiss()
            listener.cancel()
        }
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        dialog.show()
    }
    //endregion
}
