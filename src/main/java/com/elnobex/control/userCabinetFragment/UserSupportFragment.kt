/*
 * Shows a support screen with back, call and email actions. The call button starts an ACTION_CALL
 * intent directly when CALL_PHONE is granted; otherwise it asks for the permission, and
 * onRequestPermissionsResult places the same call after a grant. The email body is assembled once
 * in onViewCreated from Build fields, AppUserStorage and AppStorage, and the send button's
 * listener captures it to open a chooser for an ACTION_SEND intent. The view binding is held only
 * between onCreateView and onDestroyView.
 */
package com.elnobex.control.userCabinetFragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentUserSupportBinding
import com.elnobex.control.utils.registerUserXScreen

class UserSupportFragment : Fragment() {

    private var _binding: FragmentUserSupportBinding? = null
    /**
     * This throws a NullPointerException when read before onCreateView or after onDestroyView, for
     * example from a callback that fires once the view is gone.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentUserSupportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        binding.supportBackBtn.setOnClickListener {
            view.findNavController().popBackStack()
        }

        binding.supportCallBtn.setOnClickListener {

            val callIntent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:+75550001234")
            }

            val phoneCallPermission = ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            )

            // The call is placed from onRequestPermissionsResult once the permission is granted
            if (phoneCallPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    259
                )
            } else startActivity(callIntent)

        }

        val mobileName = Build.MODEL
        val mobileOSVersion = Build.VERSION.RELEASE
        val mobileUDID = AppUserStorage.unicDeviceID
        val userName = AppUserStorage.user.fio
        // The phone number is included only when it is confirmed, and otherwise the contact phone
        // field is left empty.
        val userPhone = if (AppUserStorage.user.isPhoneConfirmed) {
            AppUserStorage.user.phone
        } else ""
        // The serial number is filled only when there is exactly one place, so first() cannot
        // throw; with zero places or two or more places the field stays empty.
        val controllerSerialNumber =
            if (AppStorage.places.size == 1) AppStorage.places.first().serialNumber else ""

        // The text is fixed when the view is created, so changes to the user or places made later
        // appear only after the view is recreated. The labels come from string resources, and
        // blank lines are left under the request heading for the user to type into.
        val mailText = getString(R.string.Имя) + ": $userName\n" +
                getString(R.string.Контактный_телефон) + ": $userPhone\n\n\n" +
                getString(R.string.Серийный_номер_контроллера) + ":\n $controllerSerialNumber\n\n" +
                getString(R.string.Ваше_обращение) + ":\n\n\n" +
                getString(R.string.Версия_приложения) + ": 3.18.2\n" +
                getString(R.string.Модель_устройства) + ": $mobileName\n" +
                getString(R.string.Версия) + ": $mobileOSVersion\n" + mobileUDID + "\n\n____________________\n" +
                getString(R.string.Я_ознакомлен_и_согласен_с_условиями_обработки_моих_персональных_данных_размещенными_на_сайте_daichiru) + "\n" +
                getString(R.string.Я_ознакомлен_и_принимаю_все_риски_связанные_с_возможной_передачей_персональных_данных_при_отправке_сообщений_на_указанный_адрес_электронной_почты)


        binding.supportSendEmailBtn.setOnClickListener {

            val supportEmail = Intent(
                Intent.ACTION_SEND
            ).apply {
                // The "message/rfc822" MIME type limits the chooser to apps that declare support
                // for email messages.
                type = "message/rfc822"
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf("feedback@support.example")
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    requireContext().getString(R.string.Ваше_обращение)
                )
                putExtra(
                    Intent.EXTRA_TEXT,
                    mailText
                )
            }
            // An ActivityNotFoundException is caught when no app can handle the intent, and a
            // short toast is shown instead of the app crashing.
            try {
                startActivity(
                    Intent.createChooser(
                        supportEmail,
                        requireContext().getString(R.string.Отправить_заявку)
                    )
                )

            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.Отправка_Email_не_поддерживается),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the permission request is interrupted, so it is checked
        // before indexing. Only the first result is read, because the fragment asks for a single
        // permission.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // This repeats the intent built in the click handler, so a change to the number must
            // be made in both places.
            val callIntent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:+75550001234")
            }
            startActivity(callIntent)
        }
    }

}
