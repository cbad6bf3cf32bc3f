/*
 * Shows the WiFi networks a device can see during place creation and lets the user pick one.
 * Arguments read in onCreate choose the source: a server fetch or a BLE fetch through
 * WiFIListViewModel, or, when neither flag is set, the list cached in DeviceCreationStorage. With
 * neither flag set, pull-to-refresh picks the source by protocolType. Results from bleViewModel
 * flows and ControllerViewModel LiveData are handed to WiFiNetworksAdapter, and an empty result
 * becomes a single UIText message row. Picking a network writes it to DeviceCreationStorage,
 * passes it to the fourth-step screen state and pops back.
 */
package com.elnobex.control.placeCreation.selectNetwork

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentWiFiListBinding
import com.elnobex.control.model.UIWifiNetwork
import com.elnobex.control.model.ui.UIText
import com.elnobex.control.placeCreation.DeviceCreationStorage
import com.elnobex.control.placeCreation.serachController.ControllerViewModel
import com.elnobex.control.rest.model.device.DeviceControlType
import com.elnobex.control.utils.BaseDialogListener
import com.elnobex.control.utils.DialogBuilder
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.registerUserXScreen
import org.greenrobot.eventbus.EventBus

/**
 * Implements WiFiSelectionListener so the adapter, which gets this fragment in its constructor,
 * can report taps through onNetworkSelectClick.
 */
class WiFiListFragment : Fragment(), WiFiSelectionListener {
    /**
     * Идентификатор устройства, для которого отображается список WiFi-сетей.
     */
    var deviceId: Long = -1L

