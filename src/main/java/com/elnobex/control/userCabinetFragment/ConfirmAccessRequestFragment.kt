/*
 * Shows a confirmation that access to a place was granted, with the place title set in a semibold
 * span. A close button pops the back stack, and a second button opens the place dashboard. The
 * building id and title are read from the fragment arguments in onCreate and passed on unchanged
 * to the dashboard.
 */
package com.elnobex.control.userCabinetFragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.elnobex.control.CustomTypefaceSpan
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentConfirmAccessRequestBinding
import com.elnobex.control.utils.registerUserXScreen

class ConfirmAccessRequestFragment : Fragment() {

  private var _binding: FragmentConfirmAccessRequestBinding? = null
  /**
   * Throws if used before onCreateView or after onDestroyView.
   */
  private val binding get() = _binding!!

  /**
   * This value and the empty title are kept when the fragment has no arguments.
   */
  var buildingId : Long = -259
  var title : String = ""

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let { bundle ->
      buildingId = bundle.getLong("buildingId")
      title = bundle.getString("title") ?: ""
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState : Bundle?
  ): View {
    // The binding exists only between onCreateView and onDestroyView, where it is cleared.
    _binding =
      FragmentConfirmAccessRequestBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState : Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    registerUserXScreen(this)
    binding.closeAccessGranted.setOnClickListener {
      view.findNavController().popBackStack(
      )
    }

    val helloText =
      requireContext().getString(R.string.Теперь_вам_доступен_объект_nНажмите_на_кнопку_ниже_чтобы_перейти_к_управлению_объектом, title)
    val typeface =
      ResourcesCompat.getFont(view.context, R.font.suisse_intl_semibold)

    val spannableHelloText = SpannableString(helloText)
    // Offsets of the inserted title within the formatted text
    val nameStartPosition =
      27
    val nameEndPosition = nameStartPosition + title.length + 1

    spannableHelloText.setSpan(
      CustomTypefaceSpan("", typeface ?: Typeface.DEFAULT),
      nameStartPosition,
      nameEndPosition,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.accessGrantedHelloText.text = spannableHelloText

    binding.goToDashboardAfterGranted.setOnClickListener { v ->
      view.findNavController()?.apply {
        // Navigates only while this fragment is still the current destination, so a repeated tap
        // after navigation has begun does not run the action from the dashboard.
        if (currentDestination?.id == (R.id.confirmAccessRequestFragment)) {
          val bundle =
            bundleOf("title" to title)
          bundle.putLong("buildingId", buildingId)
          view.findNavController()
            .navigate(
              R.id.action_confirmAccessRequestFragment_to_placeDashboardFragment,
              bundle
            )
        }
      }
    }
  }
}
