/*
 * Drives the screen for building a multi-split contract: it shows the internal blocks kept in
 * DeviceCreationStorage as a list and sends the user to a QR/warranty scan for the external block
 * or for one internal block without a warranty number. The scan screen returns its data through
 * the "scan_confirm" fragment result. The warranty number is wrapped in a command and passed
 * through ConflictResolver, then checked by the view model. The view model reports back through
 * one-shot LiveData events, which update the list, pop the screen or show a retry dialog. Storage
 * is a shared singleton, so its contract and block list are read fresh at each step.
 */
package com.elnobex.control.placeCreation.cloud.multiSplit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.BaseDialogState
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentMultisplitCreationBinding
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.cloud.IPlaceCreationTypeListener
import com.elnobex.control.placeCreation.cloud.PlaceCreationTypeAdapter
import com.elnobex.control.rest.model.enums.ConditionerBlockType
import com.elnobex.control.rest.model.enums.DeviceTypeEnum
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.CommandBuilder
import com.elnobex.control.utils.ConflictResolver
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.registerUserXScreen
import com.elnobex.control.utils.metrica.enums.YMScanType

class MultisplitCreationFragment : Fragment(), IPlaceCreationTypeListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FragmentMultisplitCreationBinding? = null
    private val binding get() = _binding!!
    private lateinit var conditionersAdapter: PlaceCreationTypeAdapter

    val viewModel: MultiSplitCreationViewModel by viewModels()

    /**
     * Held by the fragment rather than the view, so the same state object is bound again when the
     * view is recreated.
     */
    private val state = MultiSplitCreationFragmentScreenState()

    /**
     * Row index of the internal block picked for scanning; it is -1 until a row is tapped and
     * keeps its last value until another row without a warranty is tapped.
     */
    var position = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // True only when a contract is in storage and its external warranty is null; with no
        // contract the elvis operator gives false.
        val externalBlockIsEmpty = DeviceCreationStorage.multiSplitContractCreation?.let {
            (it.externalWarranty == null)
        } ?: false

        state.processState(externalBlockIsEmpty)

        // Inflated with the fragment's own layoutInflater and without the container, so the passed
        // inflater is not used.
        _binding = FragmentMultisplitCreationBinding.inflate(layoutInflater)

        binding.state = state


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this@MultisplitCreationFragment)

        binding.ftCloudMultisplitClose.setOnClickListener {
            // Returns to the contracts list and keeps that destination on the stack, since
            // inclusive is false.
            view.findNavController().popBackStack(R.id.cloudContractsFragment, false)
        }

        // The adapter reads the shared storage list directly, and row taps come back to this
        // fragment through conditionerSelectListener.
        conditionersAdapter = PlaceCreationTypeAdapter(
            DeviceCreationStorage.internalBlockList,
            this@MultisplitCreationFragment
        )

        binding.multiSplitCreationRv.apply {
            adapter = conditionersAdapter
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        binding.placeholder.multiSplitCreationActionBtn.setOnClickListener {
            navigateToQrScan(ConditionerBlockType.EXTERNAL)
        }

        // After a successful scan, loading is stopped, the state is processed with false, and
        // every row is refreshed from the returned content.
        viewModel.successMultiSPLITScan.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                state.isLoading(false)
                state.processState(false)
                conditionersAdapter.updateAll(it)
            }
        }

        viewModel.successAllWarrantiesScan.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                Log.d("KOLYA", "all w scan")
            }
        }

        // A true result closes this screen; false shows a dialog that can retry the creation with
        // the contract in storage.
        viewModel.successMultiSplitContractCreation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                state.isLoading(false)
                if (it) {
                    view.findNavController().popBackStack()
                } else {
                    showContractCreationErrorDialog()
                }
            }
        }

        // Runs the action sent by the view model; LiveData delivers it on the main thread while
        // the view is alive.
        viewModel.conflictResolveLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                it.invoke()
            }
        }

        // Получаем результат из QRScan and Warranty Scan
        setFragmentResultListener("scan_confirm") { requestKey, bundle ->
            state.isLoading(true)
            val result = bundle.getString("scan_data_warranty")
            val inputTypeString = bundle.getString("scan_data_warranty_input_type")
            // A missing input type falls back to QR; a name that is not a YMScanType constant
            // makes valueOf throw.
            val inputType = inputTypeString?.let { YMScanType.valueOf(it) } ?: YMScanType.QR
            val warrantyCheckRequest = CommandBuilder.buildWarrantyCheckCommand(
                result.toString()
            )

            val conflictResolver = ConflictResolver.makeRequest(
                warrantyCheckRequest,
                requireContext(),
                this@MultisplitCreationFragment
            )

            conflictResolver.invoke({
                val multiSplitContractForCreation = DeviceCreationStorage.multiSplitContractCreation
                // Read when the lambda runs, not when the listener was set: a contract that still
                // lacks an external warranty marks this scan as the external block, and otherwise
                // position selects the internal row.
                val isBlockForCreation = multiSplitContractForCreation != null &&
                        multiSplitContractForCreation.externalWarranty == null
                viewModel.checkWarrantyNumber(
                    inputType,
                    warrantyCheckRequest,
                    isBlockForCreation,
                    position,
                    conflictResolver
                )
            }, null)
        }
    }

    override fun conditionerSelectListener(
        position: Int,
        conditioner: UISubscriptionConditionerItem
    ) {
        // Rows that already have a warranty number ignore taps, and position is left unchanged.
        if (conditioner.warrantyNumber == null) {
            this.position = position
            navigateToQrScan(ConditionerBlockType.INTERNAL)
        }
    }

    override fun conditionerTypeSelectListener(type: DeviceTypeEnum) {
        //nothing
    }

    fun navigateToQrScan(blockType: ConditionerBlockType?) {
        // Navigating only from this destination stops a second quick tap from firing the action
        // from the scan screen, where the action id would not resolve.
        view?.findNavController()?.currentDestination?.let {
            if (it.id == R.id.multisplitCreationFragment) {
                // A null blockType leaves the "blockType" key out of the arguments.
                val bundle = bundleOf("type" to "WARRANTY")
                blockType?.let {
                    bundle.putString("blockType", it.toString())
                }
                view?.findNavController()?.navigate(
                    R.id.action_multisplitCreationFragment_to_qrCodeScanFragment, bundle
                )
            }
        }
    }

    fun showContractCreationErrorDialog() {
        val listener = object : BaseDialogListener {
            override fun positiveButtonClickListener(data: String?) {
                // Retrying needs the contract still in storage; if it is null, no request is sent.
                DeviceCreationStorage.multiSplitContractCreation?.let {
                    viewModel.createMultiSplitContract(it)
                }
            }

            override fun negativeButtonClickListener(data: String?) {
                // Closing the dialog pops only this screen, unlike the close button, which pops
                // back to the contracts list.
                view?.findNavController()?.popBackStack()
            }
        }

        val baseDialogState =
            BaseDialogState().apply {
                title = "Ошибка"
                description =
                    "При создании договора произошла ошибка, обратитесь в техническую " +
                            "поддержку или повторите"
                descriptionVisibility = View.VISIBLE
                inputVisibility = View.GONE
                positiveButtonText = "Повторить"
                positiveButtonVisibility = View.VISIBLE
                negativeButtonVisibility = View.VISIBLE
                negativeButtonText = "Закрыть"
            }

        DialogBuilder.showBaseDialog(
            context = requireContext(),
            layoutInflater = layoutInflater,
            state = baseDialogState,
            listener = listener
        )
    }
}
