/*
 * Reads a code with the camera and hands it back to the previous screen as a fragment result, then
 * pops the back stack. In warranty mode the user can also type the code by hand. The type argument
 * read in onCreate picks a screen state in onCreateView, and state.type then decides what each
 * button and each decoded barcode does. onViewCreated either starts continuous decoding or asks
 * for camera permission; a refusal sends warranty mode to manual entry and closes serial mode.
 * Typed text is regrouped into dash-separated blocks of five, and manual apply is enabled only at
 * 17 characters.
 */
package com.elnobex.control.qrCodeScanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import com.elnobex.control.AppConstants
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentQrCodeScanBinding
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.rest.model.CompanyEnum
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Argument keys read in onCreate; both values may be absent, which leaves the fields null.
 */
private const val ARG_TYPE = "type"
private const val ARG_BLOCK = "blockType"

class QrCodeScanFragment : Fragment() {

    /**
     * Raw type string from the arguments; in onCreateView it is matched against four literal
     * values to choose the screen state.
     */
    private var type: String? = null
    private var blockType: String? = null

    private var _binding: FragmentQrCodeScanBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * state.type is set by the apply call made in onCreateView and is read by every button
     * handler, by the permission fallback and by processScanResult.
     */
    val state = QrCodeScanScreenState()

    /**
     * Last text value the watcher saw; when a callback arrives with this exact text it returns at
     * once, which stops the nested callbacks that setText triggers.
     */
    var beforeValue = ""
    var position = 0
    var beforePosition = 0
    var isCameraPermissionGranted = false

