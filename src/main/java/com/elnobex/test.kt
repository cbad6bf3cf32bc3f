/*
 * Shows a fragment that inflates FragmentTestBinding for its view and then builds an in-memory
 * list of hourly tarification points. The binding field follows the view lifecycle: onCreateView
 * sets it before returning its root, and onDestroyView clears it, so binding is read only between
 * those two calls.
 */
package com.elnobex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elnobex.control.databinding.FragmentTestBinding
import com.elnobex.control.rest.model.energy.TarificationPoint

class test : Fragment() {

    private var _binding: FragmentTestBinding? = null
    /**
     * Throws a NullPointerException outside the span from onCreateView to onDestroyView, because
     * _binding is null there.
     */
    private val binding get() = _binding!!



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no view hierarchy once its view is destroyed.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and the
        // single-argument inflate attaches nothing to container.
        _binding = FragmentTestBinding.inflate(layoutInflater)
        // The binding is non-null here because _binding was assigned on the line above.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds 24 hourly points from 01:00 to 24:00, each with a float value from 0 to 100.
        // Three of them, at 08:00, 13:00 and 15:00, pass an explicit color and the rest leave
        // color to the constructor's default.
        val list = ArrayList<TarificationPoint>()
        list.add(TarificationPoint("01:00", 0f))
        list.add(TarificationPoint("02:00", 20f))
        list.add(TarificationPoint("03:00", 100f))
        list.add(TarificationPoint("04:00", 100f))
        list.add(TarificationPoint("05:00", 30f))
        list.add(TarificationPoint("06:00", 50f))
        list.add(TarificationPoint("07:00", 10f))
        list.add(TarificationPoint("08:00", 30f, color = "#D5D3FF"))
        list.add(TarificationPoint("09:00", 40f))
        list.add(TarificationPoint("10:00", 60f))
        list.add(TarificationPoint("11:00", 40f))
        list.add(TarificationPoint("12:00", 40f))
        list.add(TarificationPoint("13:00", 10f, color = "#D5D3FF"))
        list.add(TarificationPoint("14:00", 20f))
        list.add(TarificationPoint("15:00", 10f, color = "#D5D3FF"))
        list.add(TarificationPoint("16:00", 50f))
        list.add(TarificationPoint("17:00", 10f))
        list.add(TarificationPoint("18:00", 20f))
        list.add(TarificationPoint("19:00", 0f))
        list.add(TarificationPoint("20:00", 10f))
        list.add(TarificationPoint("21:00", 0f))
        list.add(TarificationPoint("22:00", 10f))
        list.add(TarificationPoint("23:00", 20f))
        list.add(TarificationPoint("24:00", 25f))
    }
}
