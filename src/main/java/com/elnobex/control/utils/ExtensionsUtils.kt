/*
 * Kotlin extension helpers shared across the app: unit conversion, lifecycle-bound flow
 * collection, date and number formatting, Bluetooth characteristic flag checks, string and URL
 * handling, bottom-sheet sizing, image reading and downscaling, press-and-hold input and keyboard
 * focus. Most helpers stand alone, but some build on others. The Bluetooth checks all go through
 * containsProperty. showUrl picks either openInBrowser or a WebViewFragment. readBytesFromUriAsync
 * can hand its bytes to resizeImage. focusAndShowKeyboard defers to showTheKeyboardNow. The
 * @JvmName wrappers expose an extension's receiver as a plain first parameter for Java callers.
 */
package com.elnobex.control.utils

import android.app.Dialog
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.elnobex.control.App
import com.elnobex.control.R
import com.elnobex.control.model.building.UIBuildingPreview
import com.elnobex.control.model.building.UIObject
import com.elnobex.control.rest.model.conflicts.UrlData
import com.elnobex.control.ui.fragments.webView.WebViewFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.net.URL
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.log2
import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import pro.userx.UserX

/** Convert Dp to Px */
fun Int.dpToPx(context: Context) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(), context.resources.displayMetrics).toInt()

/**
 * The extension already compiles to a static dpToPx(int, Context), so this wrapper needs its own
 * JVM name to avoid a signature clash.
 */
@JvmName("dpToPxOf") fun dpToPx(value: Int, context: Context) = value.dpToPx(context)

/**
 * Unlike dpToPx, this keeps the fractional pixel value; dpToPx truncates through toInt, so 1.5 px
 * there becomes 1.
 */
fun Float.spToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)

/**
 * Reading viewLifecycleOwner requires a created view. Collection runs only while the view is at
 * least STARTED: it is cancelled on stop and restarted on the next start. collectLatest cancels a
 * still-running collect block as soon as a newer value arrives.
 */
fun <T> Fragment.collectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(collect)
        }
    }
}

@JvmName("collectLatestLifecycleFlowOf") fun <T> collectLatestLifecycleFlow(fragment: Fragment, flow: Flow<T>, collect: suspend (T) -> Unit) = fragment.collectLatestLifecycleFlow(flow, collect)

/**
 * Same lifecycle binding as collectLatestLifecycleFlow, but every value is processed to
 * completion, so a slow collect block delays the next value instead of being cancelled.
 */
fun <T> Fragment.collectLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                collect(value)
            }
        }
    }
}

@JvmName("collectLifecycleFlowOf") fun <T> collectLifecycleFlow(fragment: Fragment, flow: Flow<T>, collect: suspend (T) -> Unit) = fragment.collectLifecycleFlow(flow, collect)

/**
 * The outer coroutine lives in the fragment's own scope, while the block restarts each time the
 * view reaches STARTED and is cancelled when the view stops.
 */
fun Fragment.launchOnStart(collect: suspend () -> Unit) {
    lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect()
        }
    }
}

/**
 * Uses the device's default locale, giving day.month.four-digit-year text for display.
 */
fun Date.formatToText(): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this)

/**
 * Locale.US keeps ASCII digits whatever the device locale is, so the ISO-style string stays
 * parseable by the server.
 */
fun Date.formatToRestDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)

/**
 * Copies elements in iteration order into a primitive array of the same size.
 */
fun ArrayList<Long>.toLongArray(): LongArray {
    val result = LongArray(this.count())
    val iterator = this.iterator()

    for(i in 0 until this.count()) {
        result[i] = iterator.next()
    }

    return result
}

// common bluetooth characteristic properties
fun BluetoothGattCharacteristic.printProperties(): String {
    val properties = ArrayList<String>()
    if (isReadable()) properties.add("READABLE")
    if (isWritable()) properties.add("WRITABLE")
    if (isWritableWithoutResponse()) properties.add("WRITABLE WITHOUT RESPONSE")
    if (isIndicatable()) properties.add("INDICATABLE")
    if (isNotifiable()) properties.add("NOTIFIABLE")
    if (properties.isEmpty()) properties.add("EMPTY")
    return properties.joinToString()
}

fun BluetoothGattCharacteristic.isReadable(): Boolean =
    containsProperty(BluetoothGattCharacteristic.PROPERTY_READ)

fun BluetoothGattCharacteristic.isWritable(): Boolean =
    containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE)

fun BluetoothGattCharacteristic.isWritableWithoutResponse(): Boolean =
    containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)

fun BluetoothGattCharacteristic.isIndicatable(): Boolean =
    containsProperty(BluetoothGattCharacteristic.PROPERTY_INDICATE)