    /**
     * Assigned in onViewCreated, so the permission callback, onPause, onResume and
     * setUserVisibleHint all need that to have run first.
     */
    lateinit var barcodeView: DecoratedBarcodeView
    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * activity result API requires; the lambda reads callback only when the result arrives.
     */
    var requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                isCameraPermissionGranted = true
                barcodeView.decodeContinuous(callback)
            } else {
                isCameraPermissionGranted = false
                processPermissionsNotGranted()
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(ARG_TYPE)
            blockType = it.getString(ARG_BLOCK)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater rather than the inflater parameter.
        _binding = FragmentQrCodeScanBinding.inflate(layoutInflater)

        // AIR_CLEANER and HUMIDIFIER apply the same state; a null or unknown type leaves the state
        // as constructed.
        when (type) {
            "SERIAL" -> state.applySerialScanState()
            "AIR_CLEANER" -> state.applyAirCleanerScanState()
            "HUMIDIFIER" -> state.applyAirCleanerScanState()
            "WARRANTY" -> state.applyWarrantyScanState(blockType)
        }
        // Hands the state to the layout's data-binding variable so bound views follow its fields.
        binding.state = state

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        barcodeView = view.findViewById(R.id.barcode_view)
        barcodeView.viewFinder.visibility = View.GONE // Убираем фрейм сканера + скрываем строку сообщений сканера.
        barcodeView.statusView.visibility = View.GONE

        // 1. Проверить разрешение камеры
        isCameraPermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        // 2. Если нет разрешения - запросить
        if (!isCameraPermissionGranted) {
            // The result comes back in the launcher callback above, which either starts decoding
            // or falls back through processPermissionsNotGranted.
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            barcodeView.decodeContinuous(callback)
        }

        // 3. Кнопка действия: ручной ввод или возврат в зависимости от типа сканирования
        binding.qrScanActionBtn.setOnClickListener {
            when (state.type) {
                QrCodeType.WARRANTY -> {
                    // Scanning is paused before manual entry is shown, so the camera stops
                    // decoding while the user types.
                    barcodeView.pauseAndWait()
                    state.goToManual()
                }
                QrCodeType.SERIAL -> {
                    // In serial mode this button leaves the screen without setting any fragment
                    // result.
                    view.findNavController().popBackStack()
                }
                else -> { }
            }
        }
        // 4. Кнопка Вернуться к скану
        binding.qrScanBackToScanBtn.visibility = if (isCameraPermissionGranted) View.VISIBLE else View.GONE
        // The camera is resumed only if permission was granted.
        binding.qrScanBackToScanBtn.setOnClickListener {
            when (state.type) {
                QrCodeType.WARRANTY -> {
                    if (isCameraPermissionGranted) {
                        barcodeView.resume()
                        state.goToScan()
                        Utils.hideKeyboardFrom(requireContext(), view)
                    }
                }
                else -> { }
            }
        }
        // 5. Кнопка Закрыть + проверка типа
        binding.qrScanDataCloseBtn.setOnClickListener {
            when (state.type) {
                QrCodeType.WARRANTY -> {
                    // Cancelling in warranty mode sends a result under one of two keys, chosen
                    // from the device type and company held in DeviceCreationStorage, before
                    // leaving the screen.
                    if (DeviceCreationStorage.deviceType == DeviceTypeEnum.CLOUD &&
                        DeviceCreationStorage.company == CompanyEnum.MTS) {
                        setFragmentResult(
                            "scan_canceled_mts",
                            bundleOf("tupo" to true)
                        )
                    }
                    else
                    {
                        setFragmentResult(
                            "scan_canceled",
                            bundleOf("tupo" to true)
                        )
                    }
                    view.findNavController().popBackStack()
                }
                QrCodeType.SERIAL -> {
                    view.findNavController().popBackStack()
                }
                else -> { }
            }
        }
        // 6. Ввод текста в поле по маске
        val inputEditText: EditText = view.findViewById(R.id.qr_scan_data_text_view)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Nothing to do before a change; the early return only mirrors the other
                // callbacks.
                if (s.toString() == beforeValue) return
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == beforeValue) return
                beforePosition = position
                position = start + count
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString() == beforeValue) return
                // Holds the raw edited text here, so the shorter-text test below compares the
                // unformatted edit with its formatted form.
                beforeValue = inputEditText.text.toString()

                // Read before setText replaces the content, so it is the caret position within the
                // raw edited text.
                val cursorPosition = inputEditText.selectionStart
                // setText calls this watcher again; the nested pass formats the already formatted
                // text, which gives the same string, so the recursion stops.
                inputEditText.setText(convertWarrantyToPattern(s.toString()))

                //Определение изменения значения
                val newCursorPosition = cursorPosition + inputEditText.text.length - cursorPosition

                // newCursorPosition always works out to the new text length. The text counts as
                // shorter when formatting drops characters, e.g. "ABCDE-" becomes "ABCDE".
                if (beforeValue.length > inputEditText.text.length) {
                    // Если текст стал короче
                    if (cursorPosition < newCursorPosition) {
                        Selection.setSelection(
                            inputEditText.text,
                            cursorPosition
                        )
                    } else {
                        Selection.setSelection(inputEditText.text, newCursorPosition)
                    }
                } else {
                    //Если ввел большой кусок текста
                    if (newCursorPosition - cursorPosition > 1) {
                        // Если длина 17 символов, то ...
                        if (inputEditText.text.length == 17) {
                            // Seventeen characters is a full code of three five-character blocks
                            // joined by two dashes, so the caret goes to the end.
                            Selection.setSelection(
                                inputEditText.text,
                                newCursorPosition
                            )
                        } else {
                            // This works out to cursorPosition, e.g. length 11 and cursor 4 give
                            // 11 - (11 - 4) = 4.
                            Selection.setSelection(
                                inputEditText.text,
                                inputEditText.text.length - (newCursorPosition - cursorPosition)
                            )
                        }
                    } else {
                        // Если добавлен один символ, то ...
                        Selection.setSelection(inputEditText.text, newCursorPosition)
                    }
                }
                // Records the formatted text, so the next edit is compared against what is
                // actually shown.
                beforeValue = inputEditText.text.toString()

                when (state.type) {
                    QrCodeType.WARRANTY -> {
                        // Same field as inputEditText; manual apply is enabled only when the
                        // formatted code is complete.
                        if (binding.qrScanDataTextView.text.length  == 17) {
                            state.manualButtonEnable.set(true)
                        } else {
                            state.manualButtonEnable.set(false)
                        }
                    }
                    else -> { }
                }
            }
        }
        inputEditText.addTextChangedListener(watcher)
        // 7. Применить
        binding.qrScanManualApplyBtn.setOnClickListener {
            Utils.hideKeyboardFrom(requireContext(), view.rootView)
            // Dashes are removed before sending, so a full 17-character entry returns 15
            // characters, marked as manual input.
            val resultBundle = bundleOf("scan_data_warranty" to binding.qrScanDataTextView.text.toString().replace("-", ""))
            resultBundle.putString("scan_data_warranty_input_type", "MANUAL")
            setFragmentResult("scan_confirm", resultBundle)
            view.findNavController().popBackStack()
        }
    }

    /**
     * Fallback when camera permission is refused: warranty mode switches to typing, serial mode
     * leaves, and other types stay on the screen.
     */
    fun processPermissionsNotGranted() {
        when (state.type) {
            QrCodeType.WARRANTY -> {
                barcodeView.pauseAndWait()
                state.goToManual()
            }
            QrCodeType.SERIAL -> {
                view?.findNavController()?.popBackStack()
            }
            else -> { }
        }
    }

    /**
     * Removes every dash, then adds one after each fifth character except the last. "ABCDEFGHIJ"
     * gives "ABCDE-FGHIJ", "ABCDE" gives "ABCDE" and an empty string gives "".
     */
    fun convertWarrantyToPattern(value: String): String {
        val data = value.replace("-", "")
        var newString = ""
        val endIndex = data.length

        for (i in 1..endIndex) {
            if (i%5 == 0) {
                newString += data.get(i-1)
                if (i != endIndex) {
                    newString += "-"
                }
            } else {
                newString += data.get(i-1)
            }
        }
        return newString
    }

    /**
     * Called for every decoded barcode while decoding continues. Invalid values are only logged,
     * so scanning goes on. A valid value sends just the matched substring and closes the screen;
     * any other type ignores the value.
     */
    fun processScanResult(value: String) {

        Log.d("SCAN", "Warranty $value")

        when (state.type) {
            QrCodeType.WARRANTY -> {
                if (isWarrantyValid(value)) {
                    // The regex may match only part of the scanned text; find keeps the first
                    // match and drops anything around it.
                    val clearedValue = AppConstants.REGEX_WARRANTY.find(value)?.value
                    if (clearedValue != null) {
                        Log.d("SCAN", "Warranty $clearedValue")
                        val resultBundle = bundleOf("scan_data_warranty" to clearedValue)
                        resultBundle.putString("scan_data_warranty_input_type", "QR")
                        setFragmentResult("scan_confirm", resultBundle)
                        view?.findNavController()?.popBackStack()
                    }
                } else {
                    Log.d("SCAN", "INVALID warranty value $value")
                }
                return
            }
            QrCodeType.SERIAL -> {
                if (isSerialValid(value)) {
                    val clearedValue = AppConstants.REGEX_SERIAL.find(value)?.value
                    if (clearedValue != null) {
                        Log.d("SCAN", "Serial $clearedValue")
                        // Serial results use their own bundle key and carry no input-type entry,
                        // unlike warranty results.
                        setFragmentResult("scan_confirm", bundleOf("scan_data" to clearedValue))
                        view?.findNavController()?.popBackStack()
                    }
                } else {
                    Log.d("SCAN", "INVALID serial value $value")
                }
                return
            }
            else -> { return }
        }
    }

    /**
     * A match anywhere in the text is enough; the surrounding characters are removed later by
     * find.
     */
    fun isWarrantyValid(value: String): Boolean {
        if (AppConstants.REGEX_WARRANTY.containsMatchIn(value)) {
            return true
        }
        return false
    }
    private fun isSerialValid(data: String): Boolean {
        if (AppConstants.REGEX_SERIAL.containsMatchIn(data)) {
            return true
        }
        return false
    }

    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Results without text are skipped.
            result.text?.let { processScanResult(it) }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Blocks until the camera is closed, so it is released whenever the fragment pauses.
        barcodeView.pauseAndWait()
    }

    override fun onResume() {
        super.onResume()
        // Reopens the camera and continues any decoding started earlier.
        barcodeView.resume()
    }

    /**
     * Pauses or resumes the camera as visibility changes, in the same way as onPause and onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            barcodeView.resume()
        } else {
            barcodeView.pauseAndWait()
        }
    }
}
