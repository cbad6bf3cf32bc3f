/*
 * Creates an access request for a building, addressed to a contact by email or phone, or shows an
 * existing request so its access level can be changed, the request deleted or ownership handed
 * over. onCreate and onSaveInstanceState carry the building and request ids, and onCreateView
 * picks the mode from the "type" argument and feeds it into the screen state taken from
 * AppStorage. onViewCreated then wires the buttons, the access-level bottom sheet and the
 * view-model observer. The request being built lives in AppUserStorage.accessRequest: onItemClick
 * and the create button fill it, and onDestroy replaces it. Contact picking runs through two
 * launchers registered as field initializers, as the Activity Result API requires before the
 * fragment is created, then a content-resolver query, then a selection sheet when a contact holds
 * several values.
 */
package com.elnobex.control.userCabinetFragment.accessCreation

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elnobex.control.AppStorage
import com.elnobex.control.AppUserStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentAccessRequestCreationBinding
import com.elnobex.control.placeCreation.DeviceBrandAdapter
import com.elnobex.control.placeCreation.DeviceSpecificationType
import com.elnobex.control.placeCreation.SimpleClickListener
import com.elnobex.control.placeCreation.SimpleLineAdapter
import com.elnobex.control.rest.model.brands.DeviceModel
import com.elnobex.control.rest.model.enums.AccessType
import com.elnobex.control.rest.model.request.AccessRequestCreation
import com.elnobex.control.userCabinetFragment.model.UIUserAccess
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.removeAllNonAlphanumericCharacters
import com.elnobex.control.utils.toPhone
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Implements SimpleClickListener so that the adapter of the access-level sheet reports each pick
 * to onItemClick.
 */
class AccessRequestCreationFragment : Fragment(), SimpleClickListener {

    // <editor-fold desc="Объявление переменных">
    private var _binding: FragmentAccessRequestCreationBinding? = null
    /**
     * Screen state comes from AppStorage, processState in onCreateView sets it up, the binding
     * reads it, and the handlers below change its observable fields.
     */
    private var state = AppStorage.accessCreationScreenState
    private val accessRequest = AccessRequestCreation()
    /**
     * Both ids start at -259L, and onCreate and onSaveInstanceState compare against that value to
     * tell whether an id has been set yet.
     */
    private var buildingId = -259L
    private var requestId = -259L
    /**
     * Only filled in info mode from AppUserStorage.userAccessDictionary; in create mode it stays
     * null, so the access-level layout always opens the sheet.
     */
    private var userAccessRequest: UIUserAccess? = null
    private val accessCreationViewModel: AccessCreationViewModel by viewModels()
    private lateinit var accessTypeLayout: LinearLayout
    private lateinit var dialog: BottomSheetDialog
    private lateinit var simpleLineAdapter: SimpleLineAdapter
    private var isRequestReady = false

    /**
     * Режим открытяи экрана - `create` - для создания новой заявки, `info` -
     * для просмотра `UIAccess` с возможностью редактировать поля или удалить
     * заявку.
     */
    private var type: String = "info"
    /**
     * Mode strings compared with the "type" argument; EDIT is also passed to the places-selection
     * dialog when an existing request is changed.
     */
    private val INFO = "info"
    private val CREATE = "create"
    private val EDIT = "edit"

    // </editor-fold>


    // <editor-fold desc="Дочерние методы">
    val binding: FragmentAccessRequestCreationBinding
        get() = _binding!!

