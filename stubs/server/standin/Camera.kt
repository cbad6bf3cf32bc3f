// Stand-in for the phone's camera behind the QR scanner (zxing-android-embedded's BarcodeView): no camera
// runs under Robolectric, so this hands a scanned text to the callback the scanner registered with
// decodeContinuous/decodeSingle, as a decoded camera frame would.
package standin

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView

object Camera {
    /** Shows [text] as a QR code to [view]; false when the view is not decoding. */
    fun scan(view: BarcodeView, text: String): Boolean {
        val field = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        val callback = field.get(view) as BarcodeCallback? ?: return false
        callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        return true
    }
}
