/*
 * Shows and edits the signed-in user's profile: it binds a screen state built from
 * AppUserStorage.user, sends taps on the name, password, email and phone rows to other navigation
 * destinations, and drives avatar changes and account deletion through UserPersonalDataViewModel.
 * Avatar bytes arrive either from the photo picker callback or through applyNewPhoto. Both paths
 * put the bytes and a MIME type on the view model before calling changeProfilePhoto. The binding
 * exists only between onCreateView and onDestroyView, so every listener that touches it must run
 * inside that window.
 */
package com.elnobex.control.userCabinetFragment.userData

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.elnobex.control.AppUserStorage
import com.elnobex.control.BaseDialogState
import com.elnobex.control.HTTPErrorEvent
import com.elnobex.control.R
import com.elnobex.control.databinding.BottomSheetAvatarChangeBinding
import com.elnobex.control.databinding.FragmentUserPersonalDataBinding
import com.elnobex.control.ui.fragments.auth.actions.AuthActionType
import com.elnobex.control.ui.fragments.auth.emailAndPassword.UserEmailAndPasswordScreenType
import com.elnobex.control.ui.fragments.auth.name.UserRenameDestinationType
import com.elnobex.control.userCabinetFragment.imagePicker.ImagePickerFragment
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.mimeType
import com.elnobex.control.utils.readBytesFromUriAsync
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.resizeImage
import com.elnobex.control.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class UserPersonalDataFragment: Fragment() {

    /**
     * Nullable backing field, so the view hierarchy can be released in onDestroyView while the
     * fragment instance stays alive on the back stack.
     */
    private var _binding: FragmentUserPersonalDataBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroyView clears it.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to this fragment, so uploadedImage and mimeType set on it survive view recreation but
     * not the fragment itself.
     */
    internal val viewModel: UserPersonalDataViewModel by viewModels()
    /**
     * Rebuilt on every onCreateView from the current AppUserStorage.user, so coming back from
     * another screen shows whatever values are stored at that moment.
     */
    lateinit var state: UserPersonalDataScreenState

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment reaches STARTED. The work runs in lifecycleScope because reading the bytes is a
     * suspend call.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        lifecycleScope.launch {
            // The picker delivers null when the user backs out without choosing, and then nothing
            // changes.
            if(uri!=null){
                // The preview is set straight from the URI before the bytes are read, so the new
                // picture appears before the upload starts.
                binding.profilePhoto.setImageURI(uri)
                val byteArray = uri.readBytesFromUriAsync(requireContext(), true)
                viewModel.uploadedImage = byteArray
                // The bytes and the MIME type both have to be on the view model before
                // changeProfilePhoto is called.
                viewModel.mimeType = uri.mimeType(requireContext())
                viewModel.changeProfilePhoto()
            }

        }
    }

    /**
     * The preview decodes the unresized bytes, but only the resized copy is uploaded. If photo is
     * null or resizeImage returns null, the preview is still attempted but no upload is requested.
     */
    fun applyNewPhoto(photo: ByteArray?, mimeType:String) {
        binding.profilePhoto.setImageBitmap(BitmapFactory.decodeStream(photo?.inputStream()))
        photo?.resizeImage()?.let {
            viewModel.uploadedImage = it
            viewModel.mimeType =mimeType
            viewModel.changeProfilePhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        state =  UserPersonalDataScreenState(
           user =  AppUserStorage.user
        )
        _binding = FragmentUserPersonalDataBinding.inflate(layoutInflater)
        binding.state = state
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, any access through binding throws, so no listener may outlive the
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        binding.userDataBackToUserCabinetBtn.setOnClickListener { view.findNavController().popBackStack() }
        binding.userDataFioLayout.setOnClickListener {
            // Navigating with an action the current destination does not own throws. This guard
            // drops a second tap that arrives after the first navigation has already left this
            // screen.
            if(view.findNavController().currentDestination?.id == R.id.userPersonalDataFragment){
                view.findNavController().navigate(
                    R.id.action_userPersonalDataFragment_to_userNameRequestFragment,
                    bundleOf("type" to UserRenameDestinationType.BACK_STACK.toString())
                )
            }
        }
        binding.userDataPasswordLayout.setOnClickListener {
            if(view.findNavController().currentDestination?.id == R.id.userPersonalDataFragment){
                view.findNavController().navigate(R.id.action_userPersonalDataFragment_to_userEmailAndPasswordSetupFragment, bundleOf("type" to UserEmailAndPasswordScreenType.CHANGE_PASSWORD.toString()))

            }
        }
        binding.userDataEmailLayout.setOnClickListener {
            // There are three cases. An email that is set but unconfirmed opens the confirmation
            // dialog. A missing email opens setup in SETUP_EMAIL mode. A confirmed email makes the
            // tap do nothing.
            if(AppUserStorage.user.email != null && !AppUserStorage.user.isEmailConfirmed){
                showEmailConfirmationDialog()
            }else if(AppUserStorage.user.email == null){
                if(view.findNavController().currentDestination?.id == R.id.userPersonalDataFragment){
                    view.findNavController().navigate(R.id.action_userPersonalDataFragment_to_userEmailAndPasswordSetupFragment, bundleOf("type" to UserEmailAndPasswordScreenType.SETUP_EMAIL.toString()))

                }
            }
        }
        binding.userDataPhoneLayout.setOnClickListener {
            // The phone row leads to phone setup when no phone is stored or it is not yet
            // confirmed; with a confirmed phone the tap has no effect.
            if((AppUserStorage.user.phone == null ||
                        !AppUserStorage.user.isPhoneConfirmed)){
                if(view.findNavController().currentDestination?.id == R.id.userPersonalDataFragment){
                    view.findNavController().navigate(R.id.action_userPersonalDataFragment_to_authActionsFragment, bundleOf("type" to AuthActionType.PHONE_SETUP.toString()))

                }
            }
        }
        viewModel.accountDeleteLiveData.observe(viewLifecycleOwner){
            // getContentIfNotHandled hands out each value only once, so a recreated view observing
            // the same LiveData does not post again. Only a true value posts.
            if(it.getContentIfNotHandled() == true){
                // Posts HTTPErrorEvent carrying Utils.authorizationError on the default EventBus,
                // so the outcome of a deletion is handled by that event's subscribers rather than
                // here.
                EventBus.getDefault().post(HTTPErrorEvent(Utils.authorizationError, true))
            }
        }
        binding.userDataDeleteAccount.setOnClickListener {
            showAccountDeleteDialog()
        }
        binding.photoLayout.setOnClickListener {
            // Without an avatar the gallery opens directly, unless a new image has already been uploaded
            when(state.raw.avatar.get()){
                "" ->{
                    // For example, if avatar is "" but an image was already picked in this
                    // fragment, uploadedImage is non-null, so the bottom sheet opens and the fresh
                    // image can still be deleted or replaced.
                    if(viewModel.uploadedImage != null){
                        showDialogWithActions()
                    }else{
                        showGallery()
                    }
                }
                else ->{
                    showDialogWithActions()
                }
            }
        }
    }

    private fun showGallery() {
        // The picker is shown as a child dialog fragment, tagged with its class name in the child
        // fragment manager.
        ImagePickerFragment().show(childFragmentManager, ImagePickerFragment::class.java.name)
    }

    fun showAccountDeleteDialog(){
        // Only the positive button acts. The negative callback is empty, so dismissing leaves the
        // account untouched.
        DialogBuilder.showUserRemovingDialog(requireContext(), layoutInflater, object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                viewModel.deleteAccount()
            }

            override fun negativeButtonClickListener(data: String?) {

            }

        })
    }

    fun showEmailConfirmationDialog(){
        // Reuses the generic dialog with its text input hidden. The positive button leads to email
        // setup so a different address can be entered while the current one awaits confirmation.
        DialogBuilder.showBaseDialog(requireContext(), layoutInflater, BaseDialogState().apply {
            title = R.string.Email_ожидает_подтверждения
            description = R.string.Подтвердите_Email_в_письме_которое_было_выслано_на_указанную_почту_Если_вы_хотите_указать_другой_адрес_нажмите_на_изменить
            descriptionVisibility = View.VISIBLE
            inputVisibility = View.GONE
            positiveButtonText = R.string.Изменить
            positiveButtonVisibility = View.VISIBLE
            negativeButtonVisibility = View.VISIBLE
            negativeButtonText = R.string.Закрыть
        } , object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // view is nullable here because the callback can run after the view is gone. The
                // safe calls then skip navigation, and the destination check matches the row
                // listeners.
                if(view?.findNavController()?.currentDestination?.id == R.id.userPersonalDataFragment){
                    view?.findNavController()?.navigate(R.id.action_userPersonalDataFragment_to_userEmailAndPasswordSetupFragment, bundleOf("type" to UserEmailAndPasswordScreenType.SETUP_EMAIL.toString()))

                }
            }

            override fun negativeButtonClickListener(data: String?) {

            }

        })
    }

    override fun onStop() {
        // Hides the soft keyboard while the activity's focused view can still be read, before the
        // fragment finishes stopping.
        Utils.hideKeyboardFrom(requireContext(), requireActivity().currentFocus)
        super.onStop()
    }

    /**
     * Builds a fresh bottom sheet on each call. It is inflated without a parent because
     * BottomSheetDialog supplies the container through setContentView.
     */
    private fun showDialogWithActions() {
        val bindingBottom: BottomSheetAvatarChangeBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.bottom_sheet_avatar_change, null, false)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(bindingBottom.root)
        dialog.show()
        bindingBottom.close.setOnClickListener {
            dialog.dismiss()
        }
        bindingBottom.delete.setOnClickListener {
            // Clearing avatarUrl updates the bound views at once, before the view model's delete
            // request runs.
            state.avatarUrl.set("")
            viewModel.deleteProfilePhoto()
            dialog.dismiss()
        }
        bindingBottom.edit.setOnClickListener {
            // The picker belongs to this fragment's child manager, not to the sheet, so dismissing
            // the sheet right after does not close it.
            showGallery()
            dialog.dismiss()
        }
    }
}
