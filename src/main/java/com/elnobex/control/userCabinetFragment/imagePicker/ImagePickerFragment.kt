/*
 * A bottom sheet for choosing one image with the system photo picker and showing it cropped to
 * fill a zoomable view. When the user saves, the view is rendered to JPEG bytes and passed to the
 * parent personal-data fragment. On first creation onViewCreated launches the picker. A picked Uri
 * goes through applyPhoto, which enables saving, while an empty result closes the sheet. The
 * picked Uri is stored in the instance state, so a recreated sheet shows the same image again
 * without reopening the picker.
 */
package com.elnobex.control.userCabinetFragment.imagePicker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.elnobex.control.databinding.FragmentImagePickerBinding
import com.elnobex.control.userCabinetFragment.userData.UserPersonalDataFragment
import com.elnobex.control.utils.fullScreen
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.launch

/**
 * Bundle key under which pickedUri survives recreation.
 */
private const val KEY_PICKED_URI = "picked_uri"

class ImagePickerFragment : BottomSheetDialogFragment() {

    private val viewModel: ImagePickerViewModel by viewModels()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. A null Uri means nothing was picked, so the sheet is
     * dismissed.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(PickVisualMedia()) { uri ->
        lifecycleScope.launch {
            if (uri != null) {
                applyPhoto(uri)
            } else {
                dismiss()
            }
        }
    }

    /**
     * Made full-screen in onStart, when both the dialog and the view exist.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.fullScreen(requireContext(), requireView())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Valid only between onCreateView and onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: FragmentImagePickerBinding? = null
    private val binding get() = _binding!!
    private var pickedUri: Uri? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_PICKED_URI, pickedUri)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImagePickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saving stays off until applyPhoto has shown an image.
        binding.saveBtn.isEnabled = false

        binding.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        binding.saveBtn.setOnClickListener {
            savePhoto()
        }
        binding.back.setOnClickListener {
            dismiss()
        }
        // The field is checked first because it outlives a recreated view when the fragment
        // instance is kept. If there is no Uri and the state was restored, the picker is not
        // reopened.
        val restoredUri = pickedUri ?: savedInstanceState?.getParcelable<Uri>(KEY_PICKED_URI)
        if (restoredUri != null) {
            applyPhoto(restoredUri)
        } else if (savedInstanceState == null) {
            showGallery()
        }
    }

    internal fun applyPhoto(uri: Uri) {
        pickedUri = uri
        binding.saveBtn.isEnabled = true
        binding.imageView.setImage(ImageSource.uri(uri))
    }

    private fun savePhoto() {
        // The capture records what the view currently draws, so the saved image matches the user's
        // zoom and pan. The bytes reach a parent only if it is a UserPersonalDataFragment, and the
        // sheet closes either way.
        binding.imageView.let { view ->
            // Create a bitmap from the view
            val imageBytes = captureView(view)

            if (imageBytes != null) {
                val parent = parentFragment
                val type = "image/jpeg"
                if (parent is UserPersonalDataFragment) {
                    parent.applyNewPhoto(imageBytes, type)
                }
                dismiss()
            }
        }
    }

    private fun showGallery() {
        pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    /**
     * The bitmap has the view's current size, so a 1080×1080 view yields a 1080×1080 JPEG at
     * quality 100. The view must be laid out with a nonzero size. The bitmap is recycled once only
     * the bytes are needed.
     */
    fun captureView(view: View): ByteArray {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

        val byteArray = byteArrayOutputStream.toByteArray()

        bitmap.recycle()
        return byteArray
    }
}