fun BluetoothGattCharacteristic.isNotifiable(): Boolean =
    containsProperty(BluetoothGattCharacteristic.PROPERTY_NOTIFY)

/**
 * The infix `and` binds tighter than `!=`, so this is a mask test. For example, properties 0x0A
 * (READ 0x02 | WRITE 0x08) tested against PROPERTY_WRITE 0x08 gives 0x08, which is true.
 */
fun BluetoothGattCharacteristic.containsProperty(property: Int): Boolean {
    return properties and property != 0
}

/**
 * Keeps only ASCII letters and digits. Spaces survive the regex but are removed by the second
 * replace, so "A-1 b" becomes "A1b", and non-Latin letters are dropped.
 */
fun String.removeAllNonAlphanumericCharacters(): String {
    val regex = "[^A-Za-z0-9 ]"
    return this.replace(regex.toRegex(), "")
        .replace(" ","")
}

/**
 * Formats by the country of the device's default locale and falls back to the unchanged input when
 * PhoneNumberUtils returns null.
 */
fun String.toPhone(): String {
    val locale = Locale.getDefault()
    val country = locale.country
    return PhoneNumberUtils.formatNumber(this, country) ?: this
}

fun UIObject.asPreview(): UIBuildingPreview = UIBuildingPreview(this)

/**
 * A count of zero uses a separate string. Otherwise the plural form is picked by the count, which
 * is also passed, after title, as a format argument.
 */
fun Int.getDescriptionForSharedPlacesByCount(title: String?): String =
    if (this == 0) App.instance.getString(R.string.Доступ_к_объекту_есть_только_у_вас, title)
    else App.instance.resources.getQuantityString(R.plurals.Доступ_к_объекту_X_есть_X_человек, this,
        title, this)


/**
 * Any exception thrown while parsing, including from a null receiver, yields null instead.
 */
fun String?.asUri(): Uri? {
    try {
        return Uri.parse(this)
    } catch (e: Exception) {
        return null
    }
}

/**
 * Signum 1 makes BigInteger treat the digest as unsigned. toString(16) drops leading zero nibbles,
 * which padStart restores to the full 32 hex characters.
 */
fun String.md5(): String {
    val md5 = MessageDigest.getInstance("MD5")
    val bytes = md5.digest(this.toByteArray())
    val hex = BigInteger(1, bytes).toString(16)
    return hex.padStart(32, '0') // Ensure 32-digit hex
}

/**
 * A null receiver is silently ignored.
 */
fun Uri?.openInBrowser(context: Context) {
    if (this == null) return
    val intent = Intent(Intent.ACTION_VIEW, this)
    ContextCompat.startActivity(context, intent, null)
}

/**
 * Reports the runtime class name of the given fragment, which defaults to the receiver, as the
 * UserX screen name.
 */