    companion object {
        /** Имя аргумента для передачи [deviceId]. */
        const val IDENTIFIER = "identifier"

        /**
         * Флаг, указывающий, что список WiFi запрашивается напрямую через BLE.
         * При `true` используется BLE-соединение для получения данных.
         */
        const val FOR_BLE = "FOR_BLE_KEY"

        /**
         * Флаг, указывающий, что список WiFi необходимо получить с сервера для устройства.
         */
        const val FOR_SERVER = "FOR_SERVER_KEY"

        /**
         * Ключ аргумента, передающий тип протокола взаимодействия с контроллером.
         * Значения определяются [DeviceControlType].
         */
        const val KEY_PROTOCOL_TYPE = "KEY_PROTOCOL_TYPE"
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentWiFiListBinding? = null
    /**
     * This throws if it is used while _binding is null, for example before onCreateView
     * or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned late in onViewCreated, after the flow collectors that use it are registered.
     */
    private lateinit var networkAdapter: WiFiNetworksAdapter
    private val viewModel: ControllerViewModel by viewModels()
    private val bleViewModel: WiFIListViewModel by viewModels()

    /** Флаг получения списка через BLE-подключение. */
    var forBle: Boolean = false

    /** Флаг получения списка с сервера. */
    var forServer: Boolean = false

    /** Тип протокола подключения к контроллеру. */
    var protocolType: DeviceControlType = DeviceControlType.SERVER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the defaults stay: deviceId -1, both flags false and protocolType
        // SERVER.
        arguments?.let { bundle ->
            deviceId = bundle.getLong(IDENTIFIER, -1L)
            forBle = bundle.getBoolean(FOR_BLE, false)
            forServer = bundle.getBoolean(FOR_SERVER, false)
            val controlType = bundle.getString(
                KEY_PROTOCOL_TYPE,
                DeviceControlType.SERVER.name,
            )

            // valueOf throws IllegalArgumentException if the stored string is not a
            // DeviceControlType name; for example "LOCAL_BLE" gives LOCAL_BLE.
            protocolType = DeviceControlType.valueOf(controlType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWiFiListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, so a fragment kept on the back stack holds
        // no views from the old layout.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        binding.wiFiSelectionCloseBtn.setOnClickListener {
            view.findNavController().popBackStack()
        }

        // forServer is checked first, so when both flags are true only the server fetch runs; when
        // neither is set no fetch starts and the cached list is shown.
        if (forServer) {
            bleViewModel.getWiFiListForDeviceFromServer(deviceId)
        } else if (forBle) {
            bleViewModel.getWiFiList(deviceId)
        }

        // Every emission stops the refresh spinner; a null emission stops it and changes nothing
        // else.
        collectLifecycleFlow(bleViewModel.uiStateFlow) {
            binding.wiFiSelectionSwipeRefreshLayout.isRefreshing = false
            if (it != null) {
                val networks = arrayListOf<Any>()
                // An empty list is replaced by one UIText item holding the "could not get the WiFi
                // list" string, so the adapter shows a message row instead of nothing.
                if (it.isEmpty()) {
                    networks.add(
                        UIText(
                            R.string.Не_удалось_получить_список_видимых_WiFi_сетей,
                        ),
                    )

                    networkAdapter.addAll(networks)
                } else {
                    networks.addAll(it)
                }

                networkAdapter.addAll(networks)
            }
        }

        // Any BLE error stops the spinner and opens a dialog whose positive button retries the
        // fetch.
        collectLifecycleFlow(bleViewModel.uiBleErrorFlow) {
            binding.wiFiSelectionSwipeRefreshLayout.isRefreshing = false

            showBLEErrorDialog(
                requireContext().getString(
                    R.string.Ошибка,
                ),
                requireContext().getString(
                    R.string.Не_удалось_получить_список_видимых_WiFi_сетей,
                ),
            )
        }

        binding.apply {
            // The spinner starts only when one of the fetches above was started.
            wiFiSelectionSwipeRefreshLayout.isRefreshing = forBle || forServer

            // In BLE mode the list starts empty and is filled from uiStateFlow; in every other
            // mode it starts from the networks cached in DeviceCreationStorage.
            val networks =
                if (forBle) {
                    arrayListOf()
                } else {
                    DeviceCreationStorage.getWiFiNetworks()
                }

            networkAdapter =
                WiFiNetworksAdapter(
                    networks,
                    this@WiFiListFragment,
                )

            wiFiNetworksRv.adapter = networkAdapter
            wiFiNetworksRv.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }

        binding.wiFiSelectionSwipeRefreshLayout.setOnRefreshListener {
            if (forServer) {
                bleViewModel.getWiFiListForDeviceFromServer(deviceId)
            } else if (forBle) {
                bleViewModel.getWiFiList(deviceId)
            } else {
                // With neither flag set, the refresh source follows the protocol. SERVER asks
                // ControllerViewModel over HTTP, and the answer comes back through
                // networkSearchLiveData. LOCAL_BLE uses the BLE fetch. Any other type has no
                // source and only stops the spinner.
                when (protocolType) {
                    DeviceControlType.SERVER -> {
                        viewModel.requestWiFiNetworksOverHttp()
                    }

                    DeviceControlType.LOCAL_BLE -> {
                        bleViewModel.getWiFiList(deviceId)
                    }

                    else -> {
                        binding.wiFiSelectionSwipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }

        // Observed with viewLifecycleOwner, so the callback runs only while the view and binding
        // exist; it acts only when getContentIfNotHandled returns a list.
        viewModel.networkSearchLiveData.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { networks ->

                binding.wiFiSelectionSwipeRefreshLayout.isRefreshing = false

                if (networks.isEmpty()) {
                    val tempNetworks = arrayListOf<Any>()
                    tempNetworks.add(
                        UIText(
                            R.string.Не_удалось_получить_список_видимых_WiFi_сетей,
                        ),
                    )

                    networkAdapter.addAll(tempNetworks)
                } else {
                    networkAdapter.addAll(networks)
                }
            }
        }

        // An HTTP search error is not shown in a dialog; it stops the spinner and posts the
        // localized message string on the default EventBus.
        viewModel.networkSearchErrorLiveData.observe(viewLifecycleOwner) { result ->
            val errorMessage = result?.getContentIfNotHandled()

            if (errorMessage != null) {
                binding.wiFiSelectionSwipeRefreshLayout.isRefreshing = false
                EventBus.getDefault().post(
                    requireContext().getString(
                        R.string.Не_удалось_получить_список_видимых_WiFi_сетей,
                    ),
                )
            }
        }
    }

    /**
     * Saves both the network object and its SSID string, then hands the item to
     * forthStepScreenState before leaving this screen.
     */
    override fun onNetworkSelectClick(item: UIWifiNetwork) {
        DeviceCreationStorage.selectedWiFiNetwork = item
        DeviceCreationStorage.selectedSSID = item.ssid.get()

        DeviceCreationStorage.forthStepScreenState.processWiFi(item)

        // Safe calls skip navigation if the view no longer exists.
        view?.findNavController()?.popBackStack()
    }

    /**
     * The positive button repeats the fetch for the current mode, and with neither flag set it
     * starts no fetch; the negative button leaves the screen through NavUtils.navigateBack with
     * this fragment's view.
     */
    fun showBLEErrorDialog(
        title: String,
        message: String,
    ) {
        DialogBuilder.showSimpleDialogWithTitleAndMessage(
            requireContext(),
            title,
            message,
            object : BaseDialogListener {
                override fun positiveButtonClickListener(data: String?) {
                    if (forServer) {
                        bleViewModel.getWiFiListForDeviceFromServer(deviceId)
                    } else if (forBle) {
                        bleViewModel.getWiFiList(deviceId)
                    }
                }

                override fun negativeButtonClickListener(data: String?) {
                    NavUtils.navigateBack(view)
                }
            },
        )
    }
}