    /**
     * After this the binding getter throws because of its !!, so no view work may run past
     * onDestroyView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With saved state the ids are still read from the arguments; a missing key yields 0 from
        // Bundle.getLong, and missing arguments give -259L.
        if (savedInstanceState != null) {
            buildingId = this.arguments?.getLong("buildingId") ?: -259L
            requestId = this.arguments?.getLong("accessRequestId") ?: -259L
        }
        // On a first creation the ids are still -259L here, so they are read from the arguments.
        if (buildingId == -259L) buildingId = this.arguments?.getLong("buildingId") ?: -259L
        if (requestId == -259L) requestId = this.arguments?.getLong("accessRequestId") ?: -259L
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only ids that have been set are written out, so an unset one is simply absent from
        // outState.
        if (buildingId != -259L) outState.putLong("buildingId", buildingId)
        if (requestId != -259L) outState.putLong("accessRequestId", requestId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the building is not in uiObjectsDictionary, processState is not called, and state
        // keeps whatever it held before.
        val building = AppStorage.uiObjectsDictionary[buildingId]
        // Defaults to "create" when the argument is missing, overwriting the field's initial
        // "info" before any handler reads it.
        type = this.arguments?.getString("type") ?: "create"
        if (building != null) {
            if (type == INFO) {
                // The lookup may return null for an unknown requestId, and processState then
                // receives null.
                userAccessRequest = AppUserStorage.userAccessDictionary[requestId]
                state.processState(type = INFO, userAccess = userAccessRequest, currentAccessType = building.access)
            } else {
                // The pending request lives in AppUserStorage, not in this fragment; onDestroy
                // replaces it with an empty one.
                AppUserStorage.accessRequest.buildingId = buildingId
                state.processState(type = CREATE, userAccess = null, currentAccessType = building.access)
            }
        }
        // Inflated with the fragment's own layoutInflater and no parent, not with the inflater
        // passed in.
        _binding = FragmentAccessRequestCreationBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.registerUserXScreen()

        // <editor-fold desc="Пользовательский код">

        binding.backToUserListFromRequestCreation.setOnClickListener {
            view.findNavController().popBackStack()
        }

        accessTypeLayout = view.findViewById(R.id.access_select_access_level_layout)
        // The sheet is built once per view and reused each time the access-level layout is tapped.
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_chose_dialog, null)
        dialog = BottomSheetDialog(bottomSheetView.context)
        dialog.setContentView(bottomSheetView)

        bottomSheetView.findViewById<ImageView>(R.id.bottom_sheet_close_button).setOnClickListener {
            dialog.dismiss()
        }
        // Two choices, full access and guest; a tap is delivered to onItemClick with the chosen
        // label.
        simpleLineAdapter = SimpleLineAdapter(
            values = arrayListOf(
                requireContext().getString(R.string.Полный_доступ_к_объекту),
                requireContext().getString(R.string.Гость),
            ),
            itemClickListener = this,
            layout = R.layout.item_simple_string
        )

        bottomSheetView.findViewById<RecyclerView>(R.id.device_creation_bottom_sheet_rv).run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = simpleLineAdapter
        }
        accessTypeLayout.setOnClickListener {
            // An owner request keeps its level: the tap is ignored and the sheet does not open.
            if (userAccessRequest != null && userAccessRequest!!.access == AccessType.owner) return@setOnClickListener
            showBottomSheet()
        }

        binding.accessForPlaceLayout.setOnClickListener {

            // The validity check only recolours the field and toggles the button; the places
            // dialog opens either way.
            if (isDataValid()) {
                state.accessButtonEnable.set(true)
                state.emailTextColor.set(R.color.black)
            } else {
                state.accessButtonEnable.set(false)
                state.emailTextColor.set(R.color.red)
            }

            // Create mode passes -1L as the request id, and every other mode passes the real
            // requestId with EDIT.
            if (type == CREATE) {
                AccessRequestPlacesSelectFragment.newInstance(
                    buildingId = buildingId,
                    type = CREATE, accessRequestId = -1L
                )
                    .show(childFragmentManager, "tupo")
            } else {
                AccessRequestPlacesSelectFragment.newInstance(
                    buildingId = buildingId,
                    type = EDIT, accessRequestId = requestId
                )
                    .show(childFragmentManager, "tupo")
            }
        }

        // Any non-null content from the view model's result closes the screen, whatever request
        // produced it.
        accessCreationViewModel.accessRequestCreationLiveData.observe(viewLifecycleOwner) { requestAny ->
            val contentIfNotHandled = requestAny.getContentIfNotHandled()
            if (contentIfNotHandled != null) {
                view.findNavController().popBackStack()
            }
        }

        binding.accessEmailTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the enabling branch is handled here; clearing the field leaves the button and
            // colour as they were.
            override fun afterTextChanged(s: Editable?) {
                if (isDataValid()) {
                    state.accessButtonEnable.set(true)
                    state.emailTextColor.set(R.color.black)
                }
            }

        })

        binding.createAccessRequestBtn.setOnClickListener {
            // The action comes from state.buttonAction: OWNER opens the transfer dialog, CREATE
            // sends the shared request, REMOVE deletes by requestId, and any other value does
            // nothing.
            when(state.buttonAction) {
                AccessCreationBtnType.OWNER -> {
                    showOwnerRemovingDialog(view.context)
                }
                AccessCreationBtnType.CREATE -> {
                    val title = binding.accessEmailTitle.text.toString()
                    val request = AppUserStorage.accessRequest
                    // Exactly one of phone or email is set, and the text is stored as typed; the
                    // stripped form is used only for matching.
                    if (isPhoneCorrect()) request.phone = title else request.email = title
                    // The building id is written again, since onDestroy may have replaced the
                    // shared request since onCreateView set it.
                    request.buildingId = buildingId
                    accessCreationViewModel.createAccessRequest(request)
                }
                AccessCreationBtnType.REMOVE -> {
                    accessCreationViewModel.deleteAccessRequest(requestId)
                }
                else -> {}
            }
        }

        binding.phoneBookBtn.setOnClickListener {
            openPhoneBook()
        }

        // </editor-fold>
    }

    /**
     * Strips the text with removeAllNonAlphanumericCharacters and requires a full Patterns.PHONE
     * match; callers treat any other text as an email.
     */
    fun isPhoneCorrect(): Boolean {
        val data = binding.accessEmailTitle.text.toString().removeAllNonAlphanumericCharacters()
        return if (Patterns.PHONE.matcher(data).matches()) true else false
    }