fun Fragment.registerUserXScreen(fragment: Fragment = this) {
    UserX.addScreenName(fragment.javaClass.name)
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.getStringById(value: Int) = this.requireContext().getString(value)

/**
 * The string must both parse as a URL with a known protocol and convert to a URI; any exception
 * means false.
 */
fun String.validUrl(): Boolean {
    return try {
        URL(this).toURI()
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Nothing happens for a null receiver or a null isExternal. True opens the system browser; false
 * shows an in-app web view as a child dialog tagged "M_WEBVIEW", passing finishUrls along.
 */
fun UrlData?.showUrl(fragment: Fragment) {
    this?.let {
        if (isExternal == true) url.asUri().openInBrowser(fragment.requireContext())
        else if (isExternal == false) WebViewFragment.newInstance(url, finishUrls)
            .show(fragment.childFragmentManager, "M_WEBVIEW")
    }
}

@JvmName("showUrlOf") fun showUrl(urlData: UrlData?, fragment: Fragment) = urlData.showUrl(fragment)

/**
 * Stretches the bottom sheet container to the full screen height and expands it. The view's parent
 * must carry a BottomSheetBehavior, or BottomSheetBehavior.from throws.
 */
fun Dialog?.fullScreen(context: Context, view: View) {
    this ?: return
    findViewById<View>(R.id.design_bottom_sheet).layoutParams.height = Utils.getScreenHeight(context)
    val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from((view.parent as View))
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/**
 * No grouping and at most four fraction digits, with trailing zeros dropped. With ',' as the
 * separator, 3.14159 becomes "3,1416" and 2.0 becomes "2".
 */
fun Double.formatWithSeparator(separator: Char): String {
    val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
        decimalSeparator = separator
    }
    val decimalFormat = DecimalFormat("###.####", symbols)
    return decimalFormat.format(this)
}

/**
 * Runs on the IO dispatcher. Returns null if the stream cannot be opened or an IOException occurs;
 * with resize, the result is whatever resizeImage returns, which may also be null. The stream is
 * closed in finally on every path.
 */
suspend fun Uri.readBytesFromUriAsync(context: Context, resize: Boolean = false): ByteArray? = withContext(Dispatchers.IO) {
    var inputStream: InputStream? = null
    try {
        inputStream = context.contentResolver.openInputStream(this@readBytesFromUriAsync) ?: return@withContext null
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var length: Int
        // read returns -1 at end of stream; assigning length inside also lets the loop test and
        // the write share the byte count.
        while (inputStream?.read(buffer).also { length = it!! } != -1) {
            byteArrayOutputStream.write(buffer, 0, length)
        }
        if (resize) byteArrayOutputStream.toByteArray().resizeImage() else byteArrayOutputStream.toByteArray()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } finally {
        inputStream?.let {
            try {
                it.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * The first decode reads only the dimensions, without allocating pixels. The original array is
 * returned untouched when both sides are within maxSize and the byte size is within maxFileSize.
 */
fun ByteArray.resizeImage(maxSize: Int = 1000, maxFileSize: Long = 1024L * 1024): ByteArray? {
    return try {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeByteArray(this, 0, this.size, options)

        // Check if resizing is needed
        if (options.outWidth <= maxSize && options.outHeight <= maxSize && this.size <= maxFileSize) {
            return this // Return the original array if no resizing is needed
        }

        // This is the smallest power of two at least the ratio of the longer side to maxSize. For
        // 3000x2000 and maxSize 1000: ratio 3, log2 about 1.58, ceil 2, so 4, giving 750x500. A
        // side under maxSize gives a value of 1 or 0 here, which BitmapFactory treats as no
        // subsampling.
        options.inSampleSize = 2.0.pow(
            ceil(
                log2(
                    maxOf(options.outWidth, options.outHeight).toDouble() / maxSize
                )
            )
        ).toInt()
        options.inJustDecodeBounds = false

        val bitmap = BitmapFactory.decodeByteArray(this, 0, this.size, options)

        // Compress the bitmap into ByteArray with limited file size (up to maxFileSize)
        val outputStream = ByteArrayOutputStream()
        // Starts at JPEG quality 90 and re-encodes, lowering quality by 10 after each attempt,
        // until the output fits maxFileSize or quality reaches 0. If decoding failed, bitmap is
        // null and an empty array is returned.
        var quality = 90
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        while (outputStream.toByteArray().size > maxFileSize && quality > 0) {
            outputStream.reset() // Clear the stream
            bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            quality -= 10 // Reduce the quality and try again
        }
        // Return the resized or compressed image data
        outputStream.toByteArray()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * While the view is pressed, onHoldAction runs immediately and then every interval milliseconds on
 * the main thread; release or cancel stops the repeats and calls onReleaseAction once.
 */
fun View.setCustomTouchListener(
    onHoldAction: () -> Unit,
    onReleaseAction: () -> Unit,
    interval: Long = 40
) {
    val handler = Handler(Looper.getMainLooper())
    var isHolding = false

    val runnable = object : Runnable {
        override fun run() {
            if (isHolding) {
                onHoldAction()
                handler.postDelayed(this, interval)
            }
        }
    }

    // Every event is consumed by returning true, so the view's own click handling does not receive
    // these touches.
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isHolding = true
                handler.post(runnable)
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isHolding = false
                handler.removeCallbacks(runnable)
                onReleaseAction()
                true
            }
            else -> true
        }
    }
}


/**
 * Posting defers the request until after the current main-thread work, and it is skipped unless
 * the view still holds focus.
 */
private fun showTheKeyboardNow(view: View) {
    if (view.isFocused) {
        //Run script in UI thread
        view.post {
            //Get the InputMethodManager
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Show keyboard
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * If the window lacks focus, a one-shot listener shows the keyboard on the first focus gain and
 * then unregisters itself; any exception is only printed.
 */
fun View.focusAndShowKeyboard() {
    try {
        //First, request focus
        requestFocus()

        //Check if the current window has already focus
        if (this.hasWindowFocus()) {
            //Execute script to show the keyboard
            showTheKeyboardNow(this)
        } else {
            //The current window doesn't have focus yet, add listener to run script that shows up the keyboard as soon as the view obtains focus
            viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    //Called when the current window acquires focus, execute script that shows up the keyboard
                    if (hasFocus) {
                        showTheKeyboardNow(this@focusAndShowKeyboard)
                        //Don't listen for any event anymore
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns null when the content resolver reports no type for the Uri.
 */
fun Uri.mimeType(context: Context) = context.contentResolver.getType(this)
