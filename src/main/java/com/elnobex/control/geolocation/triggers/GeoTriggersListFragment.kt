/*
 * Lists the external triggers stored for one building, or shows a placeholder text when there are
 * none. The building id comes from the fragment arguments in onCreate and is used once in
 * onViewCreated to read GeoLocationStorage, with no network call. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.elnobex.control.geolocation.triggers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnobex.control.databinding.FragmentGeoTriggersListBinding
import com.elnobex.control.geolocation.GeoLocationStorage
import com.elnobex.control.userCabinetFragment.IUserClickListener
import com.elnobex.control.userCabinetFragment.UserListAdapter
import com.elnobex.control.userCabinetFragment.model.UIUserAccess
import com.elnobex.control.utils.registerUserXScreen

/**
 * Must match the key used when this fragment's arguments bundle is built.
 */
private const val ARG_BUILDING_ID = "buildingId"

class GeoTriggersListFragment : Fragment(), IUserClickListener {

    private var _binding: FragmentGeoTriggersListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when the fragment has no arguments, and that null is passed on to the storage
     * lookup.
     */
    private var buildingId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is missing, so a bundle without the id gives
            // 0, not null.
            buildingId = it.getLong(ARG_BUILDING_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater and no container, ignoring both parameters.
        _binding = FragmentGeoTriggersListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        binding.userLocationBack.setOnClickListener {
            view.findNavController().popBackStack()
        }

        val externalTriggers = GeoLocationStorage.getExternalTriggersForPlace(buildingId)
        // Exactly one of the list and textView6 ends up visible.
        if (externalTriggers.isNotEmpty()){
            val adapter = UserListAdapter(
                externalTriggers,
                this
            )
            binding.userLocationRv.adapter = adapter
            binding.userLocationRv.layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.VERTICAL, false
            )
            binding.userLocationRv.visibility = View.VISIBLE
            binding.textView6.visibility = View.GONE
        } else {
            binding.userLocationRv.visibility = View.GONE
            binding.textView6.visibility = View.VISIBLE
        }
    }

    /**
     * Both click callbacks are required by IUserClickListener and do nothing here.
     */
    override fun onUserClick(user: UIUserAccess, position: Int) {
    }

    override fun onCommentClick(user: UIUserAccess, position: Int) {
    }
}
