/*
 * Shows the geolocation debug snapshots. On view creation it fills a GeoDebugAdapter from a
 * reversed copy of GeoLocationStorage.debugData. While started, it receives each
 * DebugGeolocationUpdateEvent from the default EventBus, adds the event's snapshot to the adapter
 * and scrolls to the top. Both back controls pop the navigation back stack. The view binding lives
 * from onCreateView to onDestroyView and is cleared there, so the fragment keeps no reference to
 * destroyed views.
 */
package com.elnobex.control.geolocation.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.databinding.FragmentGeoDebugBinding
import com.elnobex.control.geolocation.GeoLocationStorage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Debug screen of geolocation mode: the coordinate snapshots collected so far, newest first, and
 * every new snapshot as it arrives.
 */
class GeoDebugFragment : Fragment() {

    private var _binding: FragmentGeoDebugBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: GeoDebugAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGeoDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored list is kept oldest first; the adapter shows the newest on top.
        mAdapter = GeoDebugAdapter(ArrayList(GeoLocationStorage.debugData.reversed()))
        binding.debugCoordinatesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.debugCoordinatesRv.adapter = mAdapter

        binding.backToDashboardFromGeolocationSettings.setOnClickListener { view.findNavController().popBackStack() }
        binding.debugClose.setOnClickListener { view.findNavController().popBackStack() }
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop mean that snapshots arriving while the
        // fragment is stopped are not added to this adapter.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN delivery is required because the handler changes the adapter and the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDebugUpdate(event: DebugGeolocationUpdateEvent) {
        mAdapter.add(event.data)
        // Keeps the top row in view as snapshots arrive.
        binding.debugCoordinatesRv.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onStop runs before onDestroyView, so the event handler is already unregistered when the
        // binding is cleared.
        _binding = null
    }
}