    /**
     * Only checks for non-empty text, so a single space counts as valid.
     */
    fun isDataValid(): Boolean = (binding.accessEmailTitle.text.toString().length != 0)

    private fun showBottomSheet()  = dialog.show()

    /**
     * The type parameter is ignored, and the label alone decides the level: the guest literal
     * chooses guest, any other text chooses master.
     */
    override fun onItemClick(data: String, type: DeviceSpecificationType) {
        state.accessTypeText.set(data)
        if (data == "Гость") {
            AppUserStorage.accessRequest.access = AccessType.guest
            state.placesAccessLayoutVisibility.set(View.VISIBLE)
            // Guest disables the button and shows the places layout; in info mode it opens the
            // places dialog at once for this request.
            state.accessButtonEnable.set(false)
            if (this.type == INFO) {
                AccessRequestPlacesSelectFragment.newInstance(
                    buildingId = buildingId,
                    type = EDIT, accessRequestId = requestId
                ).show(childFragmentManager, "tupo")
            }
        } else {
            AppUserStorage.accessRequest.access = AccessType.master
            state.accessButtonEnable.set(true)
            state.placesAccessLayoutVisibility.set(View.GONE)
            if (this.type == INFO) {
                // The cached request is changed in place with its places cleared and sent straight
                // away; if it is null, editAccessRequest receives null.
                userAccessRequest?.access = AccessType.master
                userAccessRequest?.places = null
                accessCreationViewModel.editAccessRequest(requestId, userAccessRequest?.getRESTData())
            }
        }
        // Dismissed after both branches, so the sheet closes on every pick.
        dialog.dismiss()
    }

