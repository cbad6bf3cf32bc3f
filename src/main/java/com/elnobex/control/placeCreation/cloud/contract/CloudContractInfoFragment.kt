/*
 * Shows one contract's summary as a list and offers one action button whose meaning depends on
 * whether the contract is approved. onCreate reads the contract id and a URL from the arguments.
 * onViewCreated first fills the list from the summary cached in DeviceCreationStorage.
 * Pull-to-refresh asks CloudContractInfoViewModel to reload, and its LiveData replaces the list
 * and relabels the button.
 */
package com.elnobex.control.placeCreation.cloud.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentCloudContractInfoBinding
import com.elnobex.control.model.subscription.contract.UIContractSummaryData
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.cloud.CloudContractAdapter
import com.elnobex.control.rest.model.subscription.Contract
import com.elnobex.control.utils.Utils
import com.elnobex.control.utils.registerUserXScreen

class CloudContractInfoFragment : Fragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the fragment holds no views after they are destroyed.
     */
    private var _binding: FragmentCloudContractInfoBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; anywhere else the !! throws.
     */
    private val binding get() = _binding!!

    private val viewModel: CloudContractInfoViewModel by viewModels()

    /**
     * The list the adapter shows. It is filled from the cached summary before the adapter is
     * built, so the first display needs no network call.
     */
    private val items = ArrayList<Any>()

    private lateinit var contractAdapter: CloudContractAdapter

    /**
     * The latest known summary: taken from storage at first, then replaced by each successful
     * reload. The action button reads it at click time.
     */
    private var contract: UIContractSummaryData? = null

    private var contractId: Long? = null

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist, contractId becomes non-null; getLong yields 0 if the key is
        // absent.
        arguments?.let {
            contractId = it.getLong("contractId")
            url = it.getString("url")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCloudContractInfoBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen(this)

        binding.fragmentContractInfoClose.setOnClickListener {
            view.findNavController().popBackStack()
        }

        contractId?.let {
            // Cached summary for this id. If storage has none, the list starts empty and the
            // button keeps its layout text.
            contract = DeviceCreationStorage.getContractList(it)
            contract?.let { contractSummary ->
                items.addAll(contractSummary.items)
                processButtonState(contractSummary.contract)
            }
        }

        contractId?.let {
            contractAdapter = CloudContractAdapter(items)
        }

        binding.fragmentContractInfoRecyclerView.apply {
            adapter = contractAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        binding.fragmentContractInfoRefreshLayout.setOnRefreshListener {
            // A missing id is sent as -1, so a request still runs and its outcome decides what
            // happens next.
            viewModel.getContractById(contractId ?: -1)
        }

        // On success, the spinner stops and the stored summary is replaced, so later clicks see
        // the fresh approval state. The adapter contents are swapped and the button is relabelled.
        // The update is skipped when getContentIfNotHandled returns null.
        viewModel.contractLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { contract ->
                binding.fragmentContractInfoRefreshLayout.isRefreshing = false
                this.contract = contract
                contractAdapter.updateAll(contract.items)
                processButtonState(contract.contract)
            }
        }

        // Failure only stops the spinner; the list and button keep their previous state.
        viewModel.contractFailedLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                binding.fragmentContractInfoRefreshLayout.isRefreshing = false
            }
        }

        // If approved, the result "mts_confirm" is sent with "tupo" = true and the screen closes.
        // Otherwise the passed URL opens in a browser, if one was given. A click before any
        // summary is known does nothing.
        binding.fragmentContractInfoActionButton.setOnClickListener {
            val contract = this.contract?.contract ?: return@setOnClickListener
            if (contract.approved) {
                setFragmentResult("mts_confirm", bundleOf("tupo" to true))
                view.findNavController().popBackStack()
            }
            else {
                url?.let {
                    Utils.openURLInWeb(requireContext(), url!!)
                }
            }
        }
    }

    /**
     * The label depends only on approved, and it matches the two click branches: Продолжить for
     * approved, Перейти_в_личный_кабинет otherwise.
     */
    private fun processButtonState(contract: Contract) {
        binding.fragmentContractInfoActionButton.text =
            if (contract.approved)
                requireContext().getString(R.string.Продолжить)
            else
                requireContext().getString(R.string.Перейти_в_личный_кабинет)
    }
}