    /**
     * Builds the owner-transfer dialog; visibilities are read from dialogState, while the title
     * and button texts are set directly from resources.
     */
    private fun showOwnerRemovingDialog(context: Context) {
        var dialogState = BaseDialogState()
        dialogState.apply {
            title = R.string.Передать_доступ
            description = R.string.Укажите_Email_или_номер_телефона_нового_владельца_объекта
            descriptionVisibility = View.VISIBLE
            inputVisibility = View.VISIBLE
            positiveButtonText = R.string.Ок
            positiveButtonVisibility = View.VISIBLE
            negativeButtonVisibility = View.VISIBLE
        }
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_base_layout, null)
        val title = dialogView.findViewById<TextView>(R.id.dialog_base_title)
        title.text = requireContext().getString(R.string.Передать_доступ)
        val description = dialogView.findViewById<TextView>(R.id.dialog_base_description)
        // The !! reads are safe here only because apply assigned these visibility fields just
        // above.
        description.visibility = dialogState.descriptionVisibility!!
        description.text = requireContext().getString(R.string.Укажите_Email_или_номер_телефона_нового_владельца_объекта)
        val positive = dialogView.findViewById<TextView>(R.id.dialog_base_positive_button)
        positive.text = requireContext().getString(R.string.Ок)
        positive.visibility = dialogState.positiveButtonVisibility!!

        val negative = dialogView.findViewById<TextView>(R.id.dialog_base_negative_button)
        negative.text = requireContext().getString(R.string.Закрыть)
        negative.visibility = dialogState.negativeButtonVisibility!!

        val input =
            dialogView.findViewById<TextInputEditText>(R.id.dialog_base_input)
        input.visibility = dialogState.inputVisibility!!

        val inputLayout = dialogView.findViewById<TextInputLayout>(R.id.dialog_base_input_layout)
        inputLayout.hint = getString(R.string.Email_или_номер_телефона)

        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()

        // On each edit the positive button is enabled only for text that isEmailCorrect accepts.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                positive.isEnabled = isEmailCorrect(input.text.toString())
            }

        })

        positive.setOnClickListener {
            // Empty input is ignored and the dialog stays open.
            if (input.text.toString().length == 0) return@setOnClickListener
            // A new request object is used, so a transfer leaves the pending
            // AppUserStorage.accessRequest untouched.
            val newOwnerRequest = AccessRequestCreation()
            val title = input.text.toString()
            // Same phone-or-email split as the create button: the stripped text must fully match
            // Patterns.PHONE, otherwise the raw text becomes the email.
            if (Patterns.PHONE.matcher(title.removeAllNonAlphanumericCharacters()).matches()) newOwnerRequest.phone = title else newOwnerRequest.email = title
            newOwnerRequest.access = AccessType.owner
            newOwnerRequest.buildingId = buildingId
            accessCreationViewModel.createAccessRequest(newOwnerRequest)
            alertDialog.dismiss()
        }
        negative.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    // Проверка правильности email
    internal fun isEmailCorrect(data: String): Boolean {
        // Empty text is rejected before the regex, and a non-empty value must fully match
        // Patterns.EMAIL_ADDRESS.
        return if (data.isEmpty()) false else Patterns.EMAIL_ADDRESS.matcher(data).matches()
    }

// <editor-fold desc="телефонная книга">
//Create an ActivityResultLauncher
    val getContact: ActivityResultLauncher<Int> = registerForActivityResult(
        ContactNumberContact()
    ) { uri: Uri? ->
        uri?.let {
            // A cancelled pick yields a null uri that let skips, and a null from the query skips
            // filling as well.
            val data = getUserDataFromContact(uri)
            if (data != null) {
                fillContactData(data)
            }
        }
    }

//<editor-fold desc="Запрос контактной книги">
    private var requestContactsPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Разрешение предоставлено.
                getContact.launch(1)
            }
        }
//</editor-fold>


    private fun openPhoneBook() {
        // With READ_CONTACTS granted the picker launches directly; otherwise the permission is
        // requested, the callback launches it only on grant, and a denial does nothing.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED -> {
                getContact.launch(1)
                Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            }
            else -> {
                // Результат запроса разрешения (предоставлено или нет)
                // обрабатывается как обратный вызов ActivityResultCallback.
                requestContactsPermissionLauncher.launch(
                    Manifest.permission.READ_CONTACTS
                )
            }
        }
    }



    /**
     * Runs when the fragment is destroyed, not just its view, so the pending request survives view
     * recreation while the fragment stays on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The shared request is reset when the screen is destroyed, so picked access and building
        // are dropped.
        AppUserStorage.accessRequest = AccessRequestCreation()
    }

    // Подставляет единственное значение контакта или предлагает выбрать одно из нескольких
    private fun fillContactData(uiContact: UIUserContact) {
        // Exactly one value fills the field directly; any other count, none included, opens the
        // selection sheet.
        if (uiContact.fieldCount == 1) {
            setContactContent(uiContact.singleResult)
        } else {
            showContactSelectionsDialog(uiContact)
        }
    }

    /**
     * setText also fires the field's TextWatcher; the check that follows handles the empty case,
     * which the watcher skips.
     */
    private fun setContactContent(title: String?) {
        binding.accessEmailTitle.setText(title)
        if (isDataValid()) {
            state.accessButtonEnable.set(true)
            state.emailTextColor.set(R.color.black)
        } else {
            state.accessButtonEnable.set(false)
            state.emailTextColor.set(R.color.red)
        }
    }

    /**
     * Reads the first row of the picked uri, takes the contact id and phone from it, then queries
     * the email table for that id; a missing CONTACT_ID column returns null, while other failures
     * are logged and leave that part empty.
     */
    private fun getUserDataFromContact(uri: Uri): UIUserContact? {
        var phoneNumber: String? = null
        val listOfMailsAddresses = ArrayList<String>()
        val cursor = requireActivity().contentResolver.query(uri, null, null, null, null)
        // A null or empty cursor still yields a contact with a null phone and an empty email list.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val id: String?
                try {
                    id =
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return null
                }

                try {
                    val columnIndex: Int =
                        cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val phone = cursor.getString(columnIndex)
                    // The phone goes through removeAllNonAlphanumericCharacters and then toPhone;
                    // a null number leaves phoneNumber null.
                    if (phone != null) phoneNumber = phone.removeAllNonAlphanumericCharacters().toPhone()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    val mails = requireActivity().contentResolver.query(
                        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    // Each email row is read on its own, so one failing row is logged and skipped
                    // while the loop goes on.
                    mails?.let { mailCursor ->
                        while (mailCursor.moveToNext()) {
                            try {
                                val email =
                                    mailCursor.getString(mailCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.DATA1))
                                if (email != null) listOfMailsAddresses.add(email)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The email cursor is closed only after every row has been read.
                        mailCursor.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            cursor.close()
        }
        return UIUserContact(phoneNumber, listOfMailsAddresses)
    }

    /**
     * Builds a new local sheet, separate from the access-level one, listing the contact's values
     * through DeviceBrandAdapter.
     */
    private fun showContactSelectionsDialog(uiContact: UIUserContact) {
        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_chose_dialog, null)
        val dialog = BottomSheetDialog(bottomSheetView.context)
        dialog.setContentView(bottomSheetView)

        bottomSheetView.findViewById<ImageView>(R.id.bottom_sheet_close_button)
            .setOnClickListener {
                dialog.dismiss()
            }

        val contactAdapter = DeviceBrandAdapter(
            items = uiContact.contactDataList,
            listener = object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dialog.dismiss()
                    // Only a DeviceModel tag fills the field, with its title; any other tag just
                    // closes the sheet.
                    val tag = view?.tag
                    if (tag is DeviceModel) setContactContent(tag.title)
                }
            },
            layout = R.layout.item_simple_string
        )

        bottomSheetView.findViewById<RecyclerView>(R.id.device_creation_bottom_sheet_rv)
            .run {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                adapter = contactAdapter
            }
        // Each call inflates and shows a new sheet, since none is kept in a field.
        dialog.show()
    }
}
